/*
 * Shows one category page of magazines as a grid that loads from the server in pages and opens a
 * magazine's issues screen on tap. The first creation starts a request in onViewCreated. Scrolling
 * near the end appends a null footer, drawn as a full-width loading row, and starts the next
 * request. Each response removes the footer, appends the mapped magazines and notifies the
 * adapter. mMagazines is shared by the adapter, the scroll listener and the Retrofit callbacks, so
 * a null footer may only ever be the last element. When offline it shows a no-connection dialog
 * that calls back into onReTry and onDismiss.
 */
package com.jaltetix.fragment.newsstand;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineIssuesActivity;
import com.jaltetix.activity.NewsstandPagerCategoryActivity;
import com.jaltetix.activity.tablet.MagazineIssuesTabletActivity;
import com.jaltetix.adapter.EndlessRecyclerViewScrollListener;
import com.jaltetix.adapter.MagazineGridAdapter;
import com.jaltetix.customview.MarginDecoration;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.magazinelist.FullMagazineList;
import com.jaltetix.databinding.RedesignExplorePagerCategoryLayoutBinding;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.interfaces.CurrentPageAttachListener;
import com.jaltetix.interfaces.DialogFragmentListener;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.mapper.MagazineMapper;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsstandPagerCategoryFragment extends Fragment implements OnReTryConnectionListener {

    private RedesignExplorePagerCategoryLayoutBinding binding;

    private CurrentPageAttachListener offscreenPageAttachCallback;
    private DialogFragmentListener mDialogFragmentCallback;

    private Call<FullMagazineList> mMagazinesCall;
    private List<Magazine> mMagazines;
    private MagazineGridAdapter magazineAdapter;
    private String categoryId;
    private int currentPagePosition;
    /**
     * Blocks overlapping page requests. It is set in onLoadMore and cleared on a processed
     * response, on failure and when offline.
     */
    private boolean loading;
    /**
     * Set only when the list is first created, so the initial request runs once, in the first
     * onViewCreated. Later view recreations reuse the loaded list.
     */
    private boolean isFirstTime;

    private int columnCount;
    private ProgressViewStub mProgressViewStub;
    protected Handler handler;

    /**
     * The clicked position indexes mMagazines directly and passes the magazine, its id, set id and
     * set title.
     */
    private MagazineGridAdapter.OnItemClickListener onMagazineItemClickListener = (position, view) ->
            startActivity(mMagazines.get(position)
                    , mMagazines.get(position).getId()
                    , mMagazines.get(position).getSetID()
                    , mMagazines.get(position).getSetTitle());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is given this same list, so the grid shows whatever mMagazines holds once
        // the matching notify call is made.
        if (mMagazines == null) {
            isFirstTime = true;

            mMagazines = new ArrayList<>();

            magazineAdapter = new MagazineGridAdapter();
            magazineAdapter.setData(mMagazines);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only this host is told which page attached, using currentPagePosition, so
        // setCurrentPagePos must be called before attach.
        if (context instanceof NewsstandPagerCategoryActivity) {
            try {
                offscreenPageAttachCallback = (CurrentPageAttachListener) context;
                offscreenPageAttachCallback.onCurrentPageAttach(currentPagePosition);

            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement OnHeadlineSelectedListener");
            }
        }
        // Every host must implement DialogFragmentListener, or this cast throws
        // ClassCastException.
        mDialogFragmentCallback = (DialogFragmentListener) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.redesign_explore_pager_category_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The progress stub is rebuilt on each new view root.
        mProgressViewStub = ProgressViewStub.create(binding.rootLayout);
        setupRecyclerView();

        if (isFirstTime) {
            isFirstTime = false;
            // The full-screen progress is shown only for the initial load. Later pages use the
            // footer row.
            mProgressViewStub.showProgress();
            onReTry();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMagazinesCall != null) {
            mMagazinesCall.cancel();
        }
        // Clears a leftover loading row and progress when the fragment pauses.
        removeFooter();
        mProgressViewStub.hideProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        offscreenPageAttachCallback = null;
        mDialogFragmentCallback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void setupRecyclerView() {
        // Kept in a field because the span lookup and getItemDimen both read it, so it must be set
        // before getItemDimen is called.
        columnCount = getColumnCount();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnCount);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize;
                // view type 2 is the loading footer, which spans the whole row
                if (binding.rvFragmentList.getAdapter().getItemViewType(position)
                        == 2) {
                    // The footer spans the whole row, for example 3 cells on a portrait tablet.
                    spanSize = columnCount;
                } else {
                    spanSize = 1;
                }
                return spanSize;
            }
        });
        binding.rvFragmentList.setLayoutManager(gridLayoutManager);

        binding.rvFragmentList.addItemDecoration(new MarginDecoration(getActivity()));
        magazineAdapter.setItemDimen(getItemDimen());
        magazineAdapter.setOnItemClickListener(onMagazineItemClickListener);
        binding.rvFragmentList.setAdapter(magazineAdapter);
        binding.rvFragmentList.addOnScrollListener(new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // With 150 entries hasMore is false, so no further page is requested.
                if (!loading && hasMore()) {
                    loading = true;
                    // The footer is appended before the request, and getL3Magazines leaves it out
                    // of the offset.
                    mMagazines.add(null);
                    binding.rvFragmentList.getAdapter().notifyItemInserted(mMagazines.size() - 1);
                    onReTry();
                }
            }
        });
    }

    private boolean hasMore() {
        // Caps the list at 10 * 15 = 150 entries.
        return !(mMagazines.size() >= 10 * 15);
    }

    public void setCategoryId(String cId) {
        this.categoryId = cId;
    }

    public void setCurrentPagePos(int currentPagePosition) {
        this.currentPagePosition = currentPagePosition;
    }

    @Override
    public void onReTry() {
        // The top category argument is always empty, and categoryId goes in the subcategory slot.
        loadMagazinesL3("", categoryId);
    }

    private void loadMagazinesL3(String topCategoryId, String subCategoryId) {
        if (NetworkUtils.isConnected()) {
            // On a phone's first page the id is sent as the top category. Everywhere else it is
            // sent as the subcategory.
            if (currentPagePosition == 0 && !DeviceMetricsUtils.isTablet()) {
                getL3Magazines(subCategoryId, "");
            } else {
                getL3Magazines("", subCategoryId);
            }
        } else {
            // Offline: loading and the footer are cleared so a later scroll can try again, then
            // the dialog is shown.
            mProgressViewStub.hideProgress();
            loading = false;
            removeFooter();
            showNoConnectionDialog();
        }
    }

    private void showNoConnectionDialog() {
        NoConnectionDialog noConnectionDialog = NoConnectionDialog.newFragment(this);
        // Removes any dialog already under the same tag so only one is shown.
        FragmentUtils.removeByTag(getActivity(), NoConnectionDialog.TAG, true);
        FragmentUtils.showDialog(getActivity(), noConnectionDialog, NoConnectionDialog.TAG);
    }

    private int getColumnCount() {
        int count;
        if (DeviceMetricsUtils.isTablet()) {
            // Tablets use 3 columns in portrait and 4 in landscape, and phones use 2.
            count = JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT ? 3 : 4;
        } else {
            count = 2;
        }
        return count;
    }

    private int getItemDimen() {
        int displayWidth = DeviceMetricsUtils.getDisplayWidth();
        float recycleMargin = getResources().getDimension(R.dimen.redesign_recycle_margin);
        // Example: width 1080, margin 8 and 2 columns give space 2 * 8 * 2 = 32, so each cell is
        // (1080 - 32) / 2 = 524.
        float space = columnCount * recycleMargin * 2;
        return (int) ((displayWidth - space) / columnCount);
    }

    /**
     * Get magazine list from server using Retrofit
     */
    private void getL3Magazines(String topCategoryId, String subCategoryId) {
        // The current list size is sent as the offset, so it must not include the footer when the
        // request is built. onLoadMore adds the footer before calling, so it is left out here.
        int offset = !mMagazines.isEmpty() && mMagazines.get(mMagazines.size() - 1) == null
                ? mMagazines.size() - 1 : mMagazines.size();
        // Offset example: 30 magazines plus the footer give size 31, so offset 30 is sent.
        JCSIPApi.getJcsipEndpoints().getMagazineListWithSelectedCategory(topCategoryId, subCategoryId, offset)
                .enqueue(new Callback<FullMagazineList>() {
            @Override
            public void onResponse(Call<FullMagazineList> call, Response<FullMagazineList> response) {
                // The response is processed only while
                // RxEventsBox.AppUpdateAvailableEvent.isAllowed() returns true.
                if (RxEventsBox.AppUpdateAvailableEvent.isAllowed())
                    extractMagazines(response);
            }

            @Override
            public void onFailure(Call<FullMagazineList> call, Throwable t) {
                // A failed request is handled like an empty response: progress and footer are
                // cleared and nothing is appended.
                extractMagazines(null);
            }
        });
    }

    private void extractMagazines(Response<FullMagazineList> response) {
        mProgressViewStub.hideProgress();
        loading = false;
        // The footer is removed before appending so new items follow the real ones and no null
        // sits mid-list.
        removeFooter();

        if (response == null
                || response.body() == null
                || CollectionUtils.isEmpty(response.body().getData())) {
            showNoMagazineAfterCheck();
        } else {
            List<Magazine>    magazines = MagazineMapper.fromMagazineJCSIP(response.body().getData());
            mMagazines.addAll(magazines);
            // The range starts at the old size. For example, 30 existing plus 15 new notifies 15
            // items from position 30.
            magazineAdapter.notifyItemRangeInserted(mMagazines.size() - magazines.size(), magazines.size());
            showNoMagazineAfterCheck();
        }
    }

    private void showNoMagazineAfterCheck() {
        if (mMagazines.isEmpty()) {
        }
    }

    private void removeFooter() {
        if (!mMagazines.isEmpty()) {
            int position = mMagazines.size() - 1;
            if (mMagazines.get(position) == null) {
                mMagazines.remove(position);
                // After removal the size equals the removed index, so it is passed as the
                // position.
                magazineAdapter.notifyItemRemoved(mMagazines.size());
            }
        }
    }

    /**
     * Open selected magazine
     *
     * @param magazine {@code Magazine} to be opened
     */
    private void startActivity(Magazine magazine, String magazineId, String setId, String setTitle) {
        Intent i;
        // Tablets open the tablet issues screen and phones the regular one, each with the same
        // extras.
        if (DeviceMetricsUtils.isTablet()) {
            i = new Intent(getContext(), MagazineIssuesTabletActivity.class);
        } else {
            i = new Intent(getContext(), MagazineIssuesActivity.class);
        }
        i.putExtra("MAGAZINE", magazine);
        i.putExtra("MAGAZINE_ID", magazineId);
        i.putExtra("SET_ID", setId);
        i.putExtra("MAGAZINE_TITLE", setTitle);
        startActivity(i);
    }

    @Override
    public void onDismiss() {
        // On dismiss, navigates to the library only if the host implements IShowLibrary.
        if (getActivity() instanceof IShowLibrary) {
            ((IShowLibrary) getActivity()).navigateToLibrary();
        }
    }
}
