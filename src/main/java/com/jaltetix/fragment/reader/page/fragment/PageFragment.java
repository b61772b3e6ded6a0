/*
 * Shows one reader spread, a left and a right Page, inside a bare FrameLayout, first as
 * placeholder images and later as a Transformer view. When the activity-scoped view model delivers
 * the magazine, the fragment draws the placeholders and subscribes to ReaderViewVisibleEvent on
 * RxBus. When an event reports this fragment's position as visible, initialize builds the
 * Transformer, tags it and adds it over the placeholder. Lifecycle callbacks resume, pause and
 * destroy the Transformer, and setMenuVisibility forwards page visibility to it. Taps and element
 * actions coming back from the Transformer go to the PageFragmentCallBack set by the parent and to
 * the hosting activity's CallBack.
 */
package com.jaltetix.fragment.reader.page.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.jaltetix.R;
import com.jaltetix.activity.SubscribeActivity;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.data.magazinedata.MagazineSubscriptionStatusEnum;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.interfaces.PageFragmentCallBack;
import com.jaltetix.reader.Transformer;
import com.jaltetix.reader.tileView.TileView;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.KeyboardUtils;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.MagazineUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;
import com.jaltetix.viewmodel.MagazineMobileFullViewModel;

import java.util.function.Consumer;

public class PageFragment extends AbstractReaderFragment {

    public static final String TAG = PageFragment.class.getCanonicalName();

    /**
     * Argument key for the spread index, written by newInstance and read in onCreate.
     */
    public static final String KEY_POSITION = "key_position";
    /**
     * Set on the Transformer view so that initialize can find an existing one with findViewWithTag
     * and does not add a second one.
     */
    private static final String TRANSFORMER_VIEW_TAG = "TRANSFORMER_VIEW_TAG";

    /**
     * Set through setCallBackListener and possibly never set, so every use checks it for null.
     */
    private PageFragmentCallBack mCallBackToMagazineViewerFragment;
    protected TileView tileView;
    private Transformer transformer;
    private MagazineMobileFull mMagazineMobileFull;
    /**
     * Spread index from the arguments, 0 when they are missing. It is matched against visibility
     * events and passed to the Transformer.
     */
    private int mPosition;
    /**
     * The root FrameLayout, assigned in onViewCreated. The placeholder goes in at index 0 and the
     * Transformer is appended above it.
     */
    private FrameLayout mFirsrtLayer;
    /**
     * Either page may be null, but initialize needs at least one of them.
     */
    private Page mLeft;
    private Page mRight;
    /**
     * Bound to the Looper of the thread that constructs the fragment and used to defer visibility
     * updates.
     */
    private Handler mHandler = new Handler();
    /**
     * Last value given to setMenuVisibility, kept so that a Transformer created after the page
     * became visible still receives that state.
     */
    private boolean mPageIsVisible;

    /**
     * Set in onAttach only when the host context implements CallBack.
     */
    private CallBack mActivityCallBack;

    /**
     * Of these methods, this class calls only updateViewWish, from viewUpdate.
     */
    public interface CallBack {
        void showProgress();
        void hideProgress();
        void showNoConnectionDialog();
        void updateViewWish(long justityAspect);
    }

    public PageFragment() {
    }

    /**
     * The index is stored in the arguments bundle rather than a field, so it is still there when
     * onCreate reads it after re-creation.
     */
    public static PageFragment newInstance(int pageIndex) {
        PageFragment pageFragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, pageIndex);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments mPosition keeps its default of 0.
        if (getArguments() != null) {
            mPosition = arguments.getInt(KEY_POSITION, 0);
        }
        initMagazineMobileFullViewModelProvider();
    }

    private void initMagazineMobileFullViewModelProvider() {
        // The store is the activity, so every page fragment in it shares one
        // MagazineMobileFullViewModel and sees the same magazine.
        MagazineMobileFullViewModel magazineMobileFullViewModel = new ViewModelProvider(requireActivity(),
                new SavedStateViewModelFactory(requireActivity().getApplication(), this)).get(MagazineMobileFullViewModel.class);

        // The observer is tied to the fragment's own lifecycle, so LiveData delivers only while
        // the fragment is started. The magazine must be set before setupPlaceHolder, which reads
        // it through isSinglePageMode, and before any visibility event can pass it to the
        // Transformer.
        magazineMobileFullViewModel.getMagazineMobileFull().observe(this, magazineMobileFull -> {
            mMagazineMobileFull = magazineMobileFull;
            setupPlaceHolder();
            registerPageInitEvent();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // the hosting activity may listen for view updates
        if (context instanceof CallBack)
            mActivityCallBack = (CallBack) context;
    }

    @Override
    public void setPages(Page[] pages) {
        // The array needs at least two elements: index 0 is the left page and index 1 the right
        // page. A shorter array throws ArrayIndexOutOfBoundsException.
        mLeft = pages[0];
        mRight = pages[1];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // No layout is inflated; the placeholder and the Transformer are added into this empty
        // layer later.
        return new FrameLayout(getContext());
    }

    /**
     * Passed to the Transformer for its design elements. The progress and tab-indicator hooks do
     * nothing here.
     */
    private MediaElement.DesignElementCallback mDesignElementCallback = new MediaElement.DesignElementCallback() {
        @Override
        public void showProgress() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void promptNoConnectionFromElement() {
            // A Snackbar needs an anchor view, so nothing is shown before onViewCreated.
            if (mFirsrtLayer != null) {
                Snackbar.make(mFirsrtLayer, R.string.noinet_description, Snackbar.LENGTH_LONG).show();
            }
        }

        @Override
        public void jumpToPageFromElement(int pageNumber) {
            if (mCallBackToMagazineViewerFragment != null)
                mCallBackToMagazineViewerFragment.jumpToPage(pageNumber);
        }

        @Override
        public void hideTabPageIndicatorFromElement() {

        }

        @Override
        public void subscriptionFromElement() {
            // Nothing happens until the magazine has arrived.
            if (mMagazineMobileFull != null) {
                MagazineSubscriptionStatusEnum SUBSCRIPTION_STATUS_TYPE =
                        mMagazineMobileFull.getMagazine().getSubscriptionStatusEnum();
                // Any status other than free opens SubscribeActivity; a free magazine shows a red
                // dialog saying subscription is disabled.
                if (SUBSCRIPTION_STATUS_TYPE != MagazineSubscriptionStatusEnum.SUBSCRIPTION_STATUS_FREE)
                    SubscribeActivity.launch(getContext(), mMagazineMobileFull.getMagazine(),
                            2, true);
                else
                    new MessageDialogFragment()
                            .setDialogType(JaltetixConsts.RED_DIALOG)
                            .setTitle(getResources().getString(R.string.oops))
                            .setDescription(getResources().getString(R.string.subscription_disabled_message))
                            .setUniqueTag(getClass().getCanonicalName())
                            .showDialog(getFragmentManager());
            }
        }

        @Override
        public FragmentManager getPageFragmentManager() {
            // The child manager makes fragments opened by elements belong to this page.
            return getChildFragmentManager();
        }

        @Override
        public Activity getParentActivity() {
            return getActivity();
        }
    };

    /**
     * Gesture callbacks from the Transformer, also reused for clicks on the root layer.
     */
    private Transformer.CallBackFromTileView mBackFromTileView = new Transformer.CallBackFromTileView() {
        @Override
        public void tap() {
            // Closes the keyboard first, then toggles the tab page indicator.
            KeyboardUtils.closeKeyBoard(getActivity(), mFirsrtLayer);
            if (mCallBackToMagazineViewerFragment != null)
                mCallBackToMagazineViewerFragment.changeTabPageIndicatorVisibility();
        }

        @Override
        public void onDoubleTap() {
            if (mCallBackToMagazineViewerFragment != null)
                mCallBackToMagazineViewerFragment.closeCircleMenu();
        }

        @Override
        public void viewUpdate(long justityAspect) {
            // Passes the value from the Transformer to the activity unchanged.
            mActivityCallBack.updateViewWish(justityAspect);
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The cast holds because onCreateView returns a FrameLayout.
        mFirsrtLayer = (FrameLayout) view;
        // A click on the layer outside the Transformer acts like a Transformer tap.
        mFirsrtLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackFromTileView.tap();
            }
        });
    }

    /**
     * This fragment's own listener, so onDestroy removes it and leaves the other pages' listeners.
     */
    private final Consumer<RxEventsBox.ReaderViewVisibleEvent> mPageVisibleListener = pageVisibleEvent -> {
        // Every page fragment receives every event, and only the one whose position is reported
        // visible initializes.
        if (pageVisibleEvent.isPageVisible(mPosition)) {
            initialize();
            LogUtils.d(" registerPageInitEvent() initialize() called, pos: " + mPosition);
        }
    };

    private void registerPageInitEvent() {
        // Registers the field instance, so onDestroy can pass the same reference to unRegister.
        RxBus.getDefault().register(RxEventsBox.ReaderViewVisibleEvent.class, mPageVisibleListener);
    }

    private boolean isValidStartData() {
        // True when either side exists, for example a spread whose left page is null.
        return mLeft != null || mRight != null;
    }

    @Override
    public void instantiateItem() {
        // Only resumes an existing Transformer; creating one waits for a visibility event.
        if (transformer != null)
            transformer.resume();
    }

    @Override
    public boolean isNeedInitialize() {
        // True once the view exists but no Transformer has been built yet.
        return mFirsrtLayer != null && transformer == null;
    }

    private void initialize() {
        // Stops repeated visibility events from stacking a second Transformer on the layer.
        if (mFirsrtLayer == null || mFirsrtLayer.findViewWithTag(TRANSFORMER_VIEW_TAG) != null) return;

        if (!isValidStartData()
                || mFirsrtLayer == null
                || getContext() == null) {
            LogUtils.d(getClass().getName(), "Skip fragment loading! Fragment index is: " + mPosition);
            return;
        }

        // The full display size in pixels is given to the Transformer as its screen size.
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);

        // The Transformer is fully configured before start() is called, and the result is the view
        // to add.
        transformer = new Transformer(getContext())
                .setMagazineMobileFull(mMagazineMobileFull)
                .setPosition(mPosition)
                .setOnScreenSize(size.x, size.y)
                .setDesignElementCallback(mDesignElementCallback)
                .setCallBackFromTileView(mBackFromTileView)
                .setPages(mLeft, mRight)
                .start();
        transformer.setTag(TRANSFORMER_VIEW_TAG);

        // Appended after the placeholder at index 0, so it is drawn on top of it.
        mFirsrtLayer.addView(transformer);

        transformer.resume();

        // Visibility may have been set before the Transformer existed, when the posted update in
        // setMenuVisibility found it null, so it is applied here.
        if (mPageIsVisible)
            transformer.setPageVisibilityState(true);
    }

    private void setupPlaceHolder() {
        // Without a context no placeholder is drawn.
        if (getContext() == null) return;
        Drawable preloaderDrawable;
        if (DeviceMetricsUtils.isTablet())
            preloaderDrawable = DrawableModel.getIcPlaceholderTab();
        else
            preloaderDrawable = DrawableModel.getIcPlaceholderPhone();

        Context context = getContext();

        // Portrait or single-page mode uses one full-size placeholder. Otherwise two children with
        // width 0 and weight 1 split the width equally, so a 1920 px wide layer gives each half
        // 960 px.
        if (DeviceUtils.isPortrait(getContext()) || isSinglePageMode()) {
            // Index 0 puts the placeholder behind any child already in the layer.
            mFirsrtLayer.addView(getPlaceHolderView(context, preloaderDrawable, true), 0);
        } else {
            LinearLayout leftRightLayout = new LinearLayout(context);
            leftRightLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            // A missing side still gets an empty ImageView, which keeps the other half in its
            // place.
            leftRightLayout.addView(getPlaceHolderView(context, preloaderDrawable, mLeft != null), params);
            leftRightLayout.addView(getPlaceHolderView(context, preloaderDrawable, mRight != null), params);

            mFirsrtLayer.addView(leftRightLayout, 0);
        }
    }

    /**
     * When the page does not exist the ImageView stays blank but still takes up its share of
     * space.
     */
    private View getPlaceHolderView(Context context, Drawable preloaderDrawable, boolean pageExists) {
        ImageView imageView = new AppCompatImageView(context);
        if (pageExists) {
            // CENTER shows the drawable at its own size without scaling.
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageDrawable(preloaderDrawable);
        }
        return imageView;
    }

    @Override
    public void setCallBackListener(PageFragmentCallBack callBackListener) {
        mCallBackToMagazineViewerFragment = callBackListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (transformer != null)
            transformer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (transformer != null)
            transformer.pause();
    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The value is stored right away, but the Transformer call is posted to the handler. The
        // null check runs at that later time, because the Transformer may be built or destroyed in
        // between.
        mPageIsVisible = menuVisible;
        mHandler.post(() -> {
            if (transformer != null)
                transformer.setPageVisibilityState(menuVisible);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Transformer lived in the destroyed view, so it is released. If the view is created
        // again, initialize will build a new one.
        if (transformer != null) {
            transformer.onDestroy();
            transformer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this, no visibility event can call initialize.
        RxBus.getDefault().unRegister(RxEventsBox.ReaderViewVisibleEvent.class, mPageVisibleListener);

        mMagazineMobileFull = null;

        // Also releases a Transformer that onDestroyView did not clear.
        if (transformer != null) {
            transformer.onDestroy();
            transformer = null;
        }
    }

    private boolean isSinglePageMode(){
        // Both the resource flag and the magazine must allow single-page mode. The method reads
        // mMagazineMobileFull, so it runs only after the magazine has arrived.
        return getResources().getBoolean(R.bool.single_page_mode_enabled) &&
                MagazineUtils.isSinglePageMode(mMagazineMobileFull.getMagazine());
    }
}
