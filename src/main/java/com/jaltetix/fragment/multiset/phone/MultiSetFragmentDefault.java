/*
 * Shows magazine sets on phones as swipeable pages in a ViewPager, with a page indicator and a
 * blurred cover behind them. onCreateView inflates the binding and hands the root layout and the
 * no-magazine stub to the inherited progress and empty-state helpers. onViewCreated then wires the
 * pager, so the binding must exist first. A page-change listener keeps the inherited selectedPos
 * in step with the visible page and re-blurs the background from that set's cover. showData only
 * pushes the inherited magazineSetList into the adapter.
 */
package com.jaltetix.fragment.multiset.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.R;
import com.jaltetix.adapter.multiset.ViewPagerAdapter;
import com.jaltetix.databinding.FragmentMultisetBinding;
import com.jaltetix.fragment.multiset.AbstractMultisetFragment;

import org.apache.commons.collections4.CollectionUtils;

public class MultiSetFragmentDefault extends AbstractMultisetFragment {

  /**
   * Assigned in onCreateView, which runs before onViewCreated, so setupViewPager can rely on it.
   */
  private FragmentMultisetBinding binding;

  /**
   * Created only when null, so one adapter instance serves this fragment even if its view is
   * rebuilt.
   */
  private ViewPagerAdapter viewPagerAdapter;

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
   * Needs setupViewPager to have run first, because the adapter is created there.
   */
  @Override protected void showData() {
    viewPagerAdapter.setData(magazineSetList);
  }

  private void setupViewPager() {
    if (viewPagerAdapter == null) {
      viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
    }

    if (binding != null) {
      ViewPager.OnPageChangeListener pageChangeListener =
          new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
              super.onPageSelected(position);
              selectedPos = position;
              // Before data arrives the list can be null or empty; then only selectedPos is
              // recorded and no blur is attempted.
              if (CollectionUtils.isNotEmpty(magazineSetList)) {
                blurBackground(magazineSetList.get(position).getCover(), binding.ivBlur);
              }
            }
          };

      binding.pagerMagazineSets.setAdapter(viewPagerAdapter);
      binding.pagerIndicator.setViewPager(binding.pagerMagazineSets);
      binding.pagerMagazineSets.addOnPageChangeListener(pageChangeListener);
      // ViewPager does not call onPageSelected for the page it starts on. The listener is
      // therefore fired once by hand, posted so that it runs after the pending layout, and
      // selectedPos and the blur match the current item, such as 0 on first show.
      binding.pagerMagazineSets.post(
          () -> pageChangeListener.onPageSelected(binding.pagerMagazineSets.getCurrentItem()));
    }
  }
}
