/*
 * Shows one magazine cover as a page of NewsstandPagerFragment's pager and opens that magazine's
 * issues screen when tapped. newFragment puts the magazine and the page index in the arguments,
 * onCreate reads them back, and onCreateView loads the cover through Glide. When the bitmap
 * arrives, the view is resized to fit it and the bitmap is passed to the parent for the blurred
 * background; setSelectedPagePos can pass the cover already shown.
 */
package com.jaltetix.fragment.newsstand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineIssuesActivity;
import com.jaltetix.activity.tablet.MagazineIssuesTabletActivity;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineSize;
import com.jaltetix.databinding.ExplorePageItemLayoutBinding;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.glide.utils.Glide.CustomViewTarget;
import com.jaltetix.glide.utils.customview.GlideView;
import com.jaltetix.utils.MagazineUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class NewsstandPagerItemFragment extends Fragment {

    public static final String KEY_MAGAZINE = "key_magazine";
    public static final String KEY_PAGE_POSITION = "key_page_position";

    /**
     * Set once the current cover has been sent for blurring from setSelectedPagePos, so repeated
     * calls send it only once; it is reset when there is no view.
     */
    private boolean coverBlurred;

    private ExplorePageItemLayoutBinding binding;

    protected String magazineId;
    protected String layoutType;
    private Magazine magazine;

    /**
     * Stays -1 until the arguments are read; it is passed to the parent so the parent can match
     * this page against the selected one.
     */
    private int currentPagePosition = -1;

    public NewsstandPagerItemFragment() {}

    public static NewsstandPagerItemFragment newFragment(Magazine magazine, int pageIndex) {
        NewsstandPagerItemFragment fragment = new NewsstandPagerItemFragment();
        Bundle args = new Bundle();
        // These literal keys equal KEY_MAGAZINE and KEY_PAGE_POSITION, which onCreate reads back.
        args.putParcelable("key_magazine", magazine);
        args.putInt("key_page_position", pageIndex);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle myFragmentArguments = getArguments();
        if (myFragmentArguments != null) {
            // Both keys must be present; otherwise magazine stays null and onCreateView shows an
            // empty page with no click handler.
            if (myFragmentArguments.containsKey("key_page_position") && myFragmentArguments.containsKey("key_magazine")) {
                magazine = myFragmentArguments.getParcelable("key_magazine");
                currentPagePosition = myFragmentArguments.getInt("key_page_position");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.explore_page_item_layout, container, false);
        if (magazine != null) {
            String imageUrl = magazine.getFirstPageMr();
            magazineId = magazine.getId();
            layoutType = magazine.getLayoutType();
            gDisplayImage(new GlideImage(imageUrl), binding.viewImage);

            // Tapping the cover passes the magazine, its id and its set id and title to the issues
            // screen.
            binding.setOnViewImageClickListener(v -> startActivity(magazine, magazineId, magazine.getSetID(), magazine.getSetTitle()));
        }

        return binding.getRoot();
    }

    public void setSelectedPagePos(int pos) {
        if (binding != null && binding.getRoot() != null) {
            // Requires the cover drawable to be a BitmapDrawable; while no drawable exists the
            // flag stays false, so a later call can try again.
            if (!coverBlurred && binding.viewImage.getIvCover().getDrawable() != null) {
                Bitmap coverBMP = ((BitmapDrawable) binding.viewImage.getIvCover().getDrawable()).getBitmap();
                ((NewsstandPagerFragment) getParentFragment()).setBlurredBackground(coverBMP, currentPagePosition);
                coverBlurred = true;
            }
        } else {
            coverBlurred = false;
        }
    }

    private void gDisplayImage(final GlideImage image, final GlideView imageView) {
        // On load, MagazineUtils fits the cover to the view's current size, the layout params take
        // the result, and the bitmap is shown and offered to the parent for blurring.
        CustomViewTarget target = new CustomViewTarget(imageView) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                super.onResourceReady(bitmap, glideAnimation);
                MagazineSize magazineSize = MagazineUtils.getMagazineOptimalSize(
                        view.getWidth(), view.getHeight(), bitmap.getWidth(), bitmap.getHeight(), false);

                ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) view.getLayoutParams();
                layoutParams.width = magazineSize.getMagazineWidth();
                layoutParams.height = magazineSize.getMagazineHeight();

                view.setBitmap(bitmap);

                // Forwards only when the parent is a NewsstandPagerFragment, and the parent still
                // ignores the bitmap unless this page is selected.
                if (getParentFragment() instanceof NewsstandPagerFragment) {
                    ((NewsstandPagerFragment) getParentFragment()).setBlurredBackground(bitmap, currentPagePosition);
                }
            }
        };
        // Loading through the application context ties the request to the application rather than
        // to this fragment.
        Glide.with(JaltetixApplication.getContext())
                .load(image)
                .asBitmap()
                .placeholder(DrawableModel.getPlaceholderLargeS())
                .skipMemoryCache(false)
                .into(target);
    }

    /**
     * Chooses the tablet or phone issues activity; the final call is the framework's
     * startActivity(Intent), not this four-argument method.
     */
    private void startActivity(Magazine magazine, String magazineId, String setId, String setTitle) {
        Intent magazineIssuesIntent;
        if (DeviceMetricsUtils.isTablet()) {
            magazineIssuesIntent = new Intent(getContext(), MagazineIssuesTabletActivity.class);
        } else {
            magazineIssuesIntent = new Intent(getContext(), MagazineIssuesActivity.class);
        }
        magazineIssuesIntent.putExtra("MAGAZINE", magazine);
        magazineIssuesIntent.putExtra("MAGAZINE_ID", magazineId);
        magazineIssuesIntent.putExtra("SET_ID", setId);
        magazineIssuesIntent.putExtra("MAGAZINE_TITLE", setTitle);
        startActivity(magazineIssuesIntent);
    }
}
