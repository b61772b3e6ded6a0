/*
 * Shows a paged two-column grid of magazine issues from one set, with a selected issue as header
 * and an optional banner. Arguments supply either a magazine or a set id; onViewCreated builds the
 * RecyclerView and starts the first load at mOffset. getIssues resolves the set id and requests
 * pages of 10, and displayResult appends them to otherIssues, the same list the adapter holds.
 * Further pages come from the endless-scroll listener, guarded by the loading flag. The read
 * button goes through a privacy check before the viewer opens, and a local broadcast refreshes the
 * read/subscribe buttons.
 */
package com.jaltetix.fragment.issue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.adapter.EndlessRecyclerViewScrollListener;
import com.jaltetix.adapter.IssuesAdapter;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.banner.BannerUtils;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.databinding.LayoutNoMagazineBinding;
import com.jaltetix.databinding.RedesignIssuesLayoutBinding;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.fragment.newsstand.SelectedIssueFragment;
import com.jaltetix.interfaces.IMagazinePrivacyCheckListener;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.manager.JAppSettings;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSetMagazines;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.models.jcsip.SetMagazine;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;
import com.jaltetix.viewmodel.MagazineViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt generates Hilt_IssuesFragment as a subclass of AbstractIssuesFragment and injects
 * mJAppSettings into this class during fragment attachment.
 */
@AndroidEntryPoint(AbstractIssuesFragment.class)
public class IssuesFragment extends Hilt_IssuesFragment {
    public static final String KEY_MAGAZINE = "key_magazine";
    public static final String KEY_SET_ID = "key_set_id";
    /**
     * Local broadcast action that triggers a refresh of the read/subscribe buttons.
     */
    public static final String FILTER_UPDATE_ID_SET = "filter_update_id_set";
    /**
     * Injected by Hilt and used by displayResult to inspect the status of each new page.
     */
    @Inject
    public JAppSettings mJAppSettings;
    /**
     * Set id from the arguments, or null. It is used only when no magazine was selected.
     */
    String mSetId;
    private RedesignIssuesLayoutBinding binding;
    /**
     * Set to true by the scroll listener before a page request and cleared by displayResult on
     * every outcome. While it is true, further scroll-triggered loads are skipped.
     */
    private boolean loading;
    private IssuesAdapter issuesAdapter;
    private ProgressViewStub mProgressViewStub;
    /**
     * Stays true until the first non-empty page arrives; at that point the selected magazine is
     * prepended once.
     */
    private boolean isFirstTime;
    /**
     * The same instance is handed to the adapter, so every change here must be followed by a
     * notify call. It survives view recreation, which lets onViewCreated rebind without
     * refetching.
     */
    private List<Magazine> otherIssues;
    /**
     * Counts only fetched magazines, not the prepended header, and is the offset for the next
     * page.
     */
    private int mOffset;
    private int columnCount;
    /**
     * The latest page request, kept so that onDestroy can cancel it.
     */
    private Call<ResponseSetMagazines> mIssuesCall;
    private Magazine selectedMagazine;
    private final IssuesAdapter.OnItemClickListener mOnIssueClickListener = new IssuesAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (getActivity() == null) {
                return;
            }
            final SelectedIssueFragment fragment = SelectedIssueFragment.newFragment();
            ViewModelProvider viewModelProvider = new ViewModelProvider(
                    requireActivity(),
                    new SavedStateViewModelFactory(
                            requireActivity().getApplication(),
                            requireActivity()));
            MagazineViewModel magazineViewModel = viewModelProvider.get(MagazineViewModel.class);
            // The adapter position is used directly as an index into otherIssues. The magazine
            // goes into an activity-scoped ViewModel that the added fragment can read from the
            // same provider.
            magazineViewModel.setMagazine(otherIssues.get(position));
            FragmentUtils.add(getActivity(), R.id.content_frame, fragment, true, "content");
        }

        @Override
        public void onHeaderClick() {
            // A header tap follows the same path as the read button.
            readMagazine();
        }

    };
    /**
     * Caches the banner URL across initBanner calls for this instance.
     */
    private String bannerImageUrl = null;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it runs even while the view is
     * absent. setButtonVisibility handles that case by returning early.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setButtonVisibility();
        }
    };

    /**
     * Create an instance of the fragment.
     *
     * @param magazine  The magazine whose details will be displayed in this fragment.
     * @param setId The set id in case the magazine is not provided here.
     * @return an instance of the fragment.
     */
    private static IssuesFragment newFragment(Magazine magazine, String setId) {
        IssuesFragment fragment = new IssuesFragment();
        Bundle args = new Bundle();
        // Only non-null values go into the bundle, and onCreate checks each key separately.
        if (magazine != null) {
            args.putParcelable(KEY_MAGAZINE, magazine);
        }
        if (setId != null) {
            args.putString(KEY_SET_ID, setId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create an instance of the fragment using the magazine info.
     *
     * @param magazine The magazine whose details will be displayed in this fragment.
     * @return an instance of the fragment.
     */
    public static IssuesFragment newFragment(Magazine magazine) {
        return newFragment(magazine, null);
    }

    /**
     * Create an instance of the fragment using the set id.
     *
     * @param setId The set id whose magazines will be fetched and displayed
     *              in the newsstand.
     * @return an instance of the fragment.
     */
    public static IssuesFragment newFragment(String setId) {
        return newFragment(null, setId);
    }

    /**
     * With neither value, getIssues falls back to the app's set id resource, and the first fetched
     * magazine becomes the selection.
     */
    public static IssuesFragment newFragment() {
        return newFragment(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        isFirstTime = true;

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(KEY_MAGAZINE)) {
                // setButtonVisibility returns early here, because binding does not exist until
                // onCreateView.
                setSelectedMagazine(args.getParcelable(KEY_MAGAZINE));
            }
            mSetId = args.getString(KEY_SET_ID, null);
        }
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mMessageReceiver, new IntentFilter(FILTER_UPDATE_ID_SET));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.redesign_issues_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setOnBtnReadClickListener(v -> readMagazine());
        binding.setOnBtnSubscribeClickListener(v -> navigateToPayment(selectedMagazine));
        // The read/subscribe bar stays hidden until setScreenAttr runs after data is available.
        binding.layoutReadSubscribe.viewReadSubscribe.setVisibility(View.GONE);
        mProgressViewStub = ProgressViewStub.create(binding.layoutRoot);

        setupRecyclerView();

        // A null list means this is the first view for this instance, so loading starts. Otherwise
        // the view was recreated and the kept list is rebound, showing either the empty state or
        // the screen attributes.
        if (otherIssues == null) {
            otherIssues = new ArrayList<>();
            issuesAdapter.setData(otherIssues);
            mProgressViewStub.showProgress();
            this.onReTry();
        } else {
            issuesAdapter.setData(otherIssues);
            if (otherIssues.isEmpty()) {
                showNoMagazine();
            } else {
                this.setScreenAttr();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the buttons on each resume, since purchase or privacy results may have
        // changed the magazine state meanwhile.
        this.setButtonVisibility();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBackButtonIfItCorrect();
    }

    private void setBackButtonIfItCorrect() {
        // The back icon appears only when a set id was given and the host is a
        // FragmentChangeActivity.
        if (!TextUtils.isEmpty(mSetId) && getActivity() instanceof FragmentChangeActivity) {
            ((FragmentChangeActivity) getActivity()).setToolbarIcon(R.drawable.ic_back);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        final MenuItem searchItem = menu.findItem(R.id.menu_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupRecyclerView() {
        columnCount = 2;
        final int padding = getResources().getDimensionPixelOffset(R.dimen.screen_padding);

        // Read once here, so the decoration keeps this snapshot even if the banner configuration
        // changes later.
        final boolean hasBanner = BannerUtils.hasBanner();

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final RecyclerView.Adapter adapter = binding.rvIssues.getAdapter();
                if (adapter instanceof IssuesAdapter) {
                    // Content items take one column and every other item spans the full width.
                    // With 2 columns, the header therefore takes span 2 and each issue takes span
                    // 1.
                    return ((IssuesAdapter) adapter).isContentItem(position) ? 1 : columnCount;
                } else {
                    return -1;
                }
            }
        });

        binding.rvIssues.setLayoutManager(layoutManager);
        binding.rvIssues.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // Worked case with padding 16 and no banner: item 0 gets (16,8,16,8). Item 1 is
                // odd, so it is the left cell and gets (0,8,8,8); item 2 gets (8,8,0,8). A banner
                // adds one full-width item in front, so the parity flips.
                if (position == 0 ) {
                    // With a banner the first item has no top padding
                    if (hasBanner) {
                        outRect.set(padding, 0, padding, padding / 2);
                    } else {
                        outRect.set(padding, padding / 2, padding, padding / 2);
                    }
                }  else if (position == 1 && hasBanner) {
                    // There is a banner and position is 1 so it is first issue
                    outRect.set(padding, padding / 2, padding, padding / 2);
                } else {
                    // Do rest of calculation
                    boolean left = false;

                    // also invert when there is a banner
                    if ((!hasBanner && position % 2 == 1) || (hasBanner && position % 2 == 0)) {
                        left = true;
                    }

                    outRect.set(left ? 0 : padding / 2, padding / 2, left ? padding / 2 : 0, padding / 2);
                }
            }
        });

        // Created after the layout manager. The span lookup fetches the adapter from the
        // RecyclerView at call time, not from this field.
        this.issuesAdapter = new IssuesAdapter(mOnIssueClickListener);
        binding.rvIssues.setAdapter(this.issuesAdapter);
        binding.rvIssues.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
                // The page number and count supplied by the listener are ignored; the next page
                // always starts at mOffset.
                if (!IssuesFragment.this.loading) {
                    IssuesFragment.this.loading = true;
                    if (otherIssues != null) {
                        int offset = mOffset;
                        loadIssues(offset);
                    }
                }
            }
        });

        this.initBanner();
    }

    @Override
    public void initBanner() {
        // The URL is extracted once per fragment instance; a null URL is fetched again on the next
        // call.
        if (bannerImageUrl == null) {
            bannerImageUrl = extractBannerImageUrl();
        }
        // The click lambda reads selectedMagazine when the tap happens, so a later selection is
        // still used.
        issuesAdapter.setBannerData(() -> onBannerClicked(selectedMagazine), bannerImageUrl);
    }

    @Override
    public boolean onDelegateActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Because && binds tighter than ||, this returns false when requestCode is neither 1313
        // nor 1414, or when data is null.
        if (requestCode != 1313
                && requestCode != 1414
                || data == null) {
            return false;
        }

        String productType = data.getStringExtra("product_type");
        // "magazineSet" hides subscribe and "magazine" relabels read in upper case. Both cases,
        // and any other value, return true.
        if (productType.equals("magazineSet")) {
            binding.layoutReadSubscribe.btnSubscribe.setVisibility(View.GONE);
        } else if (productType.equals("magazine")) {
            binding.layoutReadSubscribe.btnRead
                    .setText(getResources().getString(R.string.read).toUpperCase());
        }
        return true;
    }

    @Override
    public void onReTry() {
        // Also performs the first load from onViewCreated, at offset 0.
        loadIssues(mOffset);
    }

    private void loadIssues(int offset) {
        if (NetworkUtils.isConnected()) {
            getIssues(offset);
        } else {
            // Any dialog already under this tag is removed first, so repeated offline attempts do
            // not stack dialogs.
            FragmentUtils.removeByTag(getActivity(), NoConnectionDialog.TAG, false);
            FragmentUtils.showDialog(getActivity(), NoConnectionDialog.newFragment(this), NoConnectionDialog.TAG);
        }
    }

    /**
     * Call API to get other set's magazine.
     *
     * @param offset number
     */
    private void getIssues(int offset) {
        String setID = null;

        if (selectedMagazine != null) {
            setID = selectedMagazine.getSetID();
        } else {
            setID = mSetId;
        }

        // Resolution order is the selected magazine's set, then the argument, then the app
        // resource. For example, no magazine and an empty set id lead to the resource id.
        if (TextUtils.isEmpty(setID)) {
            setID = getString(R.string.app_set_id);
        }

        // Page size is 10, starting at the given offset.
        mIssuesCall = JCSIPApi.getJcsipEndpoints().fetchMagazinesForSet(setID, offset, 10);
        mIssuesCall.enqueue(new Callback<ResponseSetMagazines>() {
            @Override
            public void onResponse(Call<ResponseSetMagazines> call, Response<ResponseSetMagazines> response) {
                // A null response or body, a null list, an empty list and a network failure all
                // reach displayResult as null, which means nothing new.
                if (response == null || response.body() == null || response.body().data == null) {
                    displayResult(null);
                } else {
                    if (!response.body().data.isEmpty()) {
                        List<Magazine> magazines = new ArrayList<>();
                        for (final SetMagazine magazine : response.body().data) {
                            // Each API item is converted into the app's Magazine model before
                            // display.
                            magazines.add(new Magazine(magazine));
                        }
                        displayResult(magazines);
                    } else {
                        displayResult(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSetMagazines> call, Throwable t) {
                displayResult(null);
            }
        });
    }

    private void displayResult(List<Magazine> magazines) {
        loading = false;
        if (magazines == null || magazines.isEmpty()) {
            mProgressViewStub.hideProgress();
            // The empty state appears only when nothing has ever loaded; an empty later page just
            // ends the paging.
            if (otherIssues != null && otherIssues.isEmpty()) {
                showNoMagazine();
            }
            return;
        }

        mJAppSettings.inspectMagazinesStatus(magazines);

        if (selectedMagazine == null) {
            // Without a preselected magazine, the first fetched issue becomes the header. That
            // same magazine is also in the page appended below.
            setSelectedMagazine(magazines.get(0));
        }

        if (isFirstTime) {
            mProgressViewStub.hideProgress();
            // Index 0 is the header magazine, and setScreenAttr reads the toolbar title from it.
            otherIssues.add(0, selectedMagazine);
            // The list was empty, so the banner slot appears along with the header.
            issuesAdapter.notifyItemRangeInserted(0, issuesAdapter.getItemCount());
            isFirstTime = false;
        }

        otherIssues.addAll(magazines);

        // For example, two pages of 10 give mOffset 20 even though otherIssues holds 21 entries.
        this.mOffset += magazines.size();
        // Worked case for the first page of 10: otherIssues has 11 entries, so insertion starts at
        // 11 + 1 - 10 = 2 for 10 items.
        binding.rvIssues.getAdapter().notifyItemRangeInserted(otherIssues.size() + 1 - magazines.size(), magazines.size());
        setScreenAttr();
        hideNoMagazine();
    }

    private void setScreenAttr() {
        binding.layoutReadSubscribe.viewReadSubscribe.setVisibility(View.VISIBLE);

        if (getActivity() instanceof OnToolbarTitleListener) {
            ((OnToolbarTitleListener) getActivity()).onToolbarTitleChanged(DeviceMetricsUtils.isTablet()
                    ? "" : otherIssues.get(0).getSetTitle());
        }
    }

    @Override
    public void onPrivateMagazinePasswordCheckSuccess() {
        // Reached directly for unprotected magazines, and also through the privacy check.
        MagazineViewerActivity.launch(getActivity(), MagazineViewerActivityDto.of(selectedMagazine).withResult(true));
    }

    public void onDialogDismiss() {
        this.setButtonVisibility();
    }

    public void setSelectedMagazine(Magazine magazine) {
        this.selectedMagazine = magazine;
        this.setButtonVisibility();
    }

    public void readMagazine() {
        // Requires selectedMagazine to be set, which happens through the arguments or the first
        // loaded page.
        final boolean isPasswordProtected = this.selectedMagazine.isPasswordProtected();
        if (isPasswordProtected) {
            // The host checks the password and receives this fragment as the listener. A host
            // without this interface causes nothing to happen.
            if (getActivity() instanceof IMagazinePrivacyCheckListener) {
                ((IMagazinePrivacyCheckListener) getActivity()).checkMagazinePrivacy(this, this.selectedMagazine.getId());
            }
        } else {
            onPrivateMagazinePasswordCheckSuccess();
        }
    }

    private void setButtonVisibility() {
        // Skips the update until the view exists; onViewCreated and onResume bring the buttons up
        // to date afterwards.
        if (binding == null) {
            return;
        }

        super.setButtonVisibility(selectedMagazine, binding.layoutReadSubscribe.btnRead, binding.layoutReadSubscribe.btnSubscribe);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case.
        return true;
    }

    @Override
    public void onDismiss() {
        // On dismissal, switches to the library when the host supports it.
        if (getActivity() instanceof IShowLibrary) {
            ((IShowLibrary) getActivity()).navigateToLibrary();
        }
    }

    @Override
    public void onDestroy() {
        if (mIssuesCall != null) {
            // Cancels any in-flight page request so that its callback does not act on a destroyed
            // fragment.
            mIssuesCall.cancel();
        }
        mProgressViewStub.hideProgress();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    private void showNoMagazine() {
        if (binding == null || binding.viewStubNoMagazine == null) {
            return;
        }

        // The no-magazine layout is inflated lazily, only once, on first use.
        if (!binding.viewStubNoMagazine.isInflated()) {
            binding.viewStubNoMagazine.getViewStub().inflate();
        }
        ((LayoutNoMagazineBinding) binding.viewStubNoMagazine.getBinding()).viewImage.setImageDrawable(DrawableModel.getNoMagazine());
        binding.viewStubNoMagazine.getBinding().getRoot().setVisibility(View.VISIBLE);
    }

    private void hideNoMagazine() {
        // A stub that was never inflated has nothing to hide.
        if (binding == null || binding.viewStubNoMagazine == null
                || !binding.viewStubNoMagazine.isInflated()) {
            return;
        }

        binding.viewStubNoMagazine.getBinding().getRoot().setVisibility(View.GONE);
    }
}
