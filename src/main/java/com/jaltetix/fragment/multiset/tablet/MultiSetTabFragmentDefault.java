/*
 * Tablet version of the multiset screen. A RecyclerView strip of sets with an indicator replaces
 * the pager: the strip is vertical in landscape and horizontal in portrait. The fragment is the
 * adapter's click listener, so picking an item updates the inherited selectedPos. The detail area
 * then shows that set's decoded title and description, its cover, and a blurred background.
 * Tapping the cover opens the selected set's issues. showData feeds the adapter and refreshes the
 * detail area for the current selectedPos.
 */
package com.jaltetix.fragment.multiset.tablet;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.adapter.multiset.RecyclerAdapter;
import com.jaltetix.data.MagazineSetList;
import com.jaltetix.databinding.FragmentMultisetBinding;
import com.jaltetix.fragment.multiset.AbstractMultisetFragment;
import com.jaltetix.interfaces.OnItemClickListener;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.StringUtils;

public class MultiSetTabFragmentDefault extends AbstractMultisetFragment implements OnItemClickListener{

  private FragmentMultisetBinding binding;

  private RecyclerAdapter recyclerAdapter;

  /**
   * Takes the constructing thread's Looper. updatePageData uses it to defer scrolling until after
   * the current work.
   */
  private final Handler handler = new Handler();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multiset, container, false);
    initProgressView(binding.rootLayout);
    iniNoMagazineView(binding.viewStubNoMagazine);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViewPager();
  }

  @Override @MainThread protected void initProgressView(FrameLayout rootLayout) {
    setProgressView(rootLayout);
  }

  @Override @MainThread protected void iniNoMagazineView(ViewStubProxy viewStubProxy) {
    setNoMagazineView(viewStubProxy);
  }

  /**
   * Needs setupViewPager to have created the adapter. magazineSetList must also hold an entry at
   * selectedPos, because updatePageData indexes it directly.
   */
  @Override protected void showData() {
    recyclerAdapter.setData(magazineSetList, selectedPos);
    updatePageData(selectedPos);
  }

  private void setupViewPager() {
    // Without an inflated view there is nothing to wire, and the adapter stays null.
    if (binding == null) return;

    recyclerAdapter = new RecyclerAdapter(this);
    // The same orientation value drives the layout manager, the item spacing and the indicator, so
    // they always agree.
    int orientation = DeviceUtils.isLandscape(getContext()) ? LinearLayoutManager.VERTICAL
        : LinearLayoutManager.HORIZONTAL;

    // Data binding leaves views null in layout variants that lack them; each guarded block is then
    // skipped.
    if (binding.rvFeatured != null) {
      binding.rvFeatured.setLayoutManager(
          new LinearLayoutManager(getContext(), orientation, false));


      binding.rvFeatured.setAdapter(recyclerAdapter);
      binding.rvFeatured.setHasFixedSize(true);
      binding.rvFeatured.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
          // Each item gets half a gap on one side and the first item gets no leading gap. For
          // example, with space 16 a horizontal strip gives the first item (0,16,8,16) and the
          // others (8,16,8,16), so neighbours end up 16 apart. A position of -1 counts as not
          // first.
          int position = parent.getChildAdapterPosition(view);
          int space = (int) getResources().getDimension(R.dimen.redesign_recycle_margin);
          if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(position == 0 ? 0 : space / 2,
                space,
                space / 2,
                space);
          } else {
            outRect.set(0,
                position == 0 ? 0 : space / 2,
                space / 2,
                space / 2);
          }
        }
      });
    }

    if (binding.indicator != null) {
      binding.indicator.setRecyclerView(binding.rvFeatured);
      binding.indicator.setOrientation(orientation);
    }

    if (binding.layoutContent != null) {
      binding.layoutContent.setVisibility(View.VISIBLE);
    }

    // Uses the inherited list and selectedPos, so it relies on data having been shown before the
    // cover is tapped.
    binding.setOnIvCoverClickListener(v -> {
      navigateToNextScreen(getActivity(), magazineSetList.get(selectedPos).getId());
    });
  }

  @Override protected void showNoMagazine() {
    super.showNoMagazine();
    // The title view is missing from some layout variants, hence the null check.
    if (binding.tvIssuesTitle != null){
      binding.tvIssuesTitle.setVisibility(View.GONE);
    }
  }

  /**
   * position must be a valid index into magazineSetList. Callers pass selectedPos, which is why
   * the blur below can read selectedPos and still get the same entry.
   */
  private void updatePageData(int position) {
    MagazineSetList.Response.Mag magazineSet = magazineSetList.get(position);

    binding.layoutMagazineTextInfo.tvDescription.setText(StringUtils.decodeString(magazineSet.getDescription()));
    binding.layoutMagazineTextInfo.tvTitle.setText(StringUtils.decodeString(magazineSet.getTitle()));
    binding.indicator.setCurrentItem(position);

    displayImage(magazineSet.getCover(), binding.ivCover);

    blurBackground(magazineSetList.get(selectedPos).getCover(), binding.ivBlur);
    // Posted so that the scroll runs after the adapter's pending update. It reads selectedPos when
    // it runs, not when it is posted.
    handler.post(() -> binding.rvFeatured.scrollToPosition(selectedPos));
  }

  /**
   * Called back by RecyclerAdapter, which received this fragment as its listener in
   * setupViewPager.
   */
  @Override public void onItemClick(int position, View targetView) {
    selectedPos = position;
    updatePageData(selectedPos);
  }
}
