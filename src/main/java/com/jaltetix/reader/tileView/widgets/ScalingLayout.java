/*
 * A view group that applies one scale factor. Measure and layout give every child the incoming
 * size passed through FloatMathHelper.unscale with that factor, and onDraw scales the canvas by
 * the same factor. MediaElements are collected in a single RelativeLayout, which is created as a
 * child on the first add. setScale stores the factor and invalidates so the next draw uses it.
 * LayoutParams holds a position both as margins and as separate current and default coordinates.
 */
package com.jaltetix.reader.tileView.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jaltetix.designElements.MediaElement;
import com.jaltetix.reader.tileView.geom.FloatMathHelper;

public class ScalingLayout extends ViewGroup {

    public static class LayoutParams extends RelativeLayout.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * x and y are stored only as left and top margins; the x, y, defaultX and defaultY fields
         * stay 0 until setCoordinates is called.
         */
        public LayoutParams(int width, int height, int x, int y) {
            super(width, height);
            this.leftMargin = x;
            this.topMargin = y;
        }

        public int x = 0;
        public int y = 0;

        public int defaultX = 0;
        public int defaultY = 0;

        /**
         * Current and default coordinates are set together, so the defaults hold whatever position
         * was last set here.
         */
        public void setCoordinates(int x, int y) {
            this.x = x;
            this.y = y;

            defaultX = x;
            defaultY = y;
        }
    }

    /**
     * 1 means unscaled; the touch-routing subclasses treat 0 as invalid and fall back to default
     * dispatch.
     */
    private float mScale = 1;

    private RelativeLayout relativeLayout;

    public ScalingLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /**
     * The container is created on the first call and reused afterwards, so all elements share one
     * parent.
     */
    public void addViewToScallingLayout(MediaElement mediaElement) {
        if (relativeLayout == null) {
            relativeLayout = new RelativeLayout(getContext());
            addView(relativeLayout);
        }
        relativeLayout.addView(mediaElement);
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        mScale = scale;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizedWidth = FloatMathHelper.unscale(MeasureSpec.getSize(widthMeasureSpec), mScale);
        int sizedHeight = FloatMathHelper.unscale(MeasureSpec.getSize(heightMeasureSpec), mScale);
        // EXACTLY specs force every child to the same size, whatever its own layout params ask
        // for.
        int childMeasureSpecWidth = MeasureSpec.makeMeasureSpec(sizedWidth, MeasureSpec.EXACTLY);
        int childMeasureSpecHeight = MeasureSpec.makeMeasureSpec(sizedHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.measure(childMeasureSpecWidth, childMeasureSpecHeight);
        }
        setMeasuredDimension(sizedWidth, sizedHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each visible child is placed at the origin with the same size used in measuring, so the
        // children overlap.
        int sizedWidth = FloatMathHelper.unscale((r - l), mScale);
        int sizedHeight = FloatMathHelper.unscale((b - t), mScale);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.layout(0,0, sizedWidth, sizedHeight);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Scaling comes before super.onDraw, so what that call draws is drawn at the layout's
        // scale factor.
        canvas.scale(mScale, mScale);
        super.onDraw(canvas);
    }
}
