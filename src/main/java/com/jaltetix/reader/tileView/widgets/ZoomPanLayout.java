/*
 * Lays out its children at the page size times the current scale, centres them when they are
 * smaller than the view, and pans by scrolling the layout itself. Every touch event goes to three
 * detectors. Drags and flings move the view through the clamped scrollTo. Pinch and double tap
 * change the scale around a focus point through setScaleFromPosition. onMeasure derives the
 * effective minimum scale from the view size and raises the scale to it. The flags mIsDragging,
 * mIsFlinging and mIsScaling track the gesture in progress, so pan and zoom end events go to
 * listeners only when that gesture finishes.
 */
package com.jaltetix.reader.tileView.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.jaltetix.reader.tileView.view.TouchUpGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its children at the page size times the current scale, and lets the user pan (drag and
 * fling) and zoom (pinch and double tap) within the scale limits. Content smaller than the view
 * is centered.
 */
public class ZoomPanLayout extends ViewGroup implements
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,
        ScaleGestureDetector.OnScaleGestureListener,
        TouchUpGestureDetector.OnTouchUpListener {

    /**
     * Length of the double-tap zoom animation in milliseconds.
     */
    private static final int ZOOM_ANIMATION_DURATION = 400;

    /**
     * How the lowest scale follows the view: FILL covers the view, FIT shows the whole page, NONE
     * keeps the set minimum.
     */
    public enum MinimumScaleMode {
        FILL, FIT, NONE
    }

    /**
     * Page size at scale 1; the scaled pair below is recomputed from it by updateScaledDimensions
     * whenever the size or the scale changes.
     */
    private int mBaseWidth;
    private int mBaseHeight;
    private int mScaledWidth;
    private int mScaledHeight;

    private float mScale = 1;
    protected float mMinScale = 0;
    private float mMaxScale = 1;
    /**
     * Computed in onMeasure; it stays 0 until a measure pass with non-zero page and view sizes, so
     * setScale before then only clamps to the maximum.
     */
    private float mEffectiveMinScale = 0;
    private MinimumScaleMode mMinimumScaleMode = MinimumScaleMode.FILL;

    /**
     * Fling velocity limit in pixels per second, applied to each axis separately.
     */
    private int mMaxVelocity = Integer.MAX_VALUE;
    private boolean mCanHandleTouchEvent = true;
    private boolean mIsDragging;
    private boolean mIsFlinging;
    private boolean mIsScaling;

    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    private final TouchUpGestureDetector mTouchUpGestureDetector;
    private final List<ZoomPanListener> mZoomPanListeners = new ArrayList<>();
    private ValueAnimator mZoomAnimator;

    public ZoomPanLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, this);
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        mTouchUpGestureDetector = new TouchUpGestureDetector(this);
    }

    /**
     * Sets the page size at scale 1.
     */
    public void setSize(int width, int height) {
        mBaseWidth = width;
        mBaseHeight = height;
        updateScaledDimensions();
        requestLayout();
    }

    public int getBaseWidth() {
        return mBaseWidth;
    }

    public int getBaseHeight() {
        return mBaseHeight;
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        // The minimum is applied last, so it wins if it exceeds the maximum. With an effective
        // minimum of 0.5 and a maximum of 2, a request of 3 gives 2 and a request of 0.2 gives
        // 0.5.
        applyScale(Math.max(mEffectiveMinScale, Math.min(mMaxScale, scale)));
    }

    public void setScaleLimits(float min, float max) {
        mMinScale = min;
        mMaxScale = max;
        // The re-measure recomputes mEffectiveMinScale from the new minimum.
        requestLayout();
    }

    public void setMinimumScaleMode(MinimumScaleMode minimumScaleMode) {
        mMinimumScaleMode = minimumScaleMode;
        requestLayout();
    }

    /**
     * The lowest scale the minimum scale mode allows, given the scales at which the page width and
     * the page height fill the view.
     */
    public float calculatedMinScale(float minimumScaleX, float minimumScaleY) {
        // For a 1080x1920 view and a 1000x2000 page, the arguments are 1.08 and 0.96. FILL returns
        // 1.08 and FIT returns 0.96. onMeasure then takes the larger of this and mMinScale.
        switch (mMinimumScaleMode) {
            case FILL:
                return Math.max(minimumScaleX, minimumScaleY);
            case FIT:
                return Math.min(minimumScaleX, minimumScaleY);
            default:
                return mMinScale;
        }
    }

    public void setMaxVeloCity(int maxVelocity) {
        mMaxVelocity = maxVelocity;
    }

    public void setCanHandleTouchEvent(boolean canHandleTouchEvent) {
        mCanHandleTouchEvent = canHandleTouchEvent;
    }

    protected boolean canHandleTouchEvent() {
        return mCanHandleTouchEvent;
    }

    protected boolean isPanning() {
        return mIsDragging || mIsFlinging;
    }

    public void addZoomPanListener(ZoomPanListener zoomPanListener) {
        mZoomPanListeners.add(zoomPanListener);
    }

    /**
     * Called with the page point, in unscaled pixels, of a single tap.
     */
    protected void processHit(MotionEvent event, int x, int y) {
    }

    /**
     * Called after every change of scale.
     */
    protected void onScaleChanged(float scale, float previousScale) {
    }

    /**
     * The part of the page in view, in unscaled page pixels.
     */
    public RectF getViewport() {
        if (mScale <= 0) return new RectF();
        // Subtracting the centring offset before dividing gives page pixels. At scale 2, scroll
        // 400 and offset 0, left is 200, and a 1080-wide view spans page pixels 200 to 740.
        float left = (getScrollX() - getContentOffsetX()) / mScale;
        float top = (getScrollY() - getContentOffsetY()) / mScale;
        return new RectF(left, top, left + getWidth() / mScale, top + getHeight() / mScale);
    }

    private void applyScale(float scale) {
        // Exact float equality skips the relayout and the onScaleChanged callback when nothing
        // changes.
        if (scale == mScale) return;
        float previousScale = mScale;
        mScale = scale;
        updateScaledDimensions();
        // Re-clamps the current scroll to the new scaled size, because zooming out shrinks the
        // scrollable range.
        scrollTo(getScrollX(), getScrollY());
        onScaleChanged(scale, previousScale);
        requestLayout();
        invalidate();
    }

    /**
     * Changes the scale while the page point under the focus stays where it is on screen.
     */
    private void setScaleFromPosition(float scale, float focusX, float focusY) {
        // The page point under the focus, taken at the old scale before setScale changes mScale.
        float pageX = (getScrollX() + focusX - getContentOffsetX()) / mScale;
        float pageY = (getScrollY() + focusY - getContentOffsetY()) / mScale;
        setScale(scale);
        // Uses the clamped mScale, not the requested one. At scale 1, scroll 0 and focus 100,
        // pageX is 100; at scale 2 the scroll becomes 100, so that point stays at x 100 on screen.
        // Near an edge, scrollTo's clamp can shift the point.
        scrollTo((int) (pageX * mScale + getContentOffsetX() - focusX), (int) (pageY * mScale + getContentOffsetY() - focusY));
    }

    private void updateScaledDimensions() {
        // The cast truncates, so a page 1001 wide at scale 0.5 is 500 wide.
        mScaledWidth = (int) (mBaseWidth * mScale);
        mScaledHeight = (int) (mBaseHeight * mScale);
    }

    private int getContentOffsetX() {
        // Integer halving; it is 0 once the content is at least as wide as the view. A 1080 view
        // with 800 of content gives 140.
        return Math.max(0, (getWidth() - mScaledWidth) / 2);
    }

    private int getContentOffsetY() {
        return Math.max(0, (getHeight() - mScaledHeight) / 2);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Each axis is clamped to the range 0 to scaled size minus view size. min is applied
        // before max, so when the content is smaller than the view the negative upper bound gives
        // way to 0.
        super.scrollTo(Math.max(0, Math.min(x, mScaledWidth - getWidth())), Math.max(0, Math.min(y, mScaledHeight - getHeight())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the scaled size, limited by the parent's spec.
        int width = resolveSize(mScaledWidth, widthMeasureSpec);
        int height = resolveSize(mScaledHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The view size sets the lowest scale, so a scale below it is raised before the children
        // are measured.
        if (mBaseWidth > 0 && mBaseHeight > 0 && width > 0 && height > 0) {
            // The larger of the set minimum and the mode's value, so NONE reduces to mMinScale.
            mEffectiveMinScale = Math.max(mMinScale, calculatedMinScale((float) width / mBaseWidth, (float) height / mBaseHeight));
            // Calls applyScale, not setScale, so this raise ignores the maximum. It also updates
            // mScaledWidth and mScaledHeight before the children are measured below.
            if (mScale < mEffectiveMinScale) applyScale(mEffectiveMinScale);
        }
        // Children always get exactly the scaled size, whatever spec this view received.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(mScaledWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(mScaledHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offsetX = getContentOffsetX();
        int offsetY = getContentOffsetY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Every child that is not GONE gets the same rectangle, stacked over the centred
                // content area.
                child.layout(offsetX, offsetY, offsetX + mScaledWidth, offsetY + mScaledHeight);
            }
        }
        // The view size may have changed, so the scroll is clamped again.
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While touch is disabled, the detectors receive no events, so their gesture state pauses
        // with them.
        if (!mCanHandleTouchEvent) return false;
        // Each detector gets its own statement, so all three see every event; a single
        // short-circuit expression would skip the later ones.
        boolean gestureIntercept = mGestureDetector.onTouchEvent(event);
        boolean scaleIntercept = mScaleGestureDetector.onTouchEvent(event);
        boolean touchIntercept = mTouchUpGestureDetector.onTouchEvent(event);
        return gestureIntercept || scaleIntercept || touchIntercept || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's position and asks for the next frame. Once the
        // scroller is done, the fling end is reported a single time because the flag is cleared.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mIsFlinging) {
            mIsFlinging = false;
            broadcastPanEnd(ZoomPanListener.Origination.FLING);
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // A touch during a fling stops it and reports the fling's end at the position reached.
        // Returning true from onDown makes onTouchEvent claim the gesture, so the rest of its
        // events arrive.
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
            mIsFlinging = false;
            broadcastPanEnd(ZoomPanListener.Origination.FLING);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Drags are ignored during a pinch, so the focus-based scrolling of the zoom is not
        // fought.
        if (mIsScaling) return false;
        mIsDragging = true;
        // The distances are previous minus current positions, so adding them moves the content
        // with the finger. The int casts drop fractional pixels.
        scrollTo(getScrollX() + (int) distanceX, getScrollY() + (int) distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (mIsScaling) return false;
        int vx = (int) Math.max(-mMaxVelocity, Math.min(mMaxVelocity, velocityX));
        int vy = (int) Math.max(-mMaxVelocity, Math.min(mMaxVelocity, velocityY));
        // The velocity is negated because the scroll position moves opposite to the finger. The
        // bounds match scrollTo's range and never go below 0.
        mScroller.fling(getScrollX(), getScrollY(), -vx, -vy,
                0, Math.max(0, mScaledWidth - getWidth()), 0, Math.max(0, mScaledHeight - getHeight()));
        mIsFlinging = true;
        postInvalidateOnAnimation();
        return true;
    }

    @Override
    public boolean onTouchUp(MotionEvent event) {
        if (mIsDragging) {
            mIsDragging = false;
            // A fling ends the pan when it stops.
            if (!mIsFlinging) broadcastPanEnd(ZoomPanListener.Origination.DRAG);
        }
        if (mIsScaling) {
            mIsScaling = false;
            broadcastZoomEnd(ZoomPanListener.Origination.PINCH);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // This flag is cleared only in onTouchUp; onScaleEnd leaves it set, so drags and flings
        // stay blocked until then.
        mIsScaling = true;
        broadcastZoomBegin(ZoomPanListener.Origination.PINCH);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The factor is the ratio since the previous scale event, so it multiplies the current
        // scale; setScale then clamps the result.
        setScaleFromPosition(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        RectF viewport = getViewport();
        // viewport.left plus x over scale equals the scroll plus x, minus the offset, over the
        // scale. At scale 2, scroll 400, offset 0 and a tap at x 100, this gives 200 + 50 = 250.
        processHit(event, (int) (viewport.left + event.getX() / mScale), (int) (viewport.top + event.getY() / mScale));
        return true;
    }

    /**
     * Doubles the scale around the tap, or goes back to the lowest scale from the highest.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // With a maximum of 4, scale 1.5 goes to 3, scale 3 goes to 4 (capped), and scale 4
        // returns to the effective minimum.
        float destination = mScale >= mMaxScale ? mEffectiveMinScale : Math.min(mMaxScale, mScale * 2);
        // Cancelling also runs the old animator's end listener, so its zoom end is reported before
        // the new zoom begins.
        if (mZoomAnimator != null) mZoomAnimator.cancel();
        // Read once, so every animation frame zooms around the same tap point.
        float focusX = event.getX();
        float focusY = event.getY();
        mZoomAnimator = ValueAnimator.ofFloat(mScale, destination);
        mZoomAnimator.setDuration(ZOOM_ANIMATION_DURATION);
        mZoomAnimator.addUpdateListener(animation -> setScaleFromPosition((float) animation.getAnimatedValue(), focusX, focusY));
        mZoomAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                broadcastZoomEnd(ZoomPanListener.Origination.DOUBLE_TAP);
            }
        });
        // Sent before start, so listeners see the starting scale.
        broadcastZoomBegin(ZoomPanListener.Origination.DOUBLE_TAP);
        mZoomAnimator.start();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    private void broadcastPanEnd(ZoomPanListener.Origination origination) {
        // Iterates over a copy, so a listener may add or remove listeners during the broadcast.
        for (ZoomPanListener listener : new ArrayList<>(mZoomPanListeners)) {
            listener.onPanEnd(getScrollX(), getScrollY(), origination);
        }
    }

    private void broadcastZoomBegin(ZoomPanListener.Origination origination) {
        for (ZoomPanListener listener : new ArrayList<>(mZoomPanListeners)) {
            listener.onZoomBegin(mScale, origination);
        }
    }

    private void broadcastZoomEnd(ZoomPanListener.Origination origination) {
        for (ZoomPanListener listener : new ArrayList<>(mZoomPanListeners)) {
            listener.onZoomEnd(mScale, origination);
        }
    }

    /**
     * Callbacks for the end of a pan, with the final scroll position, and for the start and end of
     * a zoom, with the scale at that moment.
     */
    public interface ZoomPanListener {

        enum Origination {
            DRAG, FLING, PINCH, DOUBLE_TAP
        }

        void onPanEnd(int originX, int originY, Origination origination);

        void onZoomBegin(float scale, Origination origination);

        void onZoomEnd(float scale, Origination origination);
    }

    /**
     * Empty implementations, so a caller overrides only the callbacks it needs.
     */
    public static class SimpleZoomPanListener implements ZoomPanListener {

        @Override
        public void onPanEnd(int originX, int originY, Origination origination) {
        }

        @Override
        public void onZoomBegin(float scale, Origination origination) {
        }

        @Override
        public void onZoomEnd(float scale, Origination origination) {
        }
    }
}
