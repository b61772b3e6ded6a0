/*
 * Adds two things to ViewPager: an enabled check that drops all touch handling, and a swipe-out
 * test on the last page. The down x is stored on both the intercept and touch paths. On release,
 * the leftward travel is compared with the system touch slop.
 */
package com.jaltetix.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * View pager that ignores swipes while it is disabled (setEnabled(false)), and tells a listener
 * when the user swipes on past its last page.
 */
public class DeactivatableViewPager extends ViewPager {

    /**
     * Told when a swipe goes on past the last page.
     */
    public interface OnSwipeOutListener {
        void onSwipeOutAtEnd();
    }

    private final int mTouchSlop;
    private OnSwipeOutListener mOnSwipeOutListener;
    private float mDownX;

    public DeactivatableViewPager(Context context) {
        this(context, null);
    }

    public DeactivatableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mOnSwipeOutListener = listener;
    }

    public void removeOnSwipeOutListener() {
        mOnSwipeOutListener = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent turns paging off while disabled.
        if (!isEnabled()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isOnLastPage()
                && mDownX - ev.getX() > mTouchSlop && mOnSwipeOutListener != null) {
            // Example: slop 16, down at 500 and up at 480 on the last page fires the listener. The
            // event still goes on to ViewPager.
            mOnSwipeOutListener.onSwipeOutAtEnd();
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnLastPage() {
        PagerAdapter adapter = getAdapter();
        // Without an adapter there is no last page.
        return adapter != null && getCurrentItem() == adapter.getCount() - 1;
    }
}
