package com.jaltetix.reader.tileView;

import android.content.Context;
import android.view.View;

import com.jaltetix.designElements.MediaElement;
import com.jaltetix.reader.tileView.widgets.ScalingLayout;

/**
 * Holds page elements in page pixels, drawn at the page scale; after each zoom the elements hear
 * their new size on screen.
 */
public class ResizableLayout extends ScalingLayout {

    public ResizableLayout(Context context) {
        super(context);
    }

    public void onZoomEnd() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MediaElement) {
                MediaElement element = (MediaElement) child;
                element.elementIsResized(Math.round(element.getRealWidth() * getScale()), Math.round(element.getRealHeight() * getScale()));
            }
        }
    }
}
