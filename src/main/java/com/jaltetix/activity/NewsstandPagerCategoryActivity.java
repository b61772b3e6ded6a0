/*
 * Shows one top category, read from the BUNDLE_TOP_CATEGORY bundle, as a tabbed pager. Tab 0 lists
 * the whole top category, and each further tab lists one sub-category in list order. The adapter
 * keeps the top category and its sub-category list and builds a new NewsstandPagerCategoryFragment
 * whenever the pager asks for a position.
 */
package com.jaltetix.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaltetix.R;
import com.jaltetix.data.category.Category;
import com.jaltetix.data.category.TopCategory;
import com.jaltetix.databinding.ExplorePagerCategoryLayoutBinding;
import com.jaltetix.fragment.newsstand.NewsstandPagerCategoryFragment;
import com.jaltetix.interfaces.CurrentPageAttachListener;

import java.util.List;

/**
 * A top category on a phone: its magazines on the first tab, each sub-category's on the next ones.
 */
public class NewsstandPagerCategoryActivity extends ParentSupportDialogActivity implements CurrentPageAttachListener
{
    private ExplorePagerCategoryLayoutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.explore_pager_category_layout);
        // The bundle and the category must both be present; if either is missing, the first call
        // made on it throws.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE_TOP_CATEGORY");
        TopCategory topCategory = bundle.getParcelable("TOP_CATEGORY");

        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbarTitle.setText(topCategory.getName());

        mBinding.viewpager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), topCategory));
        // setupWithViewPager makes one tab per page and titles it with getPageTitle.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    @Override
    public void onCurrentPageAttach(int absolutePositionForPageNumber)
    {
        // Each page loads its own list; the host keeps no state per page.
    }

    private class CategoryPagerAdapter extends FragmentStatePagerAdapter
    {
        private final TopCategory mTopCategory;
        private final List<Category> mCategories;

        CategoryPagerAdapter(FragmentManager fm, TopCategory topCategory)
        {
            // Only the visible page is resumed; pages kept off screen stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mTopCategory = topCategory;
            mCategories = topCategory.getCategories();
        }

        @Override
        public Fragment getItem(int position)
        {
            NewsstandPagerCategoryFragment fragment = new NewsstandPagerCategoryFragment();
            // Page 0 lists the whole top category; the others one sub-category each.
            fragment.setCategoryId(position == 0 ? mTopCategory.getId() : mCategories.get(position - 1).getId());
            fragment.setCurrentPagePos(position);
            return fragment;
        }

        @Override
        public int getCount()
        {
            // Three sub-categories make four tabs; a null list leaves only the "all" tab.
            return 1 + (mCategories == null ? 0 : mCategories.size());
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Tab 0 is titled with the all string, and tab n shows the name of sub-category n-1,
            // so tab 2 shows the second one.
            return position == 0 ? getString(R.string.all) : mCategories.get(position - 1).getName();
        }
    }
}
