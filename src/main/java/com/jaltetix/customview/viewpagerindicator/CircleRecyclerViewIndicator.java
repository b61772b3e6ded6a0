package com.jaltetix.customview.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Dots for the items of a recycler view, lined up horizontally or vertically. The screen sets
 * the current item; the count is the adapter's unless the screen sets it.
 */
public class CircleRecyclerViewIndicator extends CirclePageIndicator {

    private RecyclerView mRecyclerView;
    /** Count set by the screen; -1 while the adapter's count is used. */
    private int mCount = -1;

    public CircleRecyclerViewIndicator(Context context) {
        super(context);
    }

    public CircleRecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleRecyclerViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The adapter's count is read at each measure and draw; nothing here listens to the
        // adapter, so call notifyDataSetChanged when its items change.
        notifyDataSetChanged();
    }

    public void setCount(int count) {
        // Any negative count goes back to the adapter's count.
        mCount = count;
        notifyDataSetChanged();
    }

    /**
     * @param orientation RecyclerView.HORIZONTAL or RecyclerView.VERTICAL
     */
    public void setOrientation(int orientation) {
        // Width and height swap with the orientation, so the view is measured again.
        mOrientation = orientation;
        notifyDataSetChanged();
    }

    @Override
    int getCount() {
        if (mCount >= 0) {
            return mCount;
        }
        return mRecyclerView != null && mRecyclerView.getAdapter() != null ? mRecyclerView.getAdapter().getItemCount() : 0;
    }
}
