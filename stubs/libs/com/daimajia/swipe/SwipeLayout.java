// Replacement for daimajia's SwipeLayout (com.daimajia.swipe), which no registry serves, written
// from the app's use: a row whose last child (the surface) slides left under a horizontal drag to
// reveal the first child (the bottom view, e.g. a delete button) laid at the right edge. Built in
// code; it needs no resources.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /** Told when the row ends a drag or a call open or closed. */
    public interface OnOpenChangeListener {
        void onOpenChange(SwipeLayout layout, boolean open);
    }

    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;
    private OnOpenChangeListener onOpenChangeListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            setOpen(false);
        }
    }

    public void setOnOpenChangeListener(OnOpenChangeListener listener) {
        onOpenChangeListener = listener;
    }

    /** Opens or closes the row without telling the listener (used when a row is rebound). */
    public void setOpen(boolean open) {
        this.open = open;
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(open ? -getBottomWidth() : 0);
        }
    }

    /**
     * Jumps shut at once; the library's close() slides the surface back.
     */
    public void close() {
        setOpen(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            // The bottom view sits at the right edge, the full height of the row.
            int width = right - left;
            bottomView.layout(width - bottomView.getMeasuredWidth(), 0, width, bottom - top);
        }
        setOpen(open);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getBottomView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // Only a mostly horizontal move past the slop is a swipe; taps reach the children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = getSurfaceView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(-getBottomWidth(), Math.min(0, startOffset + event.getX() - downX));
                getSurfaceView().setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The row snaps open once dragged past half of the bottom view.
                boolean nowOpen = -getSurfaceView().getTranslationX() > getBottomWidth() / 2f;
                setOpen(nowOpen);
                if (onOpenChangeListener != null) {
                    onOpenChangeListener.onOpenChange(this, nowOpen);
                }
                return true;
            default:
                return true;
        }
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getBottomWidth() {
        View bottomView = getBottomView();
        return bottomView == null ? 0 : bottomView.getWidth();
    }
}
