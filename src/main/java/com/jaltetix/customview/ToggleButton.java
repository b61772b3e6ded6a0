/*
 * Keeps a boolean state and a knob position from 0 to 1, which setState sets directly or animates
 * over 150 ms. performClick flips the state, tells the listener, then runs View's click handling.
 * The public setters also go through setState but skip the listener. onDraw colours the track by
 * state and places the knob along it by position.
 */
package com.jaltetix.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jaltetix.bindingAdapters.AppConfigModel;

/**
 * Two-state switch: a rounded track in the app's active or inactive switcher color with a round
 * knob at its end. A tap flips it and tells the listener; the setters change the state silently.
 */
public class ToggleButton extends View {

    /**
     * Told of each state change the user makes.
     */
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final long ANIMATION_MS = 150;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Colours are read once at construction, so an existing toggle keeps them.
     */
    private final int mColorOn;
    private final int mColorOff;
    private final int mColorKnob;
    private boolean mToggleOn;
    /** Knob place from 0 (off, left) to 1 (on, right). */
    private float mKnobPosition;
    private ValueAnimator mAnimator;
    private OnToggleChanged mListener;
    /** Row of the list this toggle stands in. */
    private int mIndex;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mColorOn = AppConfigModel.getColorSwitcherBgActive();
        mColorOff = AppConfigModel.getColorSwitcherBgInactive();
        mColorKnob = AppConfigModel.getColorSwitcherCircle();
        // Clickable, so a tap reaches performClick.
        setClickable(true);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public boolean isToggleOn() {
        return mToggleOn;
    }

    /**
     * The no-argument setters animate.
     */
    public void setToggleOn() {
        setToggleOn(true);
    }

    /**
     * @param animate whether the knob slides to its place or jumps there
     */
    public void setToggleOn(boolean animate) {
        setState(true, animate);
    }

    public void setToggleOff() {
        setToggleOff(true);
    }

    public void setToggleOff(boolean animate) {
        setState(false, animate);
    }

    @Override
    public boolean performClick() {
        setState(!mToggleOn, true);
        if (mListener != null) {
            mListener.onToggle(mToggleOn);
        }
        return super.performClick();
    }

    private void setState(boolean on, boolean animate) {
        mToggleOn = on;
        float target = on ? 1f : 0f;
        // Cancels a running slide so two animators do not both write mKnobPosition; the new one
        // starts where the knob stopped.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // When not animating, or when detached, the knob jumps to the target at once.
        if (animate && isAttachedToWindow()) {
            mAnimator = ValueAnimator.ofFloat(mKnobPosition, target).setDuration(ANIMATION_MS);
            mAnimator.addUpdateListener(a -> {
                mKnobPosition = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mKnobPosition = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 44 x 24 dp unless the layout fixes a size.
        setMeasuredDimension(resolveSize(Math.round(44 * density), widthMeasureSpec),
                resolveSize(Math.round(24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the inner height rounds the track ends into semicircles.
        float radius = height / 2f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // The track colour switches with the state at once, even while the knob is still sliding.
        mPaint.setColor(mToggleOn ? mColorOn : mColorOff);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The knob centre moves from radius to width minus radius. Example: no padding, 44 x 24
        // and position 0.5 put it at 22.
        float knobX = getPaddingLeft() + radius + (width - 2 * radius) * mKnobPosition;
        mPaint.setColor(mColorKnob);
        // At 80 percent of the track radius, the knob leaves a rim of track colour around it.
        canvas.drawCircle(knobX, getPaddingTop() + radius, radius * 0.8f, mPaint);
    }
}
