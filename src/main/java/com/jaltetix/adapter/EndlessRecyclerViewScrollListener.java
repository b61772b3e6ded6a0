/*
 * Triggers paged loading as a list scrolls near its end. Each scroll event reads the total item
 * count and the last visible position from the layout manager. Once the count has grown since the
 * last request, the listener arms again. When the last visible position plus visibleThreshold
 * exceeds the total, it calls onLoadMore with the next page number. Subclasses implement
 * onLoadMore, and callers use resetState when the list starts over.
 */
package com.jaltetix.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true and is set again after each onLoadMore call. No further request is made until
     * the item count grows past previousTotalItemCount, so a load that adds no items blocks paging
     * until resetState.
     */
    private boolean loading = true;
    private int startingPageIndex = 0;
    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        // Grids show spanCount items per row, so the threshold is scaled to rows; with 3 spans it
        // becomes 15.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Returns the largest of the per-span last visible positions, or 0 for an empty array.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int externalTotalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItemPosition = 0;

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // A grown count means the previous request has delivered, so loading is cleared and the
        // new count becomes the baseline.
        if (loading) {
            if (externalTotalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = externalTotalItemCount;
            }
        }
        // Example with threshold 5 and 20 items: last visible 15 gives 20, which is not above 20,
        // so nothing happens. Last visible 16 gives 21, which requests page currentPage + 1.
        if (!loading && ((lastVisibleItemPosition + visibleThreshold)) > externalTotalItemCount) {
            currentPage++;
            onLoadMore(currentPage, externalTotalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Goes back to the starting page with a zero baseline and loading set, so the next growth in
     * item count re-arms paging.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
