package com.jaltetix.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that takes only touches landing on its drawn image. A touch on the empty area the
 * scale type leaves around the image is passed on to the views behind, so a cover is clicked only
 * on the cover itself.
 */
public class StrictTouchImageView extends AppCompatImageView {

    private final RectF mImageRect = new RectF();

    public StrictTouchImageView(Context context) {
        super(context);
    }

    public StrictTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrictTouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down is tested. Once the down is refused, no later event of that gesture
        // arrives, and a gesture begun on the image stays here even if it leaves the image.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !isOnImage(event.getX(), event.getY())) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnImage(float x, float y) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // Without a sized image the whole view counts, as for a plain image view.
            return true;
        }
        // Drawable bounds are mapped through the image matrix to the content area, then shifted by
        // padding into view coordinates. With a cropping scale type the whole view counts.
        mImageRect.set(drawable.getBounds());
        getImageMatrix().mapRect(mImageRect);
        mImageRect.offset(getPaddingLeft(), getPaddingTop());
        return mImageRect.contains(x, y);
    }
}
