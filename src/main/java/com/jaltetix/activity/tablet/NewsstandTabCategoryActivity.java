/*
 * Reads a TopCategory from a nested bundle extra and titles the toolbar with its name. On first
 * creation it sets up a NewsstandInnerFragment for that category in sub-category mode, with the
 * top and sub-category URLs from the intent. It then requests the category's magazine list and
 * hands a non-empty result to that same fragment as an "All" tab. Through OnToolbarListener,
 * content can set the toolbar's width and its right-hand text.
 */
package com.jaltetix.activity.tablet;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.activity.ParentSupportDialogActivity;
import com.jaltetix.data.category.TopCategory;
import com.jaltetix.data.magazinedata.ipadtabs.TabWithMagazines;
import com.jaltetix.data.magazinedata.magazinelist.FullMagazineList;
import com.jaltetix.databinding.ContentFrameBinding;
import com.jaltetix.fragment.newsstand.NewsstandInnerFragment;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.mapper.MagazineMapper;
import com.jaltetix.rx.RxEventsBox;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A top category on a tablet: the newsstand's explore and category pages for its sub-categories.
 */
public class NewsstandTabCategoryActivity extends ParentSupportDialogActivity implements OnToolbarListener
{
    private ContentFrameBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.content_frame);
        // The category is wrapped in a bundle under BUNDLE_TOP_CATEGORY. If either the bundle or
        // the category is missing, this line or getName below throws a NullPointerException.
        TopCategory topCategory = getIntent().getBundleExtra("BUNDLE_TOP_CATEGORY").getParcelable("TOP_CATEGORY");
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbarTitle.setText(topCategory.getName());
        if (savedInstanceState == null)
        {
            NewsstandInnerFragment fragment = new NewsstandInnerFragment();
            fragment.setTopCategory(topCategory);
            fragment.setCategoryUrls(getIntent().getStringExtra("TOP_CATEGORY_URL"), getIntent().getStringExtra("SUB_CATEGORY_URL"));
            fragment.setSubCategoryLayer(true);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "content").commit();
            // The top category's magazines, as the phone's "All" tab loads them.
            JCSIPApi.getJcsipEndpoints().getMagazineListWithSelectedCategory(topCategory.getId(), "", 0).enqueue(new Callback<FullMagazineList>()
            {
                @Override
                public void onResponse(Call<FullMagazineList> call, Response<FullMagazineList> response)
                {
                    // The tab is added only if AppUpdateAvailableEvent.isAllowed() is true, the
                    // body parsed and its data is non-empty. Otherwise the fragment gets no tab at
                    // all, not an empty one. The request is made only on first creation, so a
                    // recreated activity makes no new request.
                    if (RxEventsBox.AppUpdateAvailableEvent.isAllowed() && response.body() != null && CollectionUtils.isNotEmpty(response.body().getData()))
                    {
                        fragment.setTabWithMagazines(new TabWithMagazines(getString(R.string.all), MagazineMapper.fromMagazineJCSIP(response.body().getData())));
                    }
                }

                // A failed request is ignored, and the page stays without the "All" tab.
                @Override
                public void onFailure(Call<FullMagazineList> call, Throwable t)
                {
                }
            });
        }
    }

    /**
     * Visibility changes need no action on this screen.
     */
    @Override
    public void onToolbarVisibilityChanged(boolean isMenuIndicatorShowed)
    {
    }

    @Override
    public void onToolbarSizeChanged(int size)
    {
        // The width is set in pixels on the existing layout params. requestLayout makes the new
        // width take effect, since changing the params alone does not trigger a new layout pass.
        mBinding.toolbar.getLayoutParams().width = size;
        mBinding.toolbar.requestLayout();
    }

    @Override
    public void setDefaultSize()
    {
        // Brings back the full width after onToolbarSizeChanged has narrowed the toolbar.
        mBinding.toolbar.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.toolbar.requestLayout();
    }

    @Override
    public void setToolbarRightText(String text)
    {
        mBinding.toolbarStorageInfo.setText(text);
    }
}
