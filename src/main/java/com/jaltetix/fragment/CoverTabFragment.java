/*
 * Shows a magazine cover screen: a list of issues with a page indicator, the selected issue's
 * title, date and description, its first-page image over a blurred copy of that image, and read
 * and subscribe buttons. Extending classes pick an issue through setUpSelectedMagazine, which
 * needs the binding built in onCreateView and onViewCreated. Reading a password-protected issue
 * goes through the host activity's privacy check, which calls back
 * onPrivateMagazinePasswordCheckSuccess. The selected position and the remove-one flag are kept
 * across recreation through the saved state bundle.
 */
package com.jaltetix.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.adapter.MagazineIssueAdapter;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.blurry.Blurry;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.databinding.CoverTabLayoutBinding;
import com.jaltetix.interfaces.IMagazinePrivacyCheckListener;
import com.jaltetix.interfaces.IPrivateMagazineResultListener;
import com.jaltetix.utils.DateUtils;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.MagazineUtils;

import java.util.Set;

public class CoverTabFragment extends Fragment implements IPrivateMagazineResultListener, MagazineIssueAdapter.OnIssueClickListener {

    /**
     * Read from the fragment arguments and reused as the saved-state key for the same flag.
     */
    protected static final String KEY_SHOULD_REMOVE = "key_should_remove";
    private static final String BUNDLE_SELECTED_POS = "selected_oos";

    /**
     * Passed to the issue adapter; set from the arguments, the saved state or
     * setShouldRemoveOneMagazine.
     */
    protected boolean mShouldRemoveOneMagazine;
    private CoverTabLayoutBinding binding;
    protected MagazineIssueAdapter mIssuesAdapter;
    /**
     * Adapter index of the selected issue; it starts at 0 until a selection or a restored state
     * changes it.
     */
    protected int selectedPos;
    protected ProgressViewStub mProgressViewStub;
    private Magazine selectedMagazine;
    private Set<String> mBoughtMagazineIds;
    private int mSelectedType;
    /**
     * Set in onViewCreated and read later by the item decoration and calculateItemSize.
     */
    private int orientation;
    private Set<String> mSubscriptionSetIds;
    /**
     * Blocks a second viewer launch from repeated taps until onPause clears it.
     */
    private boolean isReadClicked;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without the key, the flag keeps its default of false.
        if (arguments != null && arguments.containsKey(KEY_SHOULD_REMOVE)) {
            mShouldRemoveOneMagazine = arguments.getBoolean(KEY_SHOULD_REMOVE);
        }
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.cover_tab_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Restored values win over the ones read from the arguments in onCreate.
        if (savedInstanceState != null) {
            selectedPos = savedInstanceState.getInt(BUNDLE_SELECTED_POS);
            mShouldRemoveOneMagazine = savedInstanceState.getBoolean(KEY_SHOULD_REMOVE, false);
        }

        setUpSelectedMagazineView();

        binding.indicator.setRecyclerView(binding.rvFeatured);
        binding.indicator.notifyDataSetChanged();
        // The adapter is kept in a field, so a recreated view reuses it instead of building a new
        // one.
        if (mIssuesAdapter == null) {
            mIssuesAdapter = new MagazineIssueAdapter(getContext().getApplicationContext(), this, mShouldRemoveOneMagazine);
        }
        binding.rvFeatured.setAdapter(mIssuesAdapter);
        mIssuesAdapter.setSelectedMagazine(selectedPos);
        // Landscape lays the issues out vertically and portrait lays them out horizontally.
        orientation = DeviceUtils.isLandscape(getContext()) ? OrientationHelper.VERTICAL : OrientationHelper.HORIZONTAL;
        binding.indicator.setOrientation(orientation);
        binding.indicator.setCurrentItem(0);
        binding.rvFeatured.setLayoutManager(new LinearLayoutManager(getActivity(), orientation, false));
        int recyclerItemMargin = getResources().getDimensionPixelSize(R.dimen.redesign_recycle_margin);
        binding.rvFeatured.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first item gets no leading space and every item gets half a margin after it;
                // with a margin of 16, item 0 gets 0 and 8, later items get 8 and 8, so neighbours
                // end up 16 apart.
                int i = parent.getChildAdapterPosition(view);
                if (orientation == OrientationHelper.HORIZONTAL) {
                    outRect.set(i == 0 ? 0 : recyclerItemMargin / 2, 0, recyclerItemMargin / 2, 0);
                } else {
                    outRect.set(0, i == 0 ? 0 : recyclerItemMargin / 2, 0, recyclerItemMargin / 2);
                }
            }
        });
        // The insertion index is counted from the frame's current children, so adding or removing
        // children in the layout moves the stub.
        mProgressViewStub = ProgressViewStub.create(binding.frame, binding.frame.getChildCount() - 2);

    }

    protected void setSelectedType(int selectedType) {
        mSelectedType = selectedType;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before super so that both values go into the bundle the system keeps.
        outState.putInt(BUNDLE_SELECTED_POS, selectedPos);
        outState.putBoolean(KEY_SHOULD_REMOVE, mShouldRemoveOneMagazine);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result whose product_type extra is magazineSet hides the subscribe button.
        if (data != null && "magazineSet".equals(data.getStringExtra("product_type"))) {
            binding.layoutReadSubscribe.btnSubscribe.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing here; an extending class overrides it to react to taps.
     */
    @Override
    public void onIssueClicked(int position) {
    }

    protected void setUpSelectedMagazine(Magazine magazine, int position, boolean forceUpdate) {
        // Refreshes the details when the position changes or when forceUpdate is false; a forced
        // call with the same position skips the refresh but still updates the adapter below.
        if (position != selectedPos || !forceUpdate) {
            this.selectedMagazine = magazine;
            selectedPos = position;
            setButtonVisibility();
            binding.indicator.setCurrentItem(selectedPos);
            setTitle(magazine);
            binding.layoutMagazineTextInfo.tvDate.setText(DateUtils.featuredFormatDate(magazine.getDate()));
            binding.layoutMagazineTextInfo.tvDescription.setText(magazine.getDesc());

            // Loads with the application context and returns false from both callbacks, so Glide
            // still draws the bitmap into viewImage and also hands it to setBlurredBackground.
            Glide.with(JaltetixApplication.getContext())
                    .load(magazine.getFirstPageMr())
                    .asBitmap()
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            setBlurredBackground(resource);
                            return false;
                        }
                    })
                    .into(binding.viewImage);
        }

        // Keeps the adapter's highlighted item in line with selectedPos even when the refresh
        // above was skipped.
        if (mIssuesAdapter != null) {
            mIssuesAdapter.setSelectedMagazine(selectedPos);
        }
    }


    void setTitle(Magazine magazine) {
        // Type 1 with a non-empty volume shows the set title plus the volume; any other case shows
        // the plain title and leaves tvVolume unchanged.
        if (mSelectedType != 1 || magazine.getVolume() == null || magazine.getVolume().isEmpty()) {
            binding.layoutMagazineTextInfo.tvTitle.setText(magazine.getTitle());
        } else {
            binding.layoutMagazineTextInfo.tvTitle.setText(magazine.getSetTitle());
            binding.layoutMagazineTextInfo.tvVolume.setText(magazine.getVolume());
        }
    }

    protected void showContent() {
        binding.layoutContent.setVisibility(View.VISIBLE);
    }

    /**
     * Both sizes lose two margins first. A horizontal list derives the width from the height at
     * 3:4, so a height of 400 with a margin of 20 gives 360 * 3 / 4 = 270. A vertical list derives
     * the height from the width at 4:3, so a width of 300 gives 260 * 4 / 3 = 346 after
     * truncation.
     */
    protected int calculateItemSize(int width, int height) {
        int recyclerItemMargin = getResources().getDimensionPixelSize(R.dimen.redesign_recycle_margin) * 2;
        height = height - recyclerItemMargin;
        width = width - recyclerItemMargin;
        if (orientation == OrientationHelper.HORIZONTAL) {
            return (int) ((float) height * 3f / 4);
        } else {
            return (int) ((float) width * 4f / 3);
        }
    }


    private void setUpSelectedMagazineView() {
        binding.setOnViewImageClickListener(view -> readMagazine());
        binding.setOnBtnReadClickListener(view -> readMagazine());
        binding.setOnBtnSubscribeClickListener(view -> navigateToPayment());
        binding.layoutMagazineTextInfo.tvDescription.setVisibility(View.VISIBLE);
    }


    protected void setButtonVisibility() {
        MagazineUtils.setButtonVisibility(selectedMagazine, binding.layoutReadSubscribe.btnRead, binding.layoutReadSubscribe.btnSubscribe);
    }

    private void setBlurredBackground(Bitmap bitmap) {
        // The image callback can arrive after the fragment has lost its context or view, so in
        // that case nothing is drawn.
        if (getContext() == null || getView() == null) {
            return;
        }

        // Blurs the cover bitmap in the background with the app's blur tint and puts the result
        // into blurringView behind the content.
        Blurry.with(getContext())
                .radius(25)
                .sampling(1)
                .color(AppConfigModel.getColorBlurTransparent())
                .async()
                .capture(bitmap)
                .bmpInto(binding.blurringView);
    }


    @Override
    public void onPrivateMagazinePasswordCheckSuccess() {
        readMagazineAction();
    }

    public void readMagazine() {
        // When the host activity does not implement IMagazinePrivacyCheckListener, a protected
        // issue is not opened.
        if (selectedMagazine.isPasswordProtected()) {
            if (getActivity() instanceof IMagazinePrivacyCheckListener) {
                ((IMagazinePrivacyCheckListener) getActivity()).checkMagazinePrivacy(this, selectedMagazine.getId());
            }
        } else {
            readMagazineAction();
        }
    }

    private void readMagazineAction() {
        if (!isReadClicked) {
            isReadClicked = true;
            // The viewer is launched through a DTO built from the selected issue, with withResult
            // set to true.
            MagazineViewerActivity.launch(getContext(), MagazineViewerActivityDto.of(selectedMagazine).withResult(true));
            hideKeyBoard();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the guard here lets the user open an issue again after coming back from the
        // viewer.
        isReadClicked = false;
    }

    private void navigateToPayment() {
        MagazineUtils.navigateToPayment(getActivity(), selectedMagazine);
    }


    private void hideKeyBoard() {
        // Without a view there is no window token to hide the keyboard from.
        if (getView() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Needs the adapter that onViewCreated creates; the new value is also passed on to the adapter
     * directly.
     */
    public void setShouldRemoveOneMagazine(boolean shouldRemoveOneMagazine) {
        mShouldRemoveOneMagazine = shouldRemoveOneMagazine;
        mIssuesAdapter.setShouldRemoveOneElement(shouldRemoveOneMagazine);
    }

    /**
     * Gives extending classes access to the views bound in onCreateView.
     */
    protected CoverTabLayoutBinding getBinding() {
        return binding;
    }
}
