/*
 * Tablet list variant that shows sets as square cells in a grid. The grid has three columns in
 * portrait and four in landscape. A spacing decoration leaves a gap around each cell, and each
 * cell's size comes from the display width.
 */
package com.jaltetix.fragment.multiset.tablet;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.fragment.multiset.AbstractMultiSetFragmentList;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class MultiSetTabFragmentList extends AbstractMultiSetFragmentList {

  /**
   * Both fields are set in setupRecyclerView before initSizes reads them, so initSizes must run
   * after they are set.
   */
  private int columnCount;
  private int space;

  @Override protected void setupRecyclerView() {
    super.setupRecyclerView();

    columnCount = getColumnCount();
    space = getResources().getDimensionPixelOffset(R.dimen.multiset_list_item_space);
    RecyclerView recyclerView = getRecyclerView();
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));

    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
          RecyclerView.State state) {
        // Half the gap on each side adds up to a full gap between neighbouring cells, and a full
        // gap sits under each row.
        outRect.set(space / 2,
            0,
            space / 2,
            space);
      }
    });
    initSizes();
  }

  private void initSizes() {
    int displayWidth = DeviceMetricsUtils.getDisplayWidth();

    // For example, a 1200 px width with 3 columns and a 16 px space gives 400 - 16 = 384 px square
    // cells.
    int itemWidth = displayWidth / columnCount;
    itemWidth -= space;

    // square items
    getAdapter().setViewSize(itemWidth, itemWidth);
  }

  private int getColumnCount() {
    return DeviceUtils.isPortrait(getContext()) ? 3 : 4;
  }
}
