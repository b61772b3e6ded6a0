/*
 * Hosts two child fragments in an explore layout: a pager of magazine tabs and a category grid
 * inside a drawer whose collapsed peek size comes from screen metrics. Parent code pushes data
 * through the setters. Values set before the view exists are cached in fields and handed to the
 * children in onCreateView, and later calls are forwarded straight to a child that already exists.
 * onCreateView must create both children before calculateFragmentPositions runs, because that
 * method passes the computed cell size to categoryFragment. Tab and page selections are recorded
 * here and reported to a NewsstandFragment parent when there is one.
 */
package com.jaltetix.fragment.newsstand;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.tablet.NewsstandTabCategoryActivity;
import com.jaltetix.data.category.TopCategory;
import com.jaltetix.data.category.TypesWithCategory;
import com.jaltetix.data.magazinedata.ipadtabs.TabWithMagazines;
import com.jaltetix.databinding.ExploreLayoutBinding;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsstandInnerFragment extends Fragment {

    private ExploreLayoutBinding binding;
    /**
     * Shared by both child transactions; each use begins and commits its own transaction, so
     * nothing carries over between them.
     */
    private FragmentTransaction fTrans;

    private NewsstandPagerFragment newsstandPagerFragment;
    private CategoryFragment categoryFragment;

    /**
     * Side length in pixels of one category cell, set in calculateFragmentPositions and zero until
     * then.
     */
    protected int itemDimen;
    private int categoryColumnCount;
    private int displayWidth;
    /**
     * Both positions are seeded by the setters before view creation, read only in
     * displayExplorePagerFragment, and then updated by the pager callbacks below.
     */
    private int mSelectedTabPosition;
    private int mSelectedPagePosition;
    private String topCategoryUrl;
    private String subCategoryUrl;
    private boolean isSubCategoryLayer;

    private List<TabWithMagazines> tabWithMagazines;
    private TabWithMagazines tabWithMagazine;
    private TypesWithCategory typesWithCategory;
    private TopCategory topCategory;

    private OnToolbarTitleListener toolBarTitleCallback;
    private OnToolbarListener toolBarCallback;

    public NewsstandInnerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only FragmentChangeActivity supplies the title listener. Under
            // NewsstandTabCategoryActivity toolBarTitleCallback stays null, so the title update in
            // onCreateView is skipped. Any other host leaves both listeners null.
            if (context instanceof FragmentChangeActivity) {
                toolBarTitleCallback = (OnToolbarTitleListener) context;
                toolBarCallback = (OnToolbarListener) context;
            } else if (context instanceof NewsstandTabCategoryActivity) {
                toolBarCallback = (OnToolbarListener) context;
            }
        } catch (ClassCastException e) {
            // The host's description is prepended to the cause so the failing activity can be
            // identified.
            throw new ClassCastException(context.toString() + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.explore_layout, container, false);

        // The category title is set before calculateFragmentPositions reads the height of
        // tvCategory.
        setCategoryTitle();

        displayExplorePagerFragment();
        displayCategoryFragment();
        // Must come after displayCategoryFragment, since it calls
        // categoryFragment.setCategoryGridItemDimen.
        calculateFragmentPositions();

        if (toolBarTitleCallback != null)
            toolBarTitleCallback.onToolbarTitleChanged(getResources().getString(R.string.title_newsstand));

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        toolBarTitleCallback = null;
        super.onDetach();
    }

    /**
     * Stores the tab and passes it up so the parent keeps a copy. Under any other parent only the
     * local field changes.
     */
    public void onTabSaveSate(int position) {
        mSelectedTabPosition = position;
        if (getParentFragment() instanceof NewsstandFragment)
            ((NewsstandFragment) getParentFragment()).onTabSaveSate(mSelectedTabPosition);
    }

    public void onPageSelected(int position) {
        mSelectedPagePosition = position;
        if (getParentFragment() instanceof NewsstandFragment)
            ((NewsstandFragment) getParentFragment()).onPageSaveSate(mSelectedPagePosition);
    }

    public void calculateFragmentPositions() {
        int displayHeight = DeviceMetricsUtils.getDisplayHeightMinusStatus();
        displayWidth = DeviceMetricsUtils.getDisplayWidth();

        // Phones use 4 category columns and tablets use 5.
        if (!DeviceMetricsUtils.isTablet()) {
            categoryColumnCount = 4;
        } else {
            categoryColumnCount = 5;
        }

        // Example for a phone 1080 px wide: itemDimen is 1080 / 4 = 270, and the bottom peek is
        // 270 plus the title height plus twice explore_padding. On a landscape tablet the cell
        // size comes from the display height instead and is passed in a different argument of
        // setPeekSize.
        if (!DeviceMetricsUtils.isTablet() || JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            itemDimen = displayWidth / categoryColumnCount;
            int textHeight = DeviceMetricsUtils.getTextViewHeight(binding.tvCategory);
            // The dimension is cast to int before doubling, so a fractional value is truncated
            // first: 7.5 becomes 7, then 14.
            int padding = (int) getResources().getDimension(R.dimen.explore_padding) * 2;// since we are reducing padding from each side

            binding.layoutDrawer.setPeekSize(0, 0, 0, itemDimen + textHeight + padding);
        } else {
            itemDimen = displayHeight / categoryColumnCount;
            binding.layoutDrawer.setPeekSize(0, 0, itemDimen, 0);
        }
        // Dragging is allowed only on phones and only once category data is present.
        // setTypesWithCategory and displayCategoryFragment can enable it later.
        binding.layoutDrawer.setDraggingEnabled(typesWithCategory != null && !DeviceMetricsUtils.isTablet());
        // Reads the displayWidth and itemDimen just computed, so it must stay after them.
        setUpSearchViewWidth();
        categoryFragment.setCategoryGridItemDimen(itemDimen);
    }

    public int getItemDimen() {
        return itemDimen;
    }

    /**
     * Setup TabsWithMagazines to tab and pager fragments
     *
     * @param tabWithMagazines list of tabs with magazines
     */
    public void setTabsWithMagazinesList(List<TabWithMagazines> tabWithMagazines) {

        // The list is created on first use and then refilled with a copy of the argument, and null
        // just empties it. The pager still receives the caller's own list, not this copy.
        if (this.tabWithMagazines == null) {
            this.tabWithMagazines = new ArrayList<>();
        }

        if (tabWithMagazines != null) {
            this.tabWithMagazines.clear();
            this.tabWithMagazines.addAll(tabWithMagazines);
        } else {
            this.tabWithMagazines.clear();
        }

        if (newsstandPagerFragment != null) {
            newsstandPagerFragment.setTabsWithMagazinesList(tabWithMagazines);
        }
    }

    public TabWithMagazines getTabWithMagazines() {
        return tabWithMagazine;
    }

    public void setTabWithMagazines(TabWithMagazines tabWithMagazine) {
        this.tabWithMagazine = tabWithMagazine;

        // A null tab is stored but not forwarded.
        if (newsstandPagerFragment != null && this.tabWithMagazine != null) {
            newsstandPagerFragment.setTabWithMagazines(tabWithMagazine);
        }
    }

    public void setTypesWithCategory(TypesWithCategory typesWithCategory) {
        // Null is ignored and the previous value is kept. Without the children the value is only
        // cached, and displayCategoryFragment applies it later.
        if (typesWithCategory != null) {
            this.typesWithCategory = typesWithCategory;
            if (newsstandPagerFragment != null && typesWithCategory != null) {
                categoryFragment.setTypesWithCategory(this.typesWithCategory);
                if (!DeviceMetricsUtils.isTablet())
                    binding.layoutDrawer.setDraggingEnabled(true);
            }
        }
    }

    /**
     * Only stored. It reaches the category child in displayCategoryFragment, so it must be set
     * before the view is created.
     */
    public void setTopCategory(TopCategory topCategory) {
        if (topCategory != null) {
            this.topCategory = topCategory;
        }
    }

    /**
     * Like the positions and layer flag below, these only take effect if set before onCreateView
     * passes them to the children.
     */
    public void setCategoryUrls(String topCategoryUrl, String subCategoryUrl) {
        this.topCategoryUrl = topCategoryUrl;
        this.subCategoryUrl = subCategoryUrl;
    }

    public void setSelectedTabPosition(int mSelectedTabPosition) {
        this.mSelectedTabPosition = mSelectedTabPosition;
    }

    public void setSelectedPagePosition(int currentPagePosition) {
        this.mSelectedPagePosition = currentPagePosition;
    }

    public void setSubCategoryLayer(boolean subCategoryLayer) {
        isSubCategoryLayer = subCategoryLayer;
    }

    /**
     * Requires onCreateView to have run, because newsstandPagerFragment is null before then.
     */
    public void setPagerProgressVisibility(boolean shouldShowProgress){
        newsstandPagerFragment.setProgressVisibility(shouldShowProgress);
    }

    public void showNoMagazine(){
        newsstandPagerFragment.showNoMagazine();
    }

    private void setCategoryTitle() {
        // Under FragmentChangeActivity the header shows top-level categories. Under any other host
        // it shows subcategories.
        if (getActivity() instanceof FragmentChangeActivity) {
            binding.tvCategory.setText(getResources().getString(R.string.title_categories));
        } else {
            binding.tvCategory.setText(getResources().getString(R.string.title_subcategories));
        }
    }

    private void displayExplorePagerFragment() {
        // Looks the child up by tag first so a child restored by the fragment manager is reused
        // rather than duplicated. Data is pushed to it either way.
        newsstandPagerFragment =
                (NewsstandPagerFragment) getChildFragmentManager().findFragmentByTag("explorePager");
        if (newsstandPagerFragment == null) {
            fTrans = getChildFragmentManager().beginTransaction();
            newsstandPagerFragment = new NewsstandPagerFragment();
            fTrans.replace(R.id.container_explore, newsstandPagerFragment, "explorePager");
            fTrans.addToBackStack(null);
            fTrans.commit();
        }
        newsstandPagerFragment.setTabsWithMagazinesList(tabWithMagazines);
        newsstandPagerFragment.setTabWithMagazines(tabWithMagazine);
        newsstandPagerFragment.setSelectedTabPosition(mSelectedTabPosition);
        newsstandPagerFragment.setCurrentPagePosition(mSelectedPagePosition);
        newsstandPagerFragment.setSubCategoryLayer(isSubCategoryLayer);
    }

    private void displayCategoryFragment() {
        categoryFragment =
                (CategoryFragment) getChildFragmentManager().findFragmentByTag("exploreCategory");
        if (categoryFragment == null) {
            fTrans = getChildFragmentManager().beginTransaction();
            categoryFragment = new CategoryFragment();
            fTrans.replace(R.id.container_category, categoryFragment, "exploreCategory");
            // In the subcategory layer the category transaction is kept off the child back stack.
            // Otherwise it is added like the pager's.
            if (!isSubCategoryLayer) {
                fTrans.addToBackStack(null);
            }
            fTrans.commit();
        }

        categoryFragment.setCategoryUrls(topCategoryUrl, subCategoryUrl);

        if (topCategory != null) {
            categoryFragment.setTopCategory(topCategory);
        }

        if (typesWithCategory != null) {
            categoryFragment.setTypesWithCategory(typesWithCategory);
            if (!DeviceMetricsUtils.isTablet())
                binding.layoutDrawer.setDraggingEnabled(true);
        }
        categoryFragment.setSubCategoryLayer(isSubCategoryLayer);
    }

    private void setUpSearchViewWidth() {
        // Skipped while detached from an activity.
        if (getActivity() == null) return;
        int exploreRightSide;
        // Example: width 1920 and itemDimen 300 give 1620 px for the toolbar.
        exploreRightSide = displayWidth - itemDimen;
        // Only landscape tablets resize the toolbar, and both hosts get the same call. Any other
        // host gets nothing.
        if (DeviceMetricsUtils.isTablet() && JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (getActivity() instanceof FragmentChangeActivity)
                toolBarCallback.onToolbarSizeChanged(exploreRightSide);
            else if (getActivity() instanceof NewsstandTabCategoryActivity) {
                toolBarCallback.onToolbarSizeChanged(exploreRightSide);
            }
        }
    }

}
