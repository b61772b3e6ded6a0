/*
 * Shows a row of tab headers above a ViewPager of magazine covers, built either from a list of
 * tabs or from a single tab. The setters store data and call display(), but display() draws only
 * once the binding exists, so the first global layout pass calls it again after recording the
 * pager width. display() prefers the tab list over the single tab, fills the shared magazines list
 * from the selected tab, builds a fresh adapter and then rebuilds the headers. Page and tab
 * changes are reported to the parent, which must be a NewsstandInnerFragment, and page items call
 * back into setBlurredBackground.
 */
package com.jaltetix.fragment.newsstand;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.adapter.NewsstandPageAdapter;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.blurry.Blurry;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.ipadtabs.TabWithMagazines;
import com.jaltetix.databinding.ExplorePagerLayoutBinding;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class NewsstandPagerFragment extends Fragment {

    /**
     * Holds a copy of the tabs given to setTabsWithMagazinesList; when it is non-empty, display()
     * uses it instead of tabWithMagazine.
     */
    private ArrayList<TabWithMagazines> tabWithMagazines;
    /**
     * Used only while tabWithMagazines is empty; a null argument to the setter keeps the previous
     * value.
     */
    private TabWithMagazines tabWithMagazine;
    private ExplorePagerLayoutBinding binding;
    private NewsstandPageAdapter newsstandPageAdapter;

    /**
     * When false, setBlurredBackground does nothing.
     */
    private boolean isSubCategoryLayer;

    private ViewStub mViewStubNoMagazine;

    /**
     * Holds the page last reported by the pager's listener; setBlurredBackground compares caller
     * indexes against it.
     */
    protected int selectedPosition;
    /**
     * Indexes tabWithMagazines both for the highlighted header and for the shown content, so in
     * multi-tab mode it must stay below that list's size.
     */
    private int selectedTabPosition;
    /**
     * The pager moves to this page after each adapter rebuild; a header click resets it to 0.
     */
    private int selectedPagePosition;
    /**
     * Stays 0 until the first layout pass, so tablet padding computed before then is 0; that pass
     * calls display() again with the real width.
     */
    private int viewPagerWidth;

    /**
     * Built from the application context and used to inflate the headers; inside onCreateView the
     * method's own parameter shadows it.
     */
    private LayoutInflater inflater;

    /**
     * Rebuilt on each display; displayTabs reads titles 0 to tabsSize-1 from it.
     */
    private List<String> tabTitles;
    private int tabsSize;
    /**
     * Reused across calls: it is cleared and refilled rather than replaced.
     */
    private List<Magazine> magazines;

    public NewsstandPagerFragment() {
        tabWithMagazines = new ArrayList<>();
        inflater = (LayoutInflater) JaltetixApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays null until this point, and display() checks it, so data set earlier is
        // only drawn from here on.
        binding = DataBindingUtil.inflate(inflater, R.layout.explore_pager_layout, container, false);
        binding.layoutCustomProgress.containerProgressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.layoutContent.getLayoutParams();
        // On a landscape tablet the content is narrowed by the parent's item dimension; otherwise
        // its height is reduced instead.
        if (DeviceMetricsUtils.isTablet() && JaltetixApplication.getPageOrientation() != Configuration.ORIENTATION_PORTRAIT) {
            layoutParam.width = DeviceMetricsUtils.getDisplayWidth() - getItemDimen();
        } else {
            int sizeTab = (int) getResources().getDimension(R.dimen.text_medium_size);
            int sizeBoth = 2 * (int) getResources().getDimension(R.dimen.explore_padding);
            // Example: 1800 px of height below the status bar, an item dimension of 300, tab text
            // of 40 and padding of 24 give 1800 - 300 - 40 - 48 = 1412 px.
            layoutParam.height = DeviceMetricsUtils.getDisplayHeightMinusStatus() - getItemDimen() - sizeTab - sizeBoth;
        }

        binding.layoutExploreSubPager.explorePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored before forwarding so that setBlurredBackground matches
                // the newly visible page; the cast assumes the parent is a NewsstandInnerFragment.
                selectedPosition = position;
                ((NewsstandInnerFragment) getParentFragment()).onPageSelected(selectedPosition);
            }
        });

        // Posting defers the move until after the current message, when the view has been returned
        // and may already hold an adapter.
        new Handler().post(() -> binding.layoutExploreSubPager.explorePager.setCurrentItem(selectedPagePosition));

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The width is recorded before display() so that displayContent can size the
                // tablet padding from the real pager width.
                viewPagerWidth = binding.layoutExploreSubPager.explorePager.getWidth();
                display();
                // Call this method only once because we need only the initial pager width
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    //noinspection deprecation
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Blurs the cover only when this is the sub-category layer, the caller's index equals the
     * selected page and the fragment is attached. Example: with page 2 selected, covers that load
     * for pages 1 and 3 are ignored and only page 2's bitmap is used.
     */
    public void setBlurredBackground(final Bitmap coverBMP, int index) {
        if (isSubCategoryLayer && (selectedPosition == index) && getContext() != null) {
            Blurry.with(getContext())
                    .radius(25)
                    .sampling(1)
                    .color(AppConfigModel.getColorBlurTransparent())
                    .async() // use .async() to enable asynchronous thread execution
                    .capture(coverBMP)
                    .bmpInto(binding.blurringView);

        }
    }

    public void setSelectedTabPosition(int position) {
        this.selectedTabPosition = position;
    }

    /**
     * This and setCurrentPagePosition both write selectedPagePosition; the value takes effect on
     * the next adapter rebuild or the posted setCurrentItem.
     */
    public void setSelectedPagePosition(int position) {
        this.selectedPagePosition = position;
    }

    public void setCurrentPagePosition(int position) {
        this.selectedPagePosition = position;
    }

    public void setSubCategoryLayer(boolean isSubCategoryLayer) {
        this.isSubCategoryLayer = isSubCategoryLayer;
    }

    /**
     * Null clears the list; either way display() runs, and it falls back to the single tab when
     * the list ends up empty.
     */
    public void setTabsWithMagazinesList(List<TabWithMagazines> receivedTabWithMagazineList) {
        if (receivedTabWithMagazineList != null) {
            tabWithMagazines.clear();
            tabWithMagazines.addAll(receivedTabWithMagazineList);
        } else {
            tabWithMagazines.clear();
        }
        display();
    }

    public void setTabWithMagazines(TabWithMagazines tabWithMagazine) {
        if (tabWithMagazine != null) {
            this.tabWithMagazine = tabWithMagazine;
        }
        display();
    }

    /**
     * Delegates to the parent, so it needs an attached NewsstandInnerFragment parent; onCreateView
     * calls it for sizing.
     */
    public int getItemDimen() {
        return ((NewsstandInnerFragment) getParentFragment()).getItemDimen();
    }

    /**
     * Needs the binding, so call it only after onCreateView.
     */
    public void setProgressVisibility(boolean visibility) {
        binding.layoutCustomProgress.containerProgressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * The first call looks up the stub and inflates it; later calls set the visibility on the kept
     * stub reference, which a ViewStub forwards to its inflated view.
     */
    public void showNoMagazine() {
        if (mViewStubNoMagazine == null) {
            // If ViewStub wasn't already inflated, get it now, and inflate it!
            mViewStubNoMagazine = getView().findViewById(R.id.view_stub_no_magazine);
            if (mViewStubNoMagazine != null) {
                mViewStubNoMagazine.inflate();
            }

        } else {
            mViewStubNoMagazine.setVisibility(View.VISIBLE);
        }
    }

    private void display() {
        // Both branches require the binding, so calls made before onCreateView only store data;
        // content is filled before the headers.
        if (CollectionUtils.isNotEmpty(tabWithMagazines) && binding != null && binding.getRoot() != null) {
            // Display Multiply ExploreSubPagerLayout and Tabs
            displayMultiplyTabContent();
            displayMultiplyTabs();
        } else if ((tabWithMagazine != null) && binding != null && binding.getRoot() != null) {
            // Display Single ExploreSubPagerLayout and Tab
            displaySingleTabContent();
            displaySingleTab();
        }
    }

    private void displayMultiplyTabs() {
        tabTitles = new ArrayList<>();
        // Adds one title per tab, in list order, so each title matches its header index.
        for (int key = 0; key < tabWithMagazines.size(); key++) {
            tabTitles.add(tabWithMagazines.get(key).getName());
        }

        tabsSize = tabWithMagazines.size();
        // display tab content for multiply tabs
        displayTabs();
    }

    private void displaySingleTab() {
        tabTitles = new ArrayList<>();
        tabTitles.add(tabWithMagazine.getName());
        tabsSize = 1;
        // display tab content for single tab
        displayTabs();
    }

    /**
     * Each call removes the old header views from layoutExploreTab before adding new ones.
     * display() runs from the setters and again from the first layout pass, so repeated calls
     * rebuild the headers.
     */
    private void displayTabs() {
        // The colors are resolved once and reused by both the initial styling and the click
        // handler.
        final int inActiveColor = this.getResources().getColor(R.color.color8_30);
        final int activeColor = this.getResources().getColor(R.color.color8);
        final int underLineColor = this.getResources().getColor(R.color.color6);
        if (inflater != null) {
            // Removing all children first keeps exactly one header per tab when display runs
            // again.
            binding.layoutExploreTab.removeAllViews();
            for (int key = 0; key < tabsSize; key++) {
                View generatedView = inflater.inflate(R.layout.layout_explore_top_tab, null);
                TextView tvTitle = generatedView.findViewById(R.id.tv_tab_title);
                ImageView icUnderLine = generatedView.findViewById(R.id.iv_tab_underline);
                // Only the header at selectedTabPosition gets the underline, the active color and
                // bold text.
                if (key == selectedTabPosition) {
                    icUnderLine.setVisibility(View.VISIBLE);
                    icUnderLine.setBackgroundColor(underLineColor);
                    tvTitle.setTextColor(activeColor);
                    tvTitle.setTypeface(null, Typeface.BOLD);
                } else {
                    icUnderLine.setVisibility(View.GONE);
                    tvTitle.setTextColor(inActiveColor);
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                }
                tvTitle.setText(tabTitles.get(key));
                // The tag carries the header index, which the click handler reads back as the new
                // tab.
                generatedView.setTag(key);
                binding.layoutExploreTab.addView(generatedView);
                // A click selects the tab, resets to the first page, restyles every header,
                // reports the tab to the parent and reloads the content.
                generatedView.setOnClickListener(view -> {
                    selectedTabPosition = (int) view.getTag();
                    // change the page position to start from the very beginning
                    selectedPagePosition = 0;
                    // applying the default selected tab childCount
                    int childCount = binding.layoutExploreTab.getChildCount();
                    // check the current tab based on user action
                    if (childCount > 1) {
                        // Runs only when there is more than one header, so in single-tab mode a
                        // click sets the fields to 0 but redraws nothing, and
                        // displayMultiplyTabContent, which reads tabWithMagazines, is not reached.
                        for (int key1 = 0; key1 < childCount; key1++) {
                            View generatedView1 = binding.layoutExploreTab.getChildAt(key1);
                            TextView tvTitle1 = generatedView1.findViewById(R.id.tv_tab_title);
                            ImageView icUnderLine1 = generatedView1.findViewById(R.id.iv_tab_underline);
                            // active tab if matched with user selected tab
                            if (selectedTabPosition == key1) {
                                tvTitle1.setTypeface(null, Typeface.BOLD);
                                icUnderLine1.setVisibility(View.VISIBLE);
                                icUnderLine1.setBackgroundColor(underLineColor);
                                tvTitle1.setTextColor(activeColor);
                                // saving state while changing fragments
                                ((NewsstandInnerFragment) getParentFragment()).onTabSaveSate(selectedTabPosition);
                                // displaying the displayed tab child
                                displayMultiplyTabContent();
                            } else {
                                tvTitle1.setTypeface(null, Typeface.NORMAL);
                                icUnderLine1.setVisibility(View.GONE);
                                tvTitle1.setTextColor(inActiveColor);
                            }
                        }
                    }
                });
            }
        } else {
            // Reached only when the inflater lookup returned null; no headers are built.
            Log.i("iflater", " " + inflater);
        }
    }


    private void displayMultiplyTabContent() {
        if (magazines == null) {
            magazines = new ArrayList<>();
        } else {
            magazines.clear();
        }

        // selectedTabPosition must be a valid index into the tab list here, or get() throws
        // IndexOutOfBoundsException.
        magazines.addAll(tabWithMagazines.get(selectedTabPosition).getMagazines());

        // Show the magazines of the selected tab in the pager
        displayContent();
    }

    private void displaySingleTabContent() {
        if (magazines == null) {
            magazines = new ArrayList<>();
        } else {
            magazines.clear();
        }

        magazines.addAll(tabWithMagazine.getMagazines());

        // Show the magazines of the single tab in the pager
        displayContent();
    }

    /**
     * Builds a new adapter on every call; a null or empty list leaves the current adapter in
     * place.
     */
    private void displayContent() {
        if (magazines != null) {
            if (magazines.size() > 0) {
                if (binding != null && binding.getRoot() != null) {
                    // Newsstand pager will display all magazines
                    newsstandPageAdapter = new NewsstandPageAdapter(getChildFragmentManager(), magazines.size());
                    newsstandPageAdapter.setMagazines(magazines);
                    binding.layoutExploreSubPager.explorePager.setAdapter(newsstandPageAdapter);
                    binding.layoutExploreSubPager.indicator.setViewPager(binding.layoutExploreSubPager.explorePager);
                    binding.layoutExploreSubPager.indicator.notifyDataSetChanged();
                    binding.layoutExploreSubPager.indicator.setCurrentItem(0);
                    binding.layoutExploreSubPager.explorePager.setCurrentItem(selectedPagePosition);

                    if (DeviceMetricsUtils.isTablet()) {
                        // Tablets pad both sides by twice a fraction of the pager width so that
                        // neighbouring covers show. Example: a width of 880 in landscape gives
                        // 880/8 = 110, so 220 px on each side; in portrait 880/11 = 80, so 160 px.
                        int divider = DeviceUtils.isLandscape(getContext()) ? 8 : 11;
                        int result = viewPagerWidth / divider;
                        binding.layoutExploreSubPager.explorePager.setPadding(2 * result, 0,
                                2 * result, 0);
                        // Without this, the padding would clip the neighbouring pages instead of
                        // showing them.
                        binding.layoutExploreSubPager.explorePager.setClipToPadding(false);
                        binding.layoutExploreSubPager.explorePager.setPageMargin((int) DeviceMetricsUtils.dpToPx(40));
                    }
                }
            }
        }
    }
}
