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

    /**
     * Each element is measured and laid out at its own size in page pixels; its transform places
     * it on the page.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call measures this layout. Each child is then measured again at its page size,
        // which onLayout relies on.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a MediaElement, or this cast throws.
            MediaElement element = (MediaElement) getChildAt(i);
            element.measure(MeasureSpec.makeMeasureSpec(element.getRealWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(element.getRealHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            MediaElement element = (MediaElement) getChildAt(i);
            element.layout(0, 0, element.getRealWidth(), element.getRealHeight());
        }
    }

    public void onZoomEnd() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MediaElement) {
                MediaElement element = (MediaElement) child;
                // Size on screen is page size times scale, rounded: 301 × 1.5 = 451.5, which
                // rounds to 452.
                element.elementIsResized(Math.round(element.getRealWidth() * getScale()), Math.round(element.getRealHeight() * getScale()));
            }
        }
    }
}
