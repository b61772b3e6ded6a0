/*
 * Titles the toolbar with the CATEGORY_NAME extra. On first creation it shows a
 * NewsstandPagerCategoryFragment for the CATEGORY_ID extra under the tag "content". After
 * recreation the fragment manager restores that fragment, so none is added again.
 */
package com.jaltetix.activity.tablet;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.activity.ParentSupportDialogActivity;
import com.jaltetix.databinding.ContentFrameBinding;
import com.jaltetix.fragment.newsstand.NewsstandPagerCategoryFragment;

/**
 * A sub-category's magazines, on phones and tablets alike.
 */
public class NewsstandTabSubCategoryActivity extends ParentSupportDialogActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ContentFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.content_frame);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbarTitle.setText(getIntent().getStringExtra("CATEGORY_NAME"));
        if (savedInstanceState == null)
        {
            NewsstandPagerCategoryFragment fragment = new NewsstandPagerCategoryFragment();
            // The id is read as a string extra and is null if the intent lacks it.
            fragment.setCategoryId(getIntent().getStringExtra("CATEGORY_ID"));
            // Not the first page: the id goes out as the sub-category.
            fragment.setCurrentPagePos(1);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "content").commit();
        }
    }
}
