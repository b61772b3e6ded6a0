/*
 * Lays out the content children inside the padding and all four peek insets. The last child
 * becomes a drawer, placed at its closed position minus mOpenedBy. ViewDragHelper moves the drawer
 * along one axis, and the callback clamps it between closed and fully open. Each new position is
 * written back into mOpenedBy, so later layout passes keep the drawer where the user left it.
 * computeScroll drives the settle started on release.
 */
package com.jaltetix.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Layout whose last child is a drawer peeking in from the bottom edge, or from the right edge
 * once a right peek is set. The other children fill the room the closed drawer leaves. While
 * dragging is enabled the drawer is pulled open or pushed back by its peeking strip.
 */
public class ADrawerLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    /**
     * All four insets shrink and offset the content area, but only right and bottom decide the
     * drawer's edge and strip.
     */
    private final Rect mPeek = new Rect();
    private boolean mDraggingEnabled = true;
    /** How far the drawer stands out of its closed place, in pixels. */
    private int mOpenedBy;
    /**
     * Touch-down point, saved on intercept, because tryCaptureView gets no coordinates to test
     * against the drawer's strip.
     */
    private float mDownX;
    private float mDownY;

    public ADrawerLayout(Context context) {
        this(context, null);
    }

    public ADrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    /**
     * Sizes, in pixels, of the drawer part shown at each edge while it is closed.
     */
    public void setPeekSize(int left, int top, int right, int bottom) {
        mPeek.set(left, top, right, bottom);
        // A new peek puts the drawer back in its closed place.
        mOpenedBy = 0;
        requestLayout();
    }

    public void setDraggingEnabled(boolean enabled) {
        mDraggingEnabled = enabled;
        if (!enabled) {
            // Ends any drag in progress, so no drawer stays captured while dragging is off.
            mDragHelper.abort();
        }
    }

    private View getDrawer() {
        // With one child or none there is no drawer, and every child is laid out as plain content.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean isRightEdge() {
        // A positive right peek switches everything to the horizontal axis; otherwise the bottom
        // edge is used, even when its peek is zero.
        return mPeek.right > 0;
    }

    /** Drawer position (left for the right edge, top for the bottom edge) when closed. */
    private int closedPosition() {
        // Example: height 1000, no bottom padding and a bottom peek of 120 give a closed top of
        // 880.
        return isRightEdge() ? getWidth() - getPaddingRight() - mPeek.right
                : getHeight() - getPaddingBottom() - mPeek.bottom;
    }

    private int maxOpenedBy(View drawer) {
        // Example: a 600 px tall drawer with a 120 px peek opens by at most 480 px. A drawer
        // smaller than its peek gets 0.
        int size = isRightEdge() ? drawer.getMeasuredWidth() - mPeek.right
                : drawer.getMeasuredHeight() - mPeek.bottom;
        return Math.max(0, size);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures every child the FrameLayout way. The drawer keeps that size, and only the
        // content children are measured again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - mPeek.left - mPeek.right;
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mPeek.top - mPeek.bottom;
        View drawer = getDrawer();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != drawer && child.getVisibility() != GONE) {
                // Sizes are floored at zero, so a parent smaller than padding plus peeks gives no
                // negative spec.
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View drawer = getDrawer();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == drawer || child.getVisibility() == GONE) {
                continue;
            }
            int childLeft = getPaddingLeft() + mPeek.left;
            int childTop = getPaddingTop() + mPeek.top;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        if (drawer != null) {
            // Clamps the stored offset in case the drawer shrank after it was dragged open.
            mOpenedBy = Math.min(mOpenedBy, maxOpenedBy(drawer));
            int position = closedPosition() - mOpenedBy;
            int drawerLeft = isRightEdge() ? position : getPaddingLeft();
            int drawerTop = isRightEdge() ? getPaddingTop() : position;
            drawer.layout(drawerLeft, drawerTop, drawerLeft + drawer.getMeasuredWidth(),
                    drawerTop + drawer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mDraggingEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDraggingEnabled) {
            return false;
        }
        mDragHelper.processTouchEvent(ev);
        // Consumes every event while enabled, so the helper receives the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the settle still needs frames.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            if (!mDraggingEnabled || child != getDrawer()) {
                return false;
            }
            // Only the drawer's leading strip, the part shown when closed, moves it; the rest of
            // an open drawer keeps its own scrolling.
            return isRightEdge() ? mDownX < child.getLeft() + mPeek.right
                    : mDownY < child.getTop() + mPeek.bottom;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (!isRightEdge()) {
                return child.getLeft();
            }
            // Example: closed 880 and max 480 keep the drawer between 400 and 880.
            return Math.max(closedPosition() - maxOpenedBy(child), Math.min(left, closedPosition()));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (isRightEdge()) {
                return child.getTop();
            }
            return Math.max(closedPosition() - maxOpenedBy(child), Math.min(top, closedPosition()));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range only on the active axis tells the helper which direction may pass
            // its touch-slop check.
            return isRightEdge() ? maxOpenedBy(child) : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return isRightEdge() ? 0 : maxOpenedBy(child);
        }

        @Override
        public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
            // Stored so layout passes during a drag or settle do not snap the drawer back.
            mOpenedBy = closedPosition() - (isRightEdge() ? left : top);
        }

        @Override
        public void onViewReleased(@NonNull View child, float xvel, float yvel) {
            float velocity = isRightEdge() ? xvel : yvel;
            int max = maxOpenedBy(child);
            // A fling decides; a slow release opens the drawer when it stands out more than half.
            boolean open = velocity < 0 || (velocity == 0 && mOpenedBy > max / 2);
            // Example: with max 480, a still release at mOpenedBy 300 opens the drawer to
            // closedPosition minus 480. Any positive velocity closes it.
            int position = closedPosition() - (open ? max : 0);
            mDragHelper.settleCapturedViewAt(isRightEdge() ? position : child.getLeft(),
                    isRightEdge() ? child.getTop() : position);
            // Starts the frames that run computeScroll.
            invalidate();
        }
    }
}
