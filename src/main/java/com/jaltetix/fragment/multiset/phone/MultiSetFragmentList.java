/*
 * Phone list variant that keeps the inherited list setup. It sizes each item to the screen width
 * minus the side padding and lays the items out with a vertical LinearLayoutManager.
 */
package com.jaltetix.fragment.multiset.phone;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.fragment.multiset.AbstractMultiSetFragmentList;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class MultiSetFragmentList extends AbstractMultiSetFragmentList {

  @Override protected void setupRecyclerView() {
    super.setupRecyclerView();

    int recyclerViewPadding =
        getResources().getDimensionPixelOffset(R.dimen.screen_padding);
    int listItemHeight =
        getResources().getDimensionPixelOffset(R.dimen.multiset_list_item_height);
    // Padding is taken from both sides. For example, a 1080 px display with 16 px padding gives
    // 1080 - 32 = 1048 px per item.
    int rvWidth = DeviceMetricsUtils.getDisplayWidth() - recyclerViewPadding * 2;
    getAdapter().setViewSize(rvWidth, listItemHeight);

    RecyclerView recyclerView = getRecyclerView();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }
}
