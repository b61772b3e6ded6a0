/*
 * Shows the issues of one magazine set: it requests them over the network, lists them in a
 * RecyclerView with a page indicator, and shows the selected issue's cover, title, description,
 * read and subscribe buttons, an optional blurred backdrop and a banner. onReTry fetches the list
 * and displayResult stores it in mMagazines and picks an issue through onIssueClicked. That sets
 * mSelectedMagazine and mCurrentPos, which the click handlers, readMagazine and
 * setButtonVisibility all read. Saved position and orientation flags let a recreated view reselect
 * the same issue after a rotation. A local broadcast re-checks button visibility from onCreate
 * until onDestroy.
 */
package com.jaltetix.fragment.issue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.adapter.MagazineIssueAdapter;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.blurry.Blurry;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.banner.BannerUtils;
import com.jaltetix.data.banner.HasBanner;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.databinding.CoverTabLayoutBinding;
import com.jaltetix.databinding.LayoutNoMagazineBinding;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.interfaces.IMagazinePrivacyCheckListener;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.manager.FirebaseEventLoggerManager;
import com.jaltetix.manager.JAppSettings;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSetMagazines;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.models.jcsip.SetMagazine;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.VersionUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment to handle Cover Tab
 */
@AndroidEntryPoint(AbstractIssuesFragment.class)
public class IssuesTabFragment extends Hilt_IssuesTabFragment implements MagazineIssueAdapter.OnIssueClickListener,
                                                                HasBanner {

    /**
     * Looked up by onBackPressed to decide whether to pop the fragment back stack.
     */
    public final static String TAG_ISSUES_TAB_FRAGMENT = "key_issues_tab_fragment";

    /**
     * newFragment stores the set id under this key and onCreate reads it back; a missing or empty
     * id makes onReTry use the app_set_id string resource instead.
     */
    public static final String BUNDLE_SET_ID = "bundle_set_id";
    public static final String BUNDLE_POS = "bundle_pos";
    /**
     * BUNDLE_ORIENTATION_CHANGE holds isChangingConfigurations at save time.
     * BUNDLE_LEAVING_ACTIVITY_AT_LANDSCAPE holds whether the device was landscape when the
     * activity stopped without finishing or rotating, so a later rotation can still be detected.
     */
    public static final String BUNDLE_ORIENTATION_CHANGE = "bundle_orientation";
    public static final String BUNDLE_LEAVING_ACTIVITY_AT_LANDSCAPE = "bundle_leaving";

    private CoverTabLayoutBinding binding;
    @Inject
    public JAppSettings mJAppSettings;
    private RequestManager mGlide;
    private String mSetId;
    private int colorBlur;
    /**
     * Index into mMagazines of the shown issue; -1 means nothing is selected yet, and
     * onIssueClicked ignores a request for -1.
     */
    private int mCurrentPos = -1;
    private boolean mEnabledBlur;
    private Magazine mSelectedMagazine;
    private MagazineIssueAdapter mAdapter;
    private List<Magazine> mMagazines;
    /**
     * When true, the next displayResult reselects mCurrentPos instead of issue 0, and
     * onIssueClicked redraws even an unchanged position; displayResult clears it afterwards.
     */
    private boolean mIsOrientationChanged;
    private boolean mIsFirstTime = true;
    private ProgressViewStub mProgressViewStub;
    /**
     * Handle of the banner image load, kept so onDestroyView can cancel it.
     */
    private Target mTarget;

    private String bannerImageUrl;
    /**
     * Stays false until the first issue is drawn, so the first selection appears without a
     * description transition.
     */
    private boolean mIsIssueClickedCalled;
    /**
     * Smallest text size setFontSizeToButton has computed so far; starting at Float.MAX_VALUE lets
     * the first computed size win the Math.min.
     */
    private float mButtonFinalFontSize = Float.MAX_VALUE;

    /**
     * Passing a null set id stores null, which onCreate reads back and onReTry replaces with the
     * default set.
     */
    public static IssuesTabFragment newFragment(String setId) {
        IssuesTabFragment fragment = new IssuesTabFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_SET_ID, setId);
        fragment.setArguments(args);
        return fragment;
    }

    public static IssuesTabFragment newFragment() {
        return newFragment(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBackButtonIfItCorrect();
        // A saved landscape flag that differs from the current orientation means the device
        // rotated while the activity was in the background, so the saved position is restored as
        // for a rotation.
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_LEAVING_ACTIVITY_AT_LANDSCAPE)
            && savedInstanceState.getBoolean(BUNDLE_LEAVING_ACTIVITY_AT_LANDSCAPE) != DeviceUtils.isLandscape(getContext())) {
            mIsOrientationChanged = true;
        }
        // With no list yet the issues are fetched; a list kept from an earlier view of this same
        // instance is shown again without a request.
        if (mMagazines == null) {
            onReTry();
        } else {
            displayResult(mMagazines);
        }
        // Only the first call is skipped here; on later calls an empty list triggers another
        // fetch.
        if (mIsFirstTime) {
            mIsFirstTime = false;
        } else if (mMagazines == null) {
            onReTry();
        }
    }

    /**
     * Shows the back icon only when a specific set was requested and the host is a
     * FragmentChangeActivity; the default set keeps the toolbar's own icon.
     */
    private void setBackButtonIfItCorrect() {
        if (!TextUtils.isEmpty(mSetId) && getActivity() instanceof FragmentChangeActivity) {
            ((FragmentChangeActivity)getActivity()).setToolbarIcon(R.drawable.ic_back);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            mSetId = args.getString(BUNDLE_SET_ID, null);
        }

        // Glide is bound to the application context, so its loads do not stop with this fragment;
        // onDestroyView clears the banner load itself.
        mGlide = Glide.with(JaltetixApplication.getContext());
        colorBlur = AppConfigModel.getColorBlurTransparent();
        // Resource flag that decides whether each cover bitmap is also blurred into the backdrop.
        mEnabledBlur = getResources().getBoolean(R.bool.enable_blur);
        // Registered here and unregistered in onDestroy, so it spans view recreation;
        // setButtonVisibility ignores calls while no view exists.
        LocalBroadcastManager.getInstance(getContext())
                             .registerReceiver(mMessageReceiver, new IntentFilter("filter_update_id_set"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CoverTabLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.cover_tab_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mIsOrientationChanged = savedInstanceState != null
                                && savedInstanceState.getBoolean(BUNDLE_ORIENTATION_CHANGE);

        // BUNDLE_POS may itself hold -1 if nothing was selected before saving.
        mCurrentPos = savedInstanceState != null? savedInstanceState.getInt(BUNDLE_POS) : -1;
        // With a kept list the selection is restored at once, so the click handlers have a
        // magazine before displayResult runs.
        if (-1 != mCurrentPos && mMagazines != null) {
            mSelectedMagazine = mMagazines.get(mCurrentPos);
        }

        initBindingClick();

        // A portrait page orientation lays issues out horizontally, otherwise vertically; the same
        // value drives the item offsets, the indicator and the button font fitting.
        final boolean isTabletPortrait = JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT;
        final int orientation = isTabletPortrait ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;

        mAdapter = new MagazineIssueAdapter(getContext(), this, false);
        if (mMagazines != null) {
            mAdapter.setData(mMagazines);
        }
        binding.rvFeatured.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        // Splits the margin between neighbours. For example, with a 16 px margin in horizontal
        // mode the first item gets offsets (0, 0, 8, 0) and the others (8, 0, 8, 0), so items sit
        // 16 px apart and the first is flush with the start edge.
        binding.rvFeatured.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int margin = (int) getResources().getDimension(R.dimen.redesign_recycle_margin);
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.set(position == 0? 0 : margin / 2, 0, margin / 2, 0);
                } else {
                    outRect.set(0, position == 0? 0 : margin / 2, 0, margin / 2);
                }
            }
        });

        binding.rvFeatured.setAdapter(mAdapter);
        // A tablet gets an empty title; a phone uses the first issue's set title, but only once a
        // list is loaded.
        if (getActivity() instanceof OnToolbarTitleListener && (DeviceMetricsUtils.isTablet() || mMagazines != null)) {
            ((OnToolbarTitleListener) getActivity())
                    .onToolbarTitleChanged(DeviceMetricsUtils.isTablet()? "" : mMagazines.get(0).getSetTitle());
        }

        binding.indicator.setRecyclerView(binding.rvFeatured);
        binding.indicator.setOrientation(orientation);
        binding.indicator.notifyDataSetChanged();

        // Created once per view; onReTry and displayResult show and hide it, so both need the view
        // to exist.
        mProgressViewStub = ProgressViewStub.create(binding.frame, binding.frame.getChildCount() - 2);

        if (isTabletPortrait) {
            // After each layout pass, any button whose label has wrapped onto more than one line
            // shrinks the shared font size; buttons not yet measured (width 0) are skipped.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (binding != null
                        && binding.layoutReadSubscribe != null
                        && binding.layoutReadSubscribe.btnSubscribe != null
                        && binding.layoutReadSubscribe.btnSubscribe.getWidth() > 0
                        && binding.layoutReadSubscribe.btnSubscribe.getLineCount() > 1) {
                        setFontSizeToButton(binding.layoutReadSubscribe.btnSubscribe);
                    }

                    if (binding != null
                        && binding.layoutReadSubscribe != null
                        && binding.layoutReadSubscribe.btnRead != null
                        && binding.layoutReadSubscribe.btnRead.getWidth() > 0
                        && binding.layoutReadSubscribe.btnRead.getLineCount() > 1) {
                        setFontSizeToButton(binding.layoutReadSubscribe.btnRead);
                    }
                }
            });
        }
    }

    /**
     * The lambdas read mSelectedMagazine when clicked, not when bound, so they follow later
     * selections.
     */
    private void initBindingClick() {
        binding.setOnViewImageClickListener(v -> readMagazine());
        binding.setOnBtnReadClickListener(v -> readMagazine());
        binding.setOnBannerClickListener(v -> onBannerClicked(mSelectedMagazine));
        binding.setOnBtnSubscribeClickListener(v -> navigateToPayment(mSelectedMagazine));
    }

    @Override
    public void onResume() {
        super.onResume();
        setButtonVisibility();
    }

    @Override
    public void onDestroyView() {
        // Stops a pending banner load so it does not write into the destroyed view.
        if (mTarget != null) {
            Glide.clear(mTarget);
            mTarget = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the search item that the host menu provides; menu.findItem must find it.
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // A fresh save starts with no pending rotation; the stored flag below records whether one
        // is really under way.
        mIsOrientationChanged = false;
        outState.putInt(BUNDLE_POS, mCurrentPos);
        outState.putBoolean(BUNDLE_ORIENTATION_CHANGE, getActivity().isChangingConfigurations());
        // The leaving flag is saved only when the activity stops without finishing or rotating,
        // such as when another activity opens on top.
        if (!getActivity().isFinishing() && !getActivity().isChangingConfigurations()) {
            outState.putBoolean(BUNDLE_LEAVING_ACTIVITY_AT_LANDSCAPE, DeviceUtils.isLandscape(getContext()));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onReTry() {
        // Offline, a no-connection dialog replaces the fetch; any existing one is removed first so
        // only one is shown, and only inside a FragmentChangeActivity.
        if (NetworkUtils.isConnected()) {
            mProgressViewStub.showProgress(true);
            String setId = TextUtils.isEmpty(mSetId) ?
                    getResources().getString(R.string.app_set_id) :
                    mSetId;

            JCSIPApi.getJcsipEndpoints().fetchMagazinesForSet(setId, 0, 10).enqueue(new Callback<ResponseSetMagazines>() {
                @Override
                public void onResponse(Call<ResponseSetMagazines> call, Response<ResponseSetMagazines> response) {
                    // An invalid response or an empty data list shows the no-magazine view instead
                    // of the list.
                    if (HttpValidator.validateResponse(response) && CollectionUtils.isNotEmpty(response.body().data)) {
                        final List<Magazine> magazines = new ArrayList<>();
                        for (SetMagazine magazine : response.body().data) {
                            magazines.add(new Magazine(magazine));
                        }
                        // displayResult runs before mMagazines is assigned, so its equals check
                        // sees a new list and rebinds the adapter; assigning first would skip that
                        // refresh.
                        displayResult(magazines);
                        mMagazines = magazines;
                    } else {
                        showNoMagazine();
                    }
                    mProgressViewStub.showProgress(false);
                }

                @Override
                public void onFailure(Call<ResponseSetMagazines> call, Throwable t) {
                    showNoMagazine();
                    mProgressViewStub.showProgress(false);
                }
            });
        } else {
            if (getActivity() != null && getActivity() instanceof FragmentChangeActivity) {
                FragmentUtils.removeByTag(getActivity(),NoConnectionDialog.TAG, false);
                FragmentUtils.showDialog(getActivity(), NoConnectionDialog.newFragment(this), NoConnectionDialog.TAG);
            }
        }
    }

    /**
     * Does nothing without a URL. With animation, an AutoTransition on the content layout animates
     * the layout change when the drawable arrives.
     */
    private void showBanner(final boolean withAnimation) {
        if (bannerImageUrl == null) {
            return;
        }

        mTarget = mGlide.load(bannerImageUrl)
                .into(new GlideDrawableImageViewTarget(binding.layoutBanner.banner) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        if (withAnimation && VersionUtils.isHigherEqualToKitKat()) {
                            Transition transition = new AutoTransition();
                            transition.setDuration(Resources.getSystem()
                                                     .getInteger(android.R.integer.config_shortAnimTime));
                            transition.setInterpolator(new FastOutSlowInInterpolator());
                            TransitionManager.beginDelayedTransition((ViewGroup)binding.layoutContent, transition);
                        }

                        // The superclass sets the drawable after beginDelayedTransition, so the
                        // transition captures the change.
                        super.setResource(resource);
                    }
                });
    }

    /**
     * Loads the banner only while no URL is known; once extractBannerImageUrl yields one, later
     * calls do nothing.
     */
    @Override
    public void initBanner() {
        if (bannerImageUrl == null) {
            bannerImageUrl = extractBannerImageUrl();
            showBanner(true);
        }
    }

    private void displayResult(List<Magazine> magazines) {
        if (BannerUtils.hasBanner()) {
            bannerImageUrl = extractBannerImageUrl();
            showBanner(true);
        }

        mProgressViewStub.showProgress(false);
        // The adapter is rebound only when the list differs by element-wise equals from the
        // current one, then settings inspect the new list's status.
        if (magazines != null && !magazines.equals(mMagazines)) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            mMagazines = magazines;
            invalidate();
            mJAppSettings.inspectMagazinesStatus(mMagazines);
        }
        // After a rotation the saved position is reselected (-1 becomes 0); otherwise issue 0 is
        // chosen. For example, rotating with issue 3 shown restores 3, while a plain first load
        // shows 0.
        if (mIsOrientationChanged && mMagazines != null) {
            mCurrentPos = mCurrentPos == -1? 0 : mCurrentPos;
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.indicator.setCurrentItem(mCurrentPos);
            mAdapter.setSelectedMagazine(mCurrentPos);
            onIssueClicked(mCurrentPos);
            mIsOrientationChanged = false;
        } else {
            // On a repeated display with issue 0 already shown, onIssueClicked returns early and
            // nothing is redrawn.
            onIssueClicked(0);
        }
    }

    /**
     * Inflates the stub on first use only and reuses its binding afterwards.
     */
    private void showNoMagazine() {
        if (binding != null && binding.viewStubNoMagazine != null) {
            if (!binding.viewStubNoMagazine.isInflated()) {
                binding.viewStubNoMagazine.getViewStub().inflate();
            }
            LayoutNoMagazineBinding viewBinding = (LayoutNoMagazineBinding)binding.viewStubNoMagazine.getBinding();
            viewBinding.viewImage.setImageDrawable(DrawableModel.getNoMagazine());

            binding.viewStubNoMagazine.getBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void invalidate() {
        mAdapter.setData(mMagazines);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Read Magazine
     */
    private void readMagazine() {
        if (mSelectedMagazine == null) {
            FirebaseEventLoggerManager.logToFirebase("read button clicked", "SelectedMagazine is null!");
            return;
        }

        // A protected issue is handed to the host activity with this fragment as listener; if the
        // activity lacks the interface, the click does nothing.
        if (mSelectedMagazine.isPasswordProtected()) {
            if (getActivity() instanceof IMagazinePrivacyCheckListener) {
                ((IMagazinePrivacyCheckListener) getActivity()).checkMagazinePrivacy(this,
                                                                                     mSelectedMagazine.getId());
            }
        } else {
            onPrivateMagazinePasswordCheckSuccess();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false after popping when the tagged fragment is found in the activity, and true
        // otherwise.
        if (FragmentUtils.findByTag(getActivity(), TAG_ISSUES_TAB_FRAGMENT) != null) {
            FragmentUtils.pop(getActivity());
            return false;
        }
        return true;
    }

    @Override
    public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles either of the two request codes only when result data is present. A
        // "magazineSet" product hides the subscribe button, and a "magazine" product relabels the
        // read button in upper case. It still returns true for any other product type.
        if ((requestCode == 1313 || requestCode == 1414)
            && data != null) {
            String productType = data.getStringExtra("product_type");
            if ("magazineSet".equals(productType)) {
                binding.layoutReadSubscribe.btnSubscribe.setVisibility(View.INVISIBLE);
            } else if ("magazine".equals(productType)) {
                binding.layoutReadSubscribe.btnRead.setText(getResources().getString(R.string.read).toUpperCase());
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPrivateMagazinePasswordCheckSuccess() {
        // Opens the viewer for the current selection and asks it for a result.
        MagazineViewerActivity.launch(getActivity(),
                                      MagazineViewerActivityDto.of(mSelectedMagazine).withResult(true));
    }

    /**
     * Fires on the "filter_update_id_set" local broadcast registered in onCreate.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setButtonVisibility();
        }
    };

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Ignores -1, and ignores reselecting the shown issue unless a rotation restore is pending.
     */
    @Override
    public void onIssueClicked(int position) {
        if (position == -1) {
            return;
        }
        if (position == mCurrentPos && !mIsOrientationChanged) {
            return;
        }
        // Animates the description only from the second selection on.
        if (mIsIssueClickedCalled) {
            if (VersionUtils.isHigherEqualToKitKat()) {
                TransitionManager.beginDelayedTransition(binding.magazineDescription);
            }
        }
        mCurrentPos = position;

        // position must be a valid index into a loaded mMagazines.
        mSelectedMagazine = mMagazines.get(mCurrentPos);
        binding.layoutReadSubscribe.btnRead.setVisibility(View.VISIBLE);
        binding.indicator.setCurrentItem(position);
        binding.layoutMagazineTextInfo.tvTitle.setText(mSelectedMagazine.getTitle());
        binding.layoutMagazineTextInfo.tvDescription.setText(mSelectedMagazine.getDesc());
        mAdapter.setSelectedMagazine(position);
        mIsIssueClickedCalled = true;

        // The cover bitmap is blurred into the backdrop before the superclass puts it in the image
        // view.
        mGlide.load(mSelectedMagazine.getFirstPageMr())
                .asBitmap()
                .into(new BitmapImageViewTarget(binding.viewImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        if (mEnabledBlur) {
                            setBlurredBackground(resource);
                        }
                        super.setResource(resource);
                    }
                });
        setButtonVisibility();
    }

    /**
     * The load may finish after the fragment has left its activity or lost its view, so it returns
     * without blurring.
     */
    private void setBlurredBackground(Bitmap resource) {
        if (getContext() == null || getView() == null) {
            return;
        }
        // Blurs asynchronously with radius 25 and sampling 1, tints the result with colorBlur and
        // writes it into blurringView.
        Blurry.with(getContext())
                .radius(25)
                .sampling(1)
                .color(colorBlur)
                .async()
                .capture(resource)
                .bmpInto(binding.blurringView);
    }

    //===================================================
    //                  Get Subscription
    //===================================================

    private void setButtonVisibility() {
        // binding is null before onCreateView; the broadcast can arrive then.
        if (binding == null) {
            return;
        }
        super.setButtonVisibility(mSelectedMagazine, binding.layoutReadSubscribe.btnRead, binding.layoutReadSubscribe.btnSubscribe);
    }

    @Override
    public void onDismiss() {
        if (getActivity() instanceof IShowLibrary) {
            ((IShowLibrary) getActivity()).navigateToLibrary();
        }
    }

    /**
     * The size is half the button's width per character of its label. For example, a 300 px button
     * with a 10-character label gives 300 / 10 × 0.5 = 15, kept only if below earlier results.
     * Both buttons then get that same size so they match.
     */
    private void setFontSizeToButton(final Button btnSubscribe) {
        mButtonFinalFontSize = Math.min(btnSubscribe.getWidth() / (float) btnSubscribe.length() * 0.5f, mButtonFinalFontSize);
        if (binding != null && binding.layoutReadSubscribe != null && binding.layoutReadSubscribe.btnSubscribe != null) {
            binding.layoutReadSubscribe.btnSubscribe.setTextSize(mButtonFinalFontSize);
        }
        if (binding != null && binding.layoutReadSubscribe != null && binding.layoutReadSubscribe.btnRead != null) {
            binding.layoutReadSubscribe.btnRead.setTextSize(mButtonFinalFontSize);
        }
    }
}
