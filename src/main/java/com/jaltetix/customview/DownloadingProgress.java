/*
 * Draws a centred circle, the largest square that fits the padded area. A translucent white disk
 * sits under a solid white pie slice whose sweep is the stored percentage of 360 degrees.
 * setAnglePercentage clamps the value and redraws.
 */
package com.jaltetix.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round download progress drawn over a cover: a faint full circle and a pie slice growing
 * clockwise from the top with the downloaded percentage.
 */
public class DownloadingProgress extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mAnglePercentage;

    public DownloadingProgress(Context context) {
        this(context, null);
    }

    public DownloadingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Alpha 96 of 255 gives a faint white disk behind the slice.
        mTrackPaint.setColor(Color.argb(96, 255, 255, 255));
        mProgressPaint.setColor(Color.WHITE);
    }

    /**
     * @param anglePercentage downloaded part, 0 to 100; values outside are clamped
     */
    public void setAnglePercentage(float anglePercentage) {
        mAnglePercentage = Math.max(0f, Math.min(100f, anglePercentage));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40 dp across unless the layout sets a size.
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        // resolveSize uses 40 dp for wrap_content, caps it by an AT_MOST limit and takes an exact
        // size as given.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // The shorter side sets the diameter and the slack is split evenly. Example: a 60 x 40
        // inner area gives a 40 px circle, 10 px in from the left.
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        canvas.drawOval(mOval, mTrackPaint);
        // Starts at 12 o'clock; 25 percent sweeps 90 degrees to 3 o'clock. useCenter closes the
        // arc into a pie slice.
        canvas.drawArc(mOval, -90f, 360f * mAnglePercentage / 100f, true, mProgressPaint);
    }
}
