/*
 * Shows one magazine issue in a paged reader. It loads the full issue data from what the fragment
 * already holds, from a network fetch, or from the on-device copy when the fetch fails, then binds
 * an IndexAdapter and a NewsstandFragmentAdapter to the ViewPager. A radial menu offers grid
 * preview, search, a text-only toggle, sharing and a library action whose icon and handler follow
 * the issue's library and download state. Page changes drive a debounced RxBus event naming the
 * positions to load, a fading page-number label, and the text-only navigation toolbar. Paid issues
 * are limited to their preview pages, and going past them opens the subscribe screen. The chained
 * setters supply the issue id, price, subscription data and on-device flag that onActivityCreated
 * then uses to start loading.
 */
package com.jaltetix.fragment.reader;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.activity.SubscribeActivity;
import com.jaltetix.adapter.NewsstandFragmentAdapter;
import com.jaltetix.constants.IntentConstants;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.contentLoader.DetailData;
import com.jaltetix.customview.circular_menu.CircularMenuItem;
import com.jaltetix.data.ShareData;
import com.jaltetix.data.ShareEnumType;
import com.jaltetix.data.ThumbnailGridViewData;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.SubscriptionPackage;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.databinding.InnerMagazineViewLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.designElements.plugins.shoutBox.LeaveCommentActivity;
import com.jaltetix.fragment.PagePreviewFragment;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.reader.page.factory.DefaultPageFragmentFactory;
import com.jaltetix.fragment.reader.page.factory.TextOnlyFragmentFactory;
import com.jaltetix.fragment.reader.page.fragment.PageFragment;
import com.jaltetix.fragment.settings.LoginFragment;
import com.jaltetix.interfaces.BackPressedListener;
import com.jaltetix.interfaces.OnNavigatePageToolbarListener;
import com.jaltetix.interfaces.OnToolbarChangeListener;
import com.jaltetix.interfaces.PageFragmentCallBack;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.manager.ShareManager;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineFull;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.mapper.MagazineMapper;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.MagazineStateEnum;
import com.jaltetix.utils.MagazineUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;
import com.jaltetix.viewmodel.MagazineMobileFullViewModel;
import com.jaltetix.viewmodel.TableOfContentsViewModel;
import com.jaltetix.viewmodel.ThumbnailViewDataViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MagazineViewerFragment extends Fragment implements PageFragmentCallBack, MessageDialogFragment.OnPromptDialogListener, BackPressedListener, OnNavigatePageToolbarListener {
    /**
     * Bundle keys for values that onSaveInstanceState writes and readDataFromSaveInstance reads
     * back. The magazine id and the subscription packages use inline string keys, and the two
     * methods must keep those literals identical.
     */
    private static final String SHOW_OFFLINE_MODE_ALERT = "SHOW_OFFLINE_ALERT";
    private static final String IS_OFFLINE_MODE = "IS_OFFLINE_MODE";
    private static final String IAP_PRICE_KEY = "IAP_PRICE_KEY";
    private static final String SUBSCRIPTION_STATUS_KEY = "SUBSCRIPTION_STATUS_KEY";
    /**
     * Shared-preference key that the offline tip dialog's prompt listener sets to true; once it is
     * stored, showOfflineModeAlert returns before building the dialog.
     */
    private static final String DO_NOT_SHOW_AGAIN_KEY = "DO_NOT_SHOW_AGAIN_KEY";
    /**
     * Number of pages the ViewPager keeps alive on each side of the current one; applied in
     * setupMagazineMobileFull.
     */
    private static final int PAGER_OFF_SCREEN_LIMIT = 3;
    /**
     * Created with the constructing thread's looper, which is the main thread for a fragment.
     * Runnables posted from Retrofit callbacks and the mapping executor therefore touch views on
     * the UI thread. onDestroy clears every pending runnable.
     */
    private final Handler handler = new Handler();
    private InnerMagazineViewLayoutBinding binding;
    private PageFragment.CallBack mActivityCallBack;
    private OnToolbarChangeListener mOnToolbarChangeListener;
    /**
     * True while a fetchMagazine call is outstanding. requestMobileFull returns at once while it
     * is set, so repeated calls do not start duplicate requests. Both callbacks clear it before
     * doing anything else.
     */
    private boolean mInProgress;
    /**
     * Whether the toolbar and radial menu are currently slid into view. displayTitle_Menu and
     * hideTitle_Menu are the only writers. onViewCreated re-applies a false value without
     * animation when this instance builds its view again.
     */
    private boolean menu_visible = true;
    /**
     * Distance the radial menu slides down to leave the screen: menu radius plus three menu
     * paddings, computed in onViewCreated.
     */
    private float initialMenuY;
    private int actionBarHeight;
    private boolean mIsCropEnabled = false;
    private String[] mCropableMagazineSetIds;
    private String appId;
    /**
     * When set through setNeedRequestForNetworkDialog, requestMobileFull shows the no-connection
     * dialog instead of fetching.
     */
    private boolean mNeedRequestForNetworkDialog;
    /**
     * The resource value read in onViewCreated replaces any value restored from saved state. While
     * true, getMenuItemState reports NOT_IN_LIBRARY issues as IN_LIBRARY.
     */
    private boolean isOfflineMode;
    /**
     * Selects TextOnlyFragmentFactory for pages and shows the navigation toolbar. Only
     * textOnlyMenuAction flips it. While true, the page-number label and the visible-page load
     * event are suppressed.
     */
    private boolean isTextOnlyMode;
    private NewsstandFragmentAdapter adapter;
    /**
     * Maps pager positions to pages and holds preview positions for paid issues. It is created
     * only when null, so a repeated setupMagazineMobileFull reuses it along with its current
     * position.
     */
    private IndexAdapter mIndexAdapter;
    /**
     * Full issue data. It is set by the mapping executor, by the on-device fallback, or kept from
     * earlier on this instance. It is not written to saved state, so a recreated fragment fetches
     * it again.
     */
    private MagazineMobileFull mMagazineMobileFull;

    private String magazineId;
    private Magazine magazine;
    private double inAppPrice;
    private String mSubscriptionStatus;
    private List<SubscriptionPackage> iapSubscriptionPackages;
    /**
     * Starts from a resource flag, is then overridden by saved state, and is cleared the first
     * time showOfflineModeAlert gets past its early checks.
     */
    private boolean showOfflineModeAlert;
    /**
     * Set by setOnThisDeviceState. When true, a failed or offline fetch tries LibraryManager's
     * on-device copy before showing the no-connection dialog.
     */
    private boolean storedOnThisDevice;
    private static final int TITLE_MENU_DURATION_MILLI = 400;
    /**
     * Static, so every instance shares it. onAttach resets it to 0. sendPageChangeEvent stores the
     * last selected position here, and text-only navigation, search and the load event read it.
     */
    private static int pagerPosition = 0;
    /**
     * Zero-based target held while the jump confirmation dialog is open; onDialogApproved passes
     * it to gotoPage.
     */
    private int mJumpedPageNumber;

    /**
     * Fade-in and fade-out animators for the page-number label, built in setupPageIndicator and
     * driven by animateAction and mRunnable.
     */
    private ObjectAnimator mPageNumberIn;
    private ObjectAnimator mPageNumberOut;
    private static final int PAGE_NUMBER_DURATION_MILLI = 300;
    /**
     * Used as the fade-in's start delay, so the label appears 300 ms after a change and reaches
     * full alpha 300 ms later.
     */
    private static final int PAGE_NUMBER_DISPLAY_TIME_MILLI = 300;
    /**
     * Milliseconds the load event waits; each new position within this window restarts the wait.
     */
    private static final int DEBOUNCE_TIME = 400;

    /**
     * Captures the host's toolbar and page callbacks when the host implements them. Later code
     * calls both without null checks, so the host must implement both interfaces.
     */
    @Override
    public void onAttach(@NonNull Context contextL) {
        super.onAttach(contextL);
        if (contextL instanceof OnToolbarChangeListener) {
            mOnToolbarChangeListener = (OnToolbarChangeListener) contextL;
        }

        if (contextL instanceof PageFragment.CallBack) {
            mActivityCallBack = (PageFragment.CallBack) contextL;
        }
        // A newly attached reader starts its shared position at 0 instead of inheriting one from
        // an earlier instance.
        MagazineViewerFragment.pagerPosition = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated through data binding without attaching to the container. The binding is kept
        // because every view access in the class goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.inner_magazine_view_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        // Reading the flag before restoring state lets a saved false suppress the offline tip
        // after recreation.
        showOfflineModeAlert = getResources().getBoolean(R.bool.show_offline_alert);
        readDataFromSaveInstance(savedInstanceState);
        initialMenuY = getResources().getDimension(R.dimen.menu_radius) +
                3f * getResources().getDimension(R.dimen.menu_padding);
        actionBarHeight = DeviceMetricsUtils.getActionBarHeight();
        mCropableMagazineSetIds = getResources().getStringArray(R.array.crop_magazine_set_ids);
        appId = getResources().getString(R.string.app_id);
        mIsCropEnabled = getResources().getBoolean(R.bool.enable_crop);
        isOfflineMode = getResources().getBoolean(R.bool.offline_mode);

        // Label, menu and listener are prepared here, but no data is loaded yet; onActivityCreated
        // starts loading.
        setupPageIndicator();
        initCircularMenu();
        binding.explorePager.addOnPageChangeListener(pageChangeListener);
        if (!menu_visible) {
            hideTitle_Menu(false);
        }
        // Passes this instance and the class's canonical name, which is the same unique tag
        // jumpToPage gives its dialog.
        MessageDialogFragment.refreshMessageDialogFragmentListener(getActivity(), this, getClass().getCanonicalName());

        registerDownloadFinishedEvent();
    }

    /**
     * The menu stays disabled until renderCircularMenu has added items from the loaded issue.
     */
    private void initCircularMenu() {
        binding.radialMenu.setEnabled(false);
    }

    /**
     * Adds items in a fixed order: grid, search, text-only, share, then library, and enables the
     * menu only afterwards. Search, text-only and share depend on flags of magazine, so magazine
     * must be set first. Each item is added under its enum tag, and the text-only and library
     * items are added again under the same tag when their state changes.
     */
    private void renderCircularMenu() {
        renderCircularMenuGridItem();
        renderCircularMenuSearchItemIfEnabled();
        renderCircularMenuTextOnlyItemIfEnabled();
        renderCircularMenuShareItemIfEnabled();
        renderCircularMenuLibraryItem();
        binding.radialMenu.setEnabled(true);
    }

    private void renderCircularMenuGridItem() {
        addCircularMenuItem(R.drawable.ic_menu_grid, CircularMenuItemsEnum.GRID_MENU_ITEM.getTag(), this::gridMenuAction);
    }

    private void renderCircularMenuShareItemIfEnabled() {
        if (magazine.canShare()) {
            addCircularMenuItem(R.drawable.ic_menu_share, CircularMenuItemsEnum.SHARE_MENU_ITEM.getTag(), this::shareMenuAction);
        }
    }

    private void renderCircularMenuSearchItemIfEnabled() {
        if (magazine.isSearchEnabled()) {
            addCircularMenuItem(R.drawable.ic_menu_search, CircularMenuItemsEnum.SEARCH_MENU_ITEM.getTag(), this::searchMenuAction);
        }
    }

    private void renderCircularMenuTextOnlyItemIfEnabled() {
        if (magazine.isTextOnlyEnabled()) {
            // The selected shape marks the item while text-only mode is on, and the normal icon
            // shows otherwise. textOnlyMenuAction calls this again after flipping the mode.
            addCircularMenuItem(isTextOnlyMode ? R.drawable.shape_text_only_selected : R.drawable.ic_menu_text_only,
                    CircularMenuItemsEnum.TEXT_ONLY_MENU_ITEM.getTag(), this::textOnlyMenuAction);
        }
    }

    /**
     * Chooses the icon and action from getMenuItemState. NOT_IN_LIBRARY adds the issue to the
     * library, IN_LIBRARY starts a download, DOWNLOADING shows a disabled icon that only closes
     * the menu, and DOWNLOADED asks to delete the local copy. A state not listed adds no item. It
     * runs again after add, download and delete actions and on finished-download events.
     */
    private void renderCircularMenuLibraryItem() {
        Drawable drawable;
        CircularMenuItem circularMenuItem;
        switch (this.getMenuItemState()) {
            case NOT_IN_LIBRARY:
                drawable = DrawableUtils.getDrawable(this.getContext(), R.drawable.ic_menu_add_library);
                circularMenuItem = CircularMenuItem.getInstance(drawable, drawable.getIntrinsicWidth(), CircularMenuItemsEnum.LIBRARY_MENU_ITEM.getTag());
                circularMenuItem.setOnCircularMenuPressed(this::addToLibraryAction);
                binding.radialMenu.addMenuItem(circularMenuItem.getTag(), circularMenuItem);
                break;
            case IN_LIBRARY:
                drawable = DrawableUtils.getDrawable(this.getContext(), R.drawable.ic_menu_download);
                circularMenuItem = CircularMenuItem.getInstance(drawable, drawable.getIntrinsicWidth(), CircularMenuItemsEnum.LIBRARY_MENU_ITEM.getTag());
                circularMenuItem.setOnCircularMenuPressed(this::downloadAction);
                binding.radialMenu.addMenuItem(circularMenuItem.getTag(), circularMenuItem);
                break;
            case DOWNLOADING:
                drawable = DrawableUtils.getDrawable(this.getContext(), R.drawable.ic_menu_download_disabled);
                circularMenuItem = CircularMenuItem.getInstance(drawable, drawable.getIntrinsicWidth(), CircularMenuItemsEnum.LIBRARY_MENU_ITEM.getTag());
                circularMenuItem.setOnCircularMenuPressed(this::hideMenuAction);
                binding.radialMenu.addMenuItem(circularMenuItem.getTag(), circularMenuItem);
                break;
            case DOWNLOADED:
                drawable = DrawableUtils.getDrawable(this.getContext(), R.drawable.ic_menu_delete);
                circularMenuItem = CircularMenuItem.getInstance(drawable, drawable.getIntrinsicWidth(), CircularMenuItemsEnum.LIBRARY_MENU_ITEM.getTag());
                circularMenuItem.setOnCircularMenuPressed(this::deleteOnThisDevice);
                binding.radialMenu.addMenuItem(circularMenuItem.getTag(), circularMenuItem);
                break;
        }
    }

    /**
     * Uses the drawable's intrinsic width as the item size and registers the item under its tag.
     */
    private void addCircularMenuItem(int resource, String tag, CircularMenuItem.OnCircularMenuPressed onCircularMenuPressed) {
        Drawable drawable = DrawableUtils.getDrawable(getContext(), resource);
        CircularMenuItem circularMenuItem = CircularMenuItem.getInstance(drawable, drawable.getIntrinsicWidth(), tag);
        circularMenuItem.setOnCircularMenuPressed(onCircularMenuPressed);
        binding.radialMenu.addMenuItem(circularMenuItem.getTag(), circularMenuItem);
    }

    /**
     * Posted instead of called directly, so the menu hides on the UI thread after the current
     * callback returns.
     */
    private void hideMenuAction(){
        handler.post(() -> binding.radialMenu.hideMenu());
    }

    /**
     * Reuses data already held by this instance, for example when its view is rebuilt, and fetches
     * only when none is held.
     */
    private void initMagazineData() {
        if (mMagazineMobileFull != null) {
            Log.d(getClass().getName(), "mMagazineMobileFull is not null");
            setupMagazineMobileFull();
        } else {
            Log.d(getClass().getName(), "request fot getting magazineMobileFull data");
            requestMobileFull();
        }
    }

    /**
     * Checks run in order: skip while a fetch is in flight, show the no-connection dialog if the
     * host requested it, and fall back to the on-device copy when there is no connection.
     * Otherwise it shows progress and fetches the issue by magazineId asynchronously.
     */
    public void requestMobileFull() {
        if (mInProgress) {
            return;
        }
        if (mNeedRequestForNetworkDialog) {
            handler.post(() -> mActivityCallBack.showNoConnectionDialog());
            return;
        }
        if (!NetworkUtils.isConnected()) {
            onErrorRequestMobileFull();
            return;
        }
        mInProgress = true;
        mActivityCallBack.showProgress();
        JCSIPApi.getJcsipEndpoints().fetchMagazine(magazineId).enqueue(new Callback<ResponseMagazineFull>() {
            @Override
            public void onResponse(Call<ResponseMagazineFull> call, Response<ResponseMagazineFull> response) {
                mInProgress = false;
                mActivityCallBack.hideProgress();
                // Only a valid response with non-null data continues. Any other response ends
                // after progress is hidden, and only onFailure goes through
                // onErrorRequestMobileFull.
                if (HttpValidator.validateResponse(response)) {
                    if (response.body().data != null) {
                        // Mapping and ContentLoader.startMagazineRead run on a separate
                        // single-thread executor. Setup is posted back to the handler because it
                        // touches views.
                        Executors.newSingleThreadExecutor().execute(() -> {
                            mMagazineMobileFull = MagazineMapper.fromMagazineJCSIPFull(response.body().data, inAppPrice,
                                    mSubscriptionStatus, iapSubscriptionPackages);
                            mMagazineMobileFull.setDownloadTextOnlyHtmlPages(false);
                            ContentLoader.startMagazineRead(mMagazineMobileFull);
                            handler.post(() -> {
                                setupMagazineMobileFull();
                            });
                        });
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseMagazineFull> call, @NonNull Throwable t) {
                mInProgress = false;
                mActivityCallBack.hideProgress();
                onErrorRequestMobileFull();
            }
        });
    }

    /**
     * Re-renders only the library item, posted to the UI thread, when an event reports a finished
     * download and the fragment still has a context.
     */
    private void registerDownloadFinishedEvent() {
        RxBus.getDefault().register(RxEventsBox.MagazineDownloadEvent.class, downloadImagePercentModelEvent -> {
            if (downloadImagePercentModelEvent.getDownloadImagePercentModel().isFinished()) {
                if (getContext() != null) {
                    handler.post(() -> renderCircularMenuLibraryItem());
                }
            }
        });
    }

    /**
     * Uses the on-device copy when one is stored and loads, and sets the issue up from it
     * directly. Otherwise it shows the host's no-connection dialog.
     */
    private void onErrorRequestMobileFull() {
        if (storedOnThisDevice) {
            MagazineMobileFull savedMag = LibraryManager.getInstance().loadOnThisDevice(magazineId);
            if (savedMag != null) {
                mMagazineMobileFull = savedMag;
                setupMagazineMobileFull();
                return;
            }
        }
        handler.post(() -> mActivityCallBack.showNoConnectionDialog());
    }

    public void setNeedRequestForNetworkDialog(boolean needRequestForNetworkDialog) {
        mNeedRequestForNetworkDialog = needRequestForNetworkDialog;
    }

    /**
     * Issue id used for the fetch, library state lookups, search, sharing and thumbnail data; it
     * is also saved to instance state. Returns this for chaining, like the other setters.
     */
    public MagazineViewerFragment setMagazineId(String issueId) {
        this.magazineId = issueId;
        return this;
    }

    public MagazineViewerFragment setInAppPrice(double inAppPrice) {
        this.inAppPrice = inAppPrice;
        return this;
    }

    public MagazineViewerFragment setSubscriptionStatus(String subscriptionStatus) {
        mSubscriptionStatus = subscriptionStatus;
        return this;
    }

    /**
     * The list is cast to ArrayList in onSaveInstanceState, so the caller must pass an ArrayList
     * or null.
     */
    public MagazineViewerFragment setIapSubscriptionPackages(List<SubscriptionPackage> iapSubscriptionPackages) {
        this.iapSubscriptionPackages = iapSubscriptionPackages;
        return this;
    }

    public MagazineViewerFragment setOnThisDeviceState(boolean onThisDevice) {
        this.storedOnThisDevice = onThisDevice;
        return this;
    }

    /**
     * Offers the offline tip first while the flag still allows it, then starts loading. Both need
     * the activity, which is available by this point.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (showOfflineModeAlert) {
            showOfflineModeAlert(magazineId);
        }
        initMagazineData();
    }

    /**
     * Does nothing on a first creation. Keys must match those written in onSaveInstanceState.
     */
    private void readDataFromSaveInstance(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            magazineId = savedInstanceState.getString("MAGAZINE_ID");
            showOfflineModeAlert = savedInstanceState.getBoolean(SHOW_OFFLINE_MODE_ALERT);
            isOfflineMode = savedInstanceState.getBoolean(IS_OFFLINE_MODE);
            inAppPrice = savedInstanceState.getDouble(IAP_PRICE_KEY);
            mSubscriptionStatus = savedInstanceState.getString(SUBSCRIPTION_STATUS_KEY);
            iapSubscriptionPackages = savedInstanceState.getParcelableArrayList("MAGAZINE_IAP_SUBSCRIPTION_PACKAGES");
        }
    }


    public boolean isInProgress() {
        return mInProgress;
    }

    /**
     * The full issue data is not saved; only the inputs needed to fetch it again are saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("MAGAZINE_ID", magazineId);
        outState.putBoolean(SHOW_OFFLINE_MODE_ALERT, showOfflineModeAlert);
        outState.putBoolean(IS_OFFLINE_MODE, isOfflineMode);
        outState.putDouble(IAP_PRICE_KEY, inAppPrice);
        outState.putString(SUBSCRIPTION_STATUS_KEY, mSubscriptionStatus);
        outState.putParcelableArrayList("MAGAZINE_IAP_SUBSCRIPTION_PACKAGES", (ArrayList<? extends Parcelable>) iapSubscriptionPackages);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1414, when data is loaded, the pages are unlocked if the issue is no
        // longer payable, and the issue is added to the library when connected. Comment results
        // are passed together with the issue's pages to LeaveCommentActivity.deliverResult.
        switch (requestCode) {
            case 1414:
                if (mMagazineMobileFull != null) {
                    updateMagazineMobileFull();
                    if (NetworkUtils.isConnected()) {
                        addToLibraryAction();
                    }
                }
                break;
            case IntentConstants.LEAVE_COMMENT_REQUEST_CODE:
                if (mMagazineMobileFull != null) LeaveCommentActivity.deliverResult(mMagazineMobileFull.getPages(), resultCode, data);
                break;
        }
    }

    /**
     * Places the label a tenth of the display width from the left and one and a half times that
     * from the top; a width of 1080 gives margins of 108 and 162. The label starts fully
     * transparent.
     */
    private void setupPageIndicator() {
        RelativeLayout.LayoutParams pagerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        pagerLayoutParams.leftMargin = DeviceMetricsUtils.getDisplayWidth() / 10;
        pagerLayoutParams.topMargin = (int) (pagerLayoutParams.leftMargin * 1.5);

        binding.tvPageNumber.setLayoutParams(pagerLayoutParams);
        binding.tvPageNumber.setAlpha(0.0f);

        mPageNumberIn = ObjectAnimator.ofFloat(binding.tvPageNumber, "alpha", 0f, 1f);
        mPageNumberIn.setDuration(PAGE_NUMBER_DURATION_MILLI);
        mPageNumberIn.setStartDelay(PAGE_NUMBER_DISPLAY_TIME_MILLI);

        mPageNumberOut = ObjectAnimator.ofFloat(binding.tvPageNumber, "alpha", 1f, 0f);
        mPageNumberOut.setDuration(PAGE_NUMBER_DURATION_MILLI);

    }

    /**
     * Acts only when MagazineUtils no longer reports the issue as payable. It resets the toolbar
     * percent to 0 and opens all pages.
     */
    private void updateMagazineMobileFull() {
        if (!MagazineUtils.isIssuePayable(magazine)) {
            mOnToolbarChangeListener.updatePercentValue(0);
            openAdapter();
        }
    }

    /**
     * If hideMenuWithAnimation returns true, the tap only closes the menu. Otherwise the tap
     * toggles the toolbar and menu with animation.
     */
    @Override
    public void changeTabPageIndicatorVisibility() {
        if (binding.radialMenu.hideMenuWithAnimation()) {
            return;
        }
        if (menu_visible) {
            hideTitle_Menu(true);
        } else {
            displayTitle_Menu(true);
        }
    }

    @Override
    public void hideTabPageIndicatorVisibility() {
        if (menu_visible) {
            hideTitle_Menu(true);
        }
    }

    @Override
    public void closeCircleMenu() {
        binding.radialMenu.hideMenuWithAnimation();
    }

    /**
     * Takes a 1-based page number and stores it zero-based for onDialogApproved. For example, 12
     * builds a title ending in " #12 ?" and stores 11. The dialog's second button approves.
     */
    @Override
    public void jumpToPage(int pageNumber) {
        String message = getString(R.string.message_jump_to_page) + " #" + pageNumber + " ?";
        mJumpedPageNumber = pageNumber - 1;

        new MessageDialogFragment()
                .setDialogType(JaltetixConsts.BLUE_DIALOG)
                .setTitle(message)
                .setUniqueTag(getClass().getCanonicalName())
                .setFirstButtonText(getString(R.string.no))
                .setSecondButtonText(getString(R.string.yes))
                .setOnPromptDialogListener(this)
                .showDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onDialogApproved() {
        gotoPage(mJumpedPageNumber);
    }

    /**
     * Returns when the fragment is detached or has no view, so a late callback changes nothing.
     * magazine is assigned before the menu is rendered because the menu items read its flags. The
     * crop flag becomes true if the resource or set-id rules match or the data was already marked
     * for cropping. It is never turned off here.
     */
    private void setupMagazineMobileFull() {
        if (!this.isAdded() || this.getView() == null) {
            return;
        }
        binding.layoutRoot.setVisibility(View.VISIBLE);
        magazine = mMagazineMobileFull.getMagazine();

        renderCircularMenu();

        boolean isCroppable = isCroppable(magazine.getSetID()) || mMagazineMobileFull.isCrop();
        mMagazineMobileFull.setCrop(isCroppable);

        // The title is left alone while a share, thumbnail-share or page-preview fragment is on
        // top.
        if (canUpdateTitleView()) {
            showMagazineViewerTitle();
        }

        if (mIndexAdapter == null) {
            boolean isIssuePayable = MagazineUtils.isIssuePayable(magazine);
            mIndexAdapter = new IndexAdapter(mMagazineMobileFull, isIssuePayable);
            if (getResources().getBoolean(R.bool.single_page_mode_enabled)) {
                mIndexAdapter.enableSinglePageMode();
            }
        }

        initMagazineMobileFullViewModel();

        // A new pager adapter is built on every setup. initAdapter chooses its page factory before
        // it is attached to the pager.
        adapter = new NewsstandFragmentAdapter(getParentFragmentManager(), this, mIndexAdapter, new DefaultPageFragmentFactory());

        initAdapter();

        binding.explorePager.setAdapter(adapter);
        binding.explorePager.setOffscreenPageLimit(PAGER_OFF_SCREEN_LIMIT);
        // Waits for the first layout before moving to the index adapter's start position. The
        // listener then removes itself, so later layouts do not move the pager. The adapter's own
        // page listener is added after this jump, so the jump does not reach it.
        binding.explorePager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.explorePager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.explorePager.setCurrentItem(mIndexAdapter.getInitializePosition(), false);

                binding.explorePager.addOnPageChangeListener(adapter.mPageChangeListener);
            }
        });

        // For paid issues, swiping past the last allowed page opens the subscribe screen.
        if (mIndexAdapter.isIssuePayable()) {
            binding.explorePager.setOnSwipeOutListener(this::navigateToPayment);
        }

        startPageNumberAnimation();
        sendShowCurrentPageEvent();
    }

    /**
     * Sends the stored shared position through the debounced path, so the page fragments around it
     * start loading.
     */
    private void sendShowCurrentPageEvent() {
        sendPageChangeEvent(MagazineViewerFragment.pagerPosition);
    }

    /**
     * Scoped to the activity, so other fragments in the same activity that request
     * MagazineMobileFullViewModel from it receive this issue data.
     */
    private void initMagazineMobileFullViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(
                requireActivity(),
                new SavedStateViewModelFactory(
                        requireActivity().getApplication(),
                        requireActivity()
                )
        );

        MagazineMobileFullViewModel magazineMobileFullViewModel = viewModelProvider.get(MagazineMobileFullViewModel.class);
        magazineMobileFullViewModel.setMagazineMobileFull(mMagazineMobileFull);
    }

    /**
     * Returns early when a MessageDialogFragment with its TAG is already in the parent manager, or
     * when LibraryManager's isLibraryInDownloadAnymore check is true for the issue. Past those
     * checks the flag is cleared before the preference is read. The tip is therefore offered at
     * most once per saved lifecycle, even when the user opted out.
     */
    public void showOfflineModeAlert(String issueId) {
        FragmentManager fragmentManager = getParentFragmentManager();

        Fragment fragment = fragmentManager.findFragmentByTag(MessageDialogFragment.TAG);
        if (fragment != null) {
            return;
        }

        if (LibraryManager.getInstance().isLibraryInDownloadAnymore(issueId)) {
            return;
        }

        showOfflineModeAlert = false;

        boolean doNotShowPopUp = SharedPreferenceUtils.loadBooleanFromPreference(DO_NOT_SHOW_AGAIN_KEY);
        if (doNotShowPopUp) {
            return;
        }

        new MessageDialogFragment()
                .setDialogType(JaltetixConsts.TIP_DIALOG)
                .setTitle(getString(R.string.offline_pop_up_title))
                .setDescription(getString(R.string.offline_pop_up_text))
                .setOnPromptDialogListener(() -> SharedPreferenceUtils.storeBooleanInPreference(DO_NOT_SHOW_AGAIN_KEY, true))
                .setFirstButtonText(getString(R.string.offline_pop_up_cancel_button_text))
                .setSecondButtonText(getString(R.string.offline_pop_up_action_button_text))
                .showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * Removes the payment swipe-out, lets the index adapter open all pages and report the position
     * to keep, refreshes the pager adapter, and moves to that position.
     */
    private void openAdapter() {
        binding.explorePager.removeOnSwipeOutListener();
        int currentPosition = mIndexAdapter.updateForFree();
        adapter.updateForFree();
        binding.explorePager.setCurrentItem(currentPosition);
    }

    public MagazineMobileFull getMagazineMobileFull() {
        return mMagazineMobileFull;
    }

    /**
     * Does nothing before issue data exists; otherwise sets the toolbar title and shows the
     * percent view.
     */
    public void showMagazineViewerTitle() {
        if (mMagazineMobileFull != null) {
            mOnToolbarChangeListener.onTitleChanged(mMagazineMobileFull.getMagazine().getTitle());
            mOnToolbarChangeListener.onPercentVisibilityChanged(true);
        }
    }

    private boolean canUpdateTitleView() {
        return !ignoreUpdateTitleView();
    }

    /**
     * Checks only the last fragment in the parent manager. An empty list makes the lookup throw,
     * and the catch logs the error and returns false, so the title is still updated.
     */
    private boolean ignoreUpdateTitleView() {
        try {
            List<Fragment> fragments = getParentFragmentManager().getFragments();
            Fragment fragment = fragments.get(fragments.size() - 1);
            return fragment instanceof ShareFragment
                    || fragment instanceof ThumbnailShareFragment
                    || fragment instanceof PagePreviewFragment;
        } catch (Exception e) {
            LogUtils.e("ignoreTitleUpdate(): " + e.getMessage());
        }

        return false;
    }

    // Tells the page fragments which positions around the current one should be loaded.
    private final Runnable pageChangeEvent = () -> {
        if (isTextOnlyMode) {
            return;
        }

        List<Integer> positions = new ArrayList<>();
        positions.add(MagazineViewerFragment.pagerPosition - 1);
        positions.add(MagazineViewerFragment.pagerPosition);
        positions.add(MagazineViewerFragment.pagerPosition + 1);
        RxBus.getDefault().post(new RxEventsBox.ReaderViewVisibleEvent(positions));
        LogUtils.d(" pageChangeEvent  Loading pages : " + positions);
    };

    // Debounced so that fast swiping only triggers loading for the final position.
    private void sendPageChangeEvent(int position) {
        MagazineViewerFragment.pagerPosition = position;
        handler.removeCallbacks(pageChangeEvent);
        handler.postDelayed(pageChangeEvent, DEBOUNCE_TIME);
    }

    /**
     * Any scroll state change closes the radial menu. A selection refreshes the label on the
     * label's own message queue, schedules the load event and updates the text-only toolbar.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int i) {
            binding.radialMenu.hideMenuWithAnimation();
        }

        @Override
        public void onPageSelected(int position) {
            binding.tvPageNumber.post(() -> startPageNumberAnimation());
            sendPageChangeEvent(position);
            navigatePageToolbarViewUpdateCurrentPage(position);
        }
    };

    /**
     * Fades the label out. startPageNumberAnimation schedules it 1300 ms after each label update
     * and cancels it again on the next one.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mPageNumberOut.start();
        }
    };

    /**
     * Cancelling the pending fade-out first means quick page changes keep the label visible. In
     * text-only mode it returns after that cancel, leaving the label unchanged. Position 0 shows
     * the cover text, Integer.MAX_VALUE shows the back text, and any other position shows its
     * 1-based number with spaces, so position 4 shows " 5 ".
     */
    private void startPageNumberAnimation() {
        handler.removeCallbacks(mRunnable);
        if (isTextOnlyMode) {
            return;
        }

        String text;
        int position = mIndexAdapter.getAdapterPosition();
        switch (position) {
            case 0:
                text = getString(R.string.magazine_cover);
                break;
            case Integer.MAX_VALUE:
                text = getString(R.string.magazine_back);
                break;
            default:
                text = " " + (position + 1) + " ";
                break;
        }
        binding.tvPageNumber.setText(text);

        animateAction();
        handler.postDelayed(mRunnable, 1300);
    }

    /**
     * Handles three cases. A running fade-out is ended and the label forced back to full alpha. A
     * label at alpha 0 with no fade-in started begins the delayed fade-in. A fade-in already
     * started is ended at once at full alpha. A visible label with no fade-in started is left as
     * it is.
     */
    private void animateAction() {
        if (mPageNumberOut.isRunning()) {
            mPageNumberOut.end();
            binding.tvPageNumber.setAlpha(1f);
            return;
        }
        if (!mPageNumberIn.isStarted()) {
            if (binding.tvPageNumber.getAlpha() == 0f) {
                mPageNumberIn.start();
            }
        } else {
            mPageNumberIn.end();
        }
    }


    private void navigateToPayment() {
        SubscribeActivity.launch(getContext(), magazine, 1, true);
    }

    /**
     * Opens the preview only when no fragment tagged "pagePreview" exists. Preview positions are
     * passed only for paid issues, and stay null otherwise. The thumbnail data and, when present,
     * the table of contents are placed in activity-scoped view models for the preview to read. The
     * menu closes in either case.
     */
    private void gridMenuAction() {
        PagePreviewFragment fragment = (PagePreviewFragment) FragmentUtils.findByTag(getActivity(), "pagePreview");
        if (fragment == null) {
            ArrayList<Integer> previewPagePositions = null;
            if (mIndexAdapter.isIssuePayable()) {
                previewPagePositions = mIndexAdapter.getPreviewPages();
            }
            PagePreviewFragment pagePreviewFragment = PagePreviewFragment.newInstance(magazine.getTableOfContentsData() != null);
            FragmentUtils.add(getActivity(), R.id.fragment_container, pagePreviewFragment, true, "pagePreview");

            // This local variable shadows the field. It is read from mMagazineMobileFull, which
            // holds the same object once setup has run.
            Magazine magazine = mMagazineMobileFull.getMagazine();
            ThumbnailGridViewData thumbnailGridViewData = new ThumbnailGridViewData();
            thumbnailGridViewData.setMagazineId(magazineId);
            thumbnailGridViewData.setWidth(magazine.getWidth());
            thumbnailGridViewData.setHeight(magazine.getHeight());
            thumbnailGridViewData.setDirectionFrom(0);
            thumbnailGridViewData.setLastModified(magazine.getLastModified());
            thumbnailGridViewData.setLayoutType(magazine.getLayoutType());
            thumbnailGridViewData.setPageCount(magazine.getPageCount());
            thumbnailGridViewData.setSelectedPosition(binding.explorePager.getCurrentItem());
            thumbnailGridViewData.setPreviewPagePositions(previewPagePositions);

            ViewModelProvider viewModelThumbnailProvider = new ViewModelProvider(
                    requireActivity(),
                    new SavedStateViewModelFactory(
                            getActivity().getApplication(),
                            this
                    )
            );
            ThumbnailViewDataViewModel model = viewModelThumbnailProvider.get(ThumbnailViewDataViewModel.class);
            model.setThumbnailGridViewDataState(thumbnailGridViewData);

            // Set only when contents exist, matching the flag passed to
            // PagePreviewFragment.newInstance.
            if (magazine.getTableOfContentsData() != null) {
                ViewModelProvider toCViewModelProvider = new ViewModelProvider(
                        requireActivity(),
                        new SavedStateViewModelFactory(
                                getActivity().getApplication(),
                                this
                        )
                );
                TableOfContentsViewModel tableOfContentsViewModel = toCViewModelProvider.get(TableOfContentsViewModel.class);
                tableOfContentsViewModel.setTableOfContentsViewData(magazine.getTableOfContentsData());
            }
        }
        hideMenuAction();
    }

    /**
     * Searches this fragment's children for an existing search fragment, but adds a new one to the
     * activity's container, seeded with the issue id and the current page's image URL.
     */
    private void searchMenuAction() {
        SearchContentFragment fragment = (SearchContentFragment) FragmentUtils.findChildByTag(this,
                "contentSearch");
        if (fragment == null && getActivity() != null) {
            SearchContentFragment contentFragment = SearchContentFragment.newInstance(
                    magazineId, getCurrentPageCoverImageUrl());
            FragmentUtils.add(getActivity(), R.id.fragment_container, contentFragment, true,
                    "contentSearch");
        }
        hideMenuAction();
    }

    /**
     * Builds the URL from the issue's high-resolution base, the shared pager position as page
     * number, that page's L2 type and its modification time. Pages are indexed directly by pager
     * position. It returns an empty string when there is no data or the issue has no pages.
     */
    private String getCurrentPageCoverImageUrl() {
        if (getMagazineMobileFull() != null && CollectionUtils.isNotEmpty(getMagazineMobileFull().getPages())) {
            Page currentPage = getMagazineMobileFull().getPages().get(pagerPosition);
            DetailData detailData = new DetailData(magazine.getHrUrl())
                    .setPageNumber(pagerPosition)
                    .setType(currentPage.getL2Type());
            return detailData.build(String.valueOf(currentPage.getModTime()));
        }
        return "";
    }

    /**
     * Text-only mode also fills and shows the navigation toolbar; default mode hides it.
     */
    private void initAdapter() {
        if (isTextOnlyMode) {
            initAdapterTextOnlyMode();
            initNavigationPageToolBar();
        } else {
            initAdapterDefaultMode();
        }
    }

    private void initAdapterTextOnlyMode() {
        // The factory is swapped before the item count is recalculated, since the count comes from
        // the active mode.
        adapter.changeReaderPageFragmentFactory(new TextOnlyFragmentFactory(magazineId));
        adapter.updateAdapterItemsSize();
        binding.navigatePageToolbar.setVisibility(View.VISIBLE);
    }

    private void initAdapterDefaultMode() {
        adapter.changeReaderPageFragmentFactory(new DefaultPageFragmentFactory());
        adapter.updateAdapterItemsSize();
        binding.navigatePageToolbar.setVisibility(View.GONE);
    }

    /**
     * Gives the toolbar the page count and this fragment as its listener. Paid issues also pass
     * their preview positions. The toolbar is then synced to the shared position.
     */
    private void initNavigationPageToolBar() {
        binding.navigatePageToolbar.setVisibility(View.VISIBLE);
        binding.navigatePageToolbar.setPageCount(magazine.getPageCount());
        binding.navigatePageToolbar.setOutNavigatePageToolbarListener(this);
        if (MagazineUtils.isIssuePayable(magazine)) {
            ArrayList<Integer> previewPages = mIndexAdapter.getPreviewPages();
            binding.navigatePageToolbar.setPreviewPagePositions(previewPages);
        }
        navigatePageToolbarViewUpdateCurrentPage(pagerPosition);
    }

    /**
     * Leaving text-only mode resends the load event for position 0 or when not in landscape, and
     * otherwise navigates through the preview mapping. Entering it reads the two page slots for
     * the current position and jumps to the first non-null page's number. gotoPage is delayed, so
     * the jump lands after notifyDataSetChanged and the toolbar setup. The text-only item is
     * re-rendered to show the new mode.
     */
    private void textOnlyMenuAction() {
        if (isTextOnlyMode) {
            isTextOnlyMode = false;
            initAdapterDefaultMode();
            if (pagerPosition == 0 || JaltetixApplication.getPageOrientation() != Configuration.ORIENTATION_LANDSCAPE) {
                sendPageChangeEvent(pagerPosition);
            } else {
                gotoPageCheckPreviewPages(pagerPosition);
            }
        } else {
            isTextOnlyMode = true;

            Page[] positionPage = mIndexAdapter.getPagesForPosition(pagerPosition);
            int pageNumberForTextOnly = (positionPage[0] != null) ? positionPage[0].getNumber() : positionPage[1].getNumber();

            initAdapterTextOnlyMode();
            gotoPage(pageNumberForTextOnly);
            initNavigationPageToolBar();
        }

        adapter.notifyDataSetChanged();
        renderCircularMenuTextOnlyItemIfEnabled();
        hideMenuAction();
    }

    /**
     * Library state comes from LibraryManager. In offline mode a NOT_IN_LIBRARY issue is reported
     * as IN_LIBRARY, which offers download instead of the add action.
     */
    public MagazineStateEnum getMenuItemState() {
        MagazineStateEnum itemState = LibraryManager.getInstance().getMagazineState(magazineId);
        if (isOfflineMode && itemState == MagazineStateEnum.NOT_IN_LIBRARY) {
            itemState = MagazineStateEnum.IN_LIBRARY;
        }
        return itemState;
    }

    /**
     * A known user goes straight to the payable check. Anyone else gets the login dialog, which
     * repeats the check on dismissal if a user now exists. The menu closes in both paths.
     */
    private void addToLibraryAction() {
        if (SharedPreferenceUtils.isExitsUser()) {
            checkPayableThenAdd();
        } else {
            showLoginDialog();
        }
        handler.post(() -> {
            binding.radialMenu.hideMenuWithAnimation();
        });
    }

    /**
     * Restores the toolbar title, which may have been suppressed while another fragment was on
     * top, then jumps to the given index.
     */
    @Override
    public void onBackPressed(int pageIndex) {
        showMagazineViewerTitle();
        gotoPage(pageIndex);
    }

    /**
     * Runs 200 ms later on the handler. When adapter.goToPage returns false, the subscribe screen
     * opens instead.
     */
    private void gotoPage(int pageIndex) {
        handler.postDelayed(() -> {
            if (!adapter.goToPage(binding.explorePager, pageIndex)) {
                navigateToPayment();
            }
        }, 200);
    }

    /**
     * On success it shows a toast through the application context, records the issue in
     * LibraryManager, and re-renders the library item only while the fragment is attached.
     * Failures and error codes are only logged.
     */
    private void addToLibraryRequest() {
        JCSIPApi.getJcsipEndpoints().addItemToLibrary(magazineId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response != null && response.isSuccessful()) {
                    Toast.makeText(JaltetixApplication.getContext(), R.string.message_saved_to_library, Toast.LENGTH_SHORT).show();
                    LibraryManager.getInstance().addItemInLibrary(magazineId);
                    if (getContext() != null) {
                        renderCircularMenuLibraryItem();
                    }
                } else {
                    LogUtils.e("Add magazine to library operation failed " +
                            (response != null ? "status:" + response.code() : "unknown response"));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                LogUtils.e("Add magazine to library operation failed. Message: " + t.getMessage());
            }
        });
    }

    private void showLoginDialog() {
        LoginFragment reLoginDialogFragment = LoginFragment.newFragment();
        reLoginDialogFragment.setDialogDismissListener(() -> {
            if (SharedPreferenceUtils.isExitsUser()) {
                checkPayableThenAdd();
            }
        });
        MagazineViewerActivity magazineViewerActivity = (MagazineViewerActivity) getActivity();
        if (magazineViewerActivity != null) {
            magazineViewerActivity.addDialogFragment(reLoginDialogFragment, 1, false);
        }
    }

    /**
     * Payable issues open the subscribe screen instead of being added.
     */
    private void checkPayableThenAdd() {
        if (MagazineUtils.isIssuePayable(magazine)) {
            navigateToPayment();
        } else {
            addToLibraryRequest();
        }
    }

    private void deleteOnThisDevice() {
        showDeleteMagazineDialog();
    }

    private void downloadAction() {
        // Records the issue as downloading before the content download starts, so a copy already
        // in the cache completes it, and before re-rendering, so the button shows the disabled
        // downloading state.
        LibraryManager.getInstance().storeMagazineInDownloadingList(mMagazineMobileFull);
        ContentLoader.startMagazineRead(mMagazineMobileFull);
        renderCircularMenuLibraryItem();
        hideMenuAction();
    }

    /**
     * Locks orientation before showing the dialog. Approval deletes the local copy, re-renders the
     * library item as the state changes and closes the menu. Dismissal and cancellation only close
     * the menu.
     */
    protected void showDeleteMagazineDialog() {
        DeviceUtils.lockOrientation(getActivity());
        if (getActivity() != null) {
            new MessageDialogFragment()
                    .setDialogType(JaltetixConsts.RED_DIALOG)
                    .setDescription(getString(R.string.message_on_cache_lost))
                    .setTitle(getString(R.string.caution))
                    .setOnPromptDialogListener(() -> {
                        LibraryManager.getInstance().deleteMagazine(magazineId);
                        renderCircularMenuLibraryItem();
                        handler.post(() -> {
                            binding.radialMenu.hideMenuWithAnimation();
                        });
                    })
                    .setOnDismissDialogListener(new MessageDialogFragment.OnDismissDialogListener() {
                        @Override
                        public void onDialogDismissed() {
                            handler.post(() -> {
                                binding.radialMenu.hideMenuWithAnimation();
                            });
                        }

                        @Override
                        public void onDialogCanceled() {
                            handler.post(() -> {
                                binding.radialMenu.hideMenuWithAnimation();
                            });
                        }
                    })
                    .setFirstButtonText(getResources().getString(R.string.no))
                    .setSecondButtonText(getResources().getString(R.string.yes))
                    .showDialog(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Runs only when the issue is loaded and no "share" fragment is open. A resource switch
     * replaces the issue's short URL with a fixed one and marks it hardcoded. With zero configured
     * options it shares via more, with one it uses that option by name, and with more it opens the
     * ShareFragment chooser.
     */
    private void shareMenuAction() {
        if (magazine != null && FragmentUtils.findByTag(getActivity(), "share") == null) {
            String[] shareOptions = getResources().getStringArray(R.array.share_options_set);

            ShareData shareData = new ShareData();
            shareData.setMagazineId(magazineId);
            shareData.setSelectedPosition(binding.explorePager.getCurrentItem());
            shareData.setDirectionFrom(0);
            shareData.setLastModified(magazine.getLastModified());
            shareData.setLayoutType(magazine.getLayoutType());
            shareData.setMagazineTitle(magazine.getTitle());
            shareData.setShortUrl(magazine.getShortUrl());

            if (getResources().getBoolean(R.bool.use_share_url)) {
                shareData.setShortUrl(getResources().getString(R.string.share_url));
                shareData.setHardcodedUrl(true);
            }

            switch (shareOptions.length) {
                case 0:
                    share(ShareEnumType.SHARE_VIA_MORE, shareData);
                    break;
                case 1:
                    share(ShareEnumType.getByName(shareOptions[0]), shareData);
                    break;
                default:
                    FragmentUtils.add(getActivity(), R.id.fragment_container,
                            ShareFragment.newFragment(shareData), true,
                            "share");
                    break;
            }
        }
        hideMenuAction();
    }

    /**
     * The cover page (position 0) or a hardcoded URL is shared right away. Any other page first
     * opens a page picker.
     */
    private void share(ShareEnumType shareViaValue, ShareData shareData) {
        if (shareData.getSelectedPosition() == 0 || shareData.isHardcodedUrl()) {
            ShareManager shareManager = new ShareManager(getContext(), shareData);
            shareManager.shareVia(shareViaValue, shareData.getSelectedPosition());
        } else {
            openSelectPageGridViewer(shareViaValue, shareData);
        }
    }

    /**
     * Marks the data with direction 1 before opening the picker. The callback shares the picked
     * position and then restores the title, which stayed unchanged while the picker was on top.
     */
    private void openSelectPageGridViewer(ShareEnumType shareViaValue, ShareData shareData) {
        ShareManager shareManager = new ShareManager(getContext(), shareData);
        shareData.setDirectionFrom(1);
        ThumbnailShareFragment thumbnailPreviewFragment = ThumbnailShareFragment.newFragment(shareData,
                selectedPosition -> {
                    shareManager.shareVia(shareViaValue, selectedPosition);
                    showMagazineViewerTitle();
                });
        FragmentUtils.add(getActivity(), R.id.fragment_container,
                thumbnailPreviewFragment, true);
    }

    /**
     * && binds tighter than ||, so this is A || B || ((C || D) && E). The result is true when crop
     * is enabled in resources, or the set id is listed, or the title or app id matches its checked
     * literal and MagazineUtils's volume check passes. The title is null-checked before contains
     * is called.
     */
    private boolean isCroppable(String setId) {
        return mIsCropEnabled
                || isMagazineCropable(setId)
                || ((magazine.getTitle() != null && magazine.getTitle().contains("Huffington"))
                || appId.equals("10"))
                && MagazineUtils.isHuffingtonNewIssues(magazine.getVolume());
    }

    /**
     * Returns false for a missing or empty id list or a null set id; otherwise it checks exact
     * membership.
     */
    private boolean isMagazineCropable(String setId) {
        return mCropableMagazineSetIds != null
                && mCropableMagazineSetIds.length != 0
                && setId != null
                && Arrays.asList(mCropableMagazineSetIds).contains(setId);
    }

    /**
     * Slides the toolbar down from one action-bar height above into place, and the menu up from
     * initialMenuY back to its position.
     */
    private void displayTitle_Menu(boolean isAnimated) {
        menu_visible = true;
        binding.radialMenu.setMenuVisible(true);
        animateView(mOnToolbarChangeListener.getToolbarLayout(), -actionBarHeight, 0, false, isAnimated);
        animateView(binding.radialMenu, initialMenuY, 0, false, isAnimated);
    }

    /**
     * The reverse slide. Only the menu animation hides the menu's items when it ends.
     */
    private void hideTitle_Menu(boolean isAnimated) {
        menu_visible = false;
        binding.radialMenu.setMenuVisible(false);
        animateView(mOnToolbarChangeListener.getToolbarLayout(), 0, -actionBarHeight, false, isAnimated);
        animateView(binding.radialMenu, 0, initialMenuY, true, isAnimated);
    }

    /**
     * A zero duration applies the change instantly. Fill-after keeps the translated drawing after
     * the animation ends, because a view animation does not move the view's layout. The view is
     * therefore set VISIBLE even when hiding, and stays drawn off-screen. For example, with an
     * action-bar height of 168 px, hiding leaves the toolbar drawn 168 px above its layout
     * position.
     */
    private void animateView(View view, float startY, float endY, final boolean hideAfterEnd, boolean isAnimated) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, endY);
        translateAnimation.reset();
        if (isAnimated) {
            translateAnimation.setDuration(TITLE_MENU_DURATION_MILLI);
        } else {
            translateAnimation.setDuration(0);
        }
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillEnabled(true);
        if (hideAfterEnd) {
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.radialMenu.hideMenu();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        view.startAnimation(translateAnimation);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the debounced load event, the label fade-out, delayed page jumps and posted menu
        // hides, so none of them runs against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only text-only mode shows the toolbar, so other modes skip the update.
     */
    private void navigatePageToolbarViewUpdateCurrentPage(int position) {
        if (isTextOnlyMode && binding.navigatePageToolbar != null) {
            binding.navigatePageToolbar.setCurrentPagePosition(position);
        }
    }

    /**
     * Steps from the shared pager position. Paid issues map the result through the preview list.
     */
    @Override
    public boolean onNextPage() {
        int currentPosition = pagerPosition + 1;
        gotoPageCheckPreviewPages(currentPosition);
        return true;
    }

    @Override
    public boolean onPreviousPage() {
        int currentPosition = pagerPosition - 1;
        gotoPageCheckPreviewPages(currentPosition);
        return true;
    }

    @Override
    public boolean onFirstPage() {
        gotoPageCheckPreviewPages(0);
        return true;
    }

    /**
     * Paid issues go to the last preview page, and other issues go to the adapter's last item.
     */
    @Override
    public boolean onLastPage() {
        if (MagazineUtils.isIssuePayable(magazine)) {
            List<Integer> previewPages = mIndexAdapter.getPreviewPages();
            gotoPage(previewPages.get(previewPages.size() - 1));
        } else {
            gotoPage(adapter.getCount() - 1);
        }
        return true;
    }

    /**
     * For paid issues, page is used as an index into the preview positions and must be below that
     * list's size. With previews [0, 1, 5], index 2 opens pager position 5.
     */
    private void gotoPageCheckPreviewPages(int page) {
        if (MagazineUtils.isIssuePayable(magazine)) {
            List<Integer> previewPages = mIndexAdapter.getPreviewPages();
            gotoPage(previewPages.get(page));
        } else {
            gotoPage(page);
        }
    }
}
