/*
 * Measures from the drawable's height-to-width ratio when the parent fixes exactly one side. Each
 * new size is copied into the linked tint view's layout params. setTintView applies the current
 * size at once, and onSizeChanged keeps later sizes in step.
 */
package com.jaltetix.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that keeps its image's aspect ratio: the side the parent leaves open follows the
 * fixed one. A linked tint view is kept at the same size, so an overlay covers exactly the image.
 */
public class AspectRatioImageview extends AppCompatImageView {

    private View mTintView;

    public AspectRatioImageview(Context context) {
        super(context);
    }

    public AspectRatioImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTintView(View tintView) {
        mTintView = tintView;
        // Before the first layout the size is 0, so matching waits for onSizeChanged.
        matchTintView(getWidth(), getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Without a drawable of known size there is no ratio, and plain ImageView measuring
        // applies.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example: a 300 x 450 image gives ratio 1.5. A fixed width of 400 then measures 400 x
        // 600, and a fixed height of 600 also measures 400 x 600.
        float ratio = drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
        boolean widthFixed = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightFixed = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        if (widthFixed && !heightFixed) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, Math.round(width * ratio));
        } else if (heightFixed && !widthFixed) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(Math.round(height / ratio), height);
        } else {
            // With both sides fixed, or neither, no ratio is imposed.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        matchTintView(w, h);
    }

    private void matchTintView(int width, int height) {
        // Zero sizes are skipped until a real size arrives.
        if (mTintView == null || width == 0 || height == 0) {
            return;
        }
        ViewGroup.LayoutParams params = mTintView.getLayoutParams();
        // Params are written only when they differ, so repeated size events do not keep requesting
        // layouts. A view without params is left alone.
        if (params != null && (params.width != width || params.height != height)) {
            params.width = width;
            params.height = height;
            // Posted, since this can run inside the parent's layout pass.
            mTintView.post(mTintView::requestLayout);
        }
    }
}
