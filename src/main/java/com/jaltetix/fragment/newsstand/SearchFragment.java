/*
 * Runs a keyword magazine search and shows the hits in a grid whose column count and cell width
 * depend on device type and orientation. The host activity must implement SearchActivityCallBack;
 * onAttach casts to it, and every callback use checks for null because onDetach clears it.
 * getSearchMagazines drops overlapping, empty or repeated queries, then sends one asynchronous
 * request whose callback feeds setMagazines. setMagazines either shows the no-result state or
 * refills the shared mMagazines list that the adapter renders. Tapping a grid cell opens the
 * issues screen for that magazine, in its tablet or phone variant.
 */
package com.jaltetix.fragment.newsstand;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineIssuesActivity;
import com.jaltetix.activity.tablet.MagazineIssuesTabletActivity;
import com.jaltetix.adapter.MagazineGridAdapter;
import com.jaltetix.customview.MarginDecoration;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.databinding.RedesignExplorePagerCategoryLayoutBinding;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSearchMagazines;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment {

    private RedesignExplorePagerCategoryLayoutBinding binding;
    private SearchActivityCallBack mSearchActivityCallback;
    /**
     * Last query sent. New text is compared against it to skip duplicate requests, and it is reset
     * to empty when a search fails so the same text can be retried.
     */
    private String mSearchValue = "";
    /**
     * Outcome of the last search, replayed to the host when the same query is submitted again.
     */
    private boolean isNoResult = false;
    private int mColumnCount;
    private MagazineGridAdapter mMagazineAdapter;
    /**
     * Created in onCreate and handed to the adapter; after that it is only cleared and refilled in
     * place, never reassigned, before the adapter is notified.
     */
    private List<Magazine> mMagazines;
    private String mSearchResultText;
    /**
     * Set while a request is outstanding and blocks new searches until setMagazines or
     * showNoResult clears it.
     */
    private boolean isInProgress;

    /**
     * The position indexes mMagazines, the same list given to the adapter, so it matches the
     * tapped cell.
     */
    MagazineGridAdapter.OnItemClickListener onMagazineItemClickListener = new MagazineGridAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View view) {
            Magazine magazine = mMagazines.get(position);
            String id = magazine.getId();
            String setID = magazine.getSetID();
            String setTitle = magazine.getSetTitle();
            startActivity(magazine, id, setID, setTitle);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast with a readable message if the host activity does not implement the
            // callback.
            mSearchActivityCallback = (SearchActivityCallBack) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SearchActivityCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMagazines = new ArrayList<>();
        // Suffix for the count label: 12 hits show as "12 " followed by this text.
        mSearchResultText = getResources().getString(R.string.search_result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.redesign_explore_pager_category_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.tvResultCount.setVisibility(View.VISIBLE);
        setupRecyclerView(binding.rvFragmentList);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Stored before getItemDimen is called, because that method divides by it.
        mColumnCount = getColumnCount();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), mColumnCount));
        mMagazineAdapter = new MagazineGridAdapter();
        mMagazineAdapter.setItemDimen(getItemDimen());
        mMagazineAdapter.setData(mMagazines);
        mMagazineAdapter.setOnItemClickListener(onMagazineItemClickListener);
        recyclerView.setAdapter(mMagazineAdapter);
        recyclerView.addItemDecoration(new MarginDecoration(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) notify the host.
                if (mSearchActivityCallback != null
                        && dy > 0) {
                    mSearchActivityCallback.onResultScrolled();
                }
            }
        });
        // Any touch also notifies the host; returning false leaves the event to the RecyclerView,
        // so scrolling and item clicks still work.
        recyclerView.setOnTouchListener((v, event) -> {
            if (mSearchActivityCallback != null) {
                mSearchActivityCallback.onResultScrolled();
            }
            return false;
        });
    }

    public boolean isInProgress() {
        return isInProgress;
    }

    /**
     * The guards run in order: an outstanding request drops the call, empty text clears the
     * results and the stored query, and text equal to the last query only re-reports the stored
     * no-result state without a new request.
     */
    public void getSearchMagazines(String searchedText) {
        if (isInProgress) {
            return;
        }
        if (TextUtils.isEmpty(searchedText)) {
            showNoResult(false);
            mSearchValue = "";
            if (mSearchActivityCallback != null) {
                mSearchActivityCallback.hideProgress();
            }
            return;
        }
        if (mSearchValue.equals(searchedText)) {
            if (mSearchActivityCallback != null) {
                mSearchActivityCallback.hideProgress();
                mSearchActivityCallback.showNoResultView(isNoResult);
            }
            return;
        }
        // Marked busy and the query stored before enqueueing, so the callback logs and resets the
        // same value.
        isInProgress = true;
        mSearchValue = searchedText;
        // The 100 is passed as-is to the endpoint. Both callbacks run asynchronously and both end
        // in setMagazines.
        JCSIPApi.getJcsipEndpoints().fetchMagazinesByKeyword(mSearchValue, 100).enqueue(new Callback<ResponseSearchMagazines>() {
            @Override
            public void onResponse(Call<ResponseSearchMagazines> call, Response<ResponseSearchMagazines> response) {
                List<Magazine> answerList = new ArrayList<>();
                // An invalid response resets mSearchValue and passes an empty list, which
                // setMagazines turns into the no-result state.
                if (HttpValidator.validateResponse(response)) {
                    for (com.jaltetix.models.jcsip.Magazine item : response.body().getData()) {
                        Magazine magazine = new Magazine(item);
                        answerList.add(magazine);
                    }
                } else {
                    Log.i(this.getClass().getName(), "Didn't find any result with \"" + mSearchValue
                            + "\" keyword");
                    mSearchValue = "";
                }
                setMagazines(answerList);
            }

            @Override
            public void onFailure(Call<ResponseSearchMagazines> call, Throwable t) {
                // A network failure resets the query and passes null, which is handled the same as
                // an empty result.
                mSearchValue = "";
                setMagazines(null);
            }
        });
    }

    /**
     * Clears the busy flag and hides progress on every path before choosing between the no-result
     * state and showing the list.
     */
    public void setMagazines(List<Magazine> magazines) {
        isInProgress = false;
        if (mSearchActivityCallback != null) {
            mSearchActivityCallback.hideProgress();
        }
        if (magazines == null || magazines.isEmpty()) {
            showNoResult(true);
            return;
        }
        // A lone entry without an id is treated as no match rather than displayed.
        if (magazines.size() == 1 && magazines.get(0).getId() == null) {
            showNoResult(true);
            return;
        }
        isNoResult = false;
        if (mSearchActivityCallback != null) {
            mSearchActivityCallback.showNoResultView(false);
        }
        String resultCount = magazines.size() + " " + mSearchResultText;
        binding.tvResultCount.setText(resultCount);
        // The contents are replaced in place, then the adapter is told the whole set changed.
        mMagazines.clear();
        mMagazines.addAll(magazines);
        mMagazineAdapter.notifyDataSetChanged();
    }

    /**
     * Tablets use 3 columns in portrait and 4 in any other orientation; phones always use 2.
     */
    private int getColumnCount() {
        boolean isTablet = DeviceMetricsUtils.isTablet();
        if (isTablet) {
            return JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT ? 3 : 4;
        } else {
            return 2;
        }
    }

    /**
     * Cell width is the per-column share of the screen minus one margin for each gap, counting
     * both edges. With 1080px, 2 columns and a 16px margin: 1080/2 = 540, minus 3*16 = 48, gives
     * 492. The division is integer before the float margin is subtracted.
     */
    private int getItemDimen() {
        int screenWidth = DeviceMetricsUtils.getDisplayWidth();
        float margin = getResources().getDimension(R.dimen.redesign_recycle_margin);
        return (int) (screenWidth / mColumnCount - (mColumnCount + 1) * margin);
    }

    /**
     * Chooses the tablet or phone issues screen. The extras carry the whole magazine, its ids and
     * title, and a flag marking that the user came from search.
     */
    private void startActivity(Magazine magazine, String id, String setID, String setTitle) {
        Intent intent = DeviceMetricsUtils.isTablet() ?
                new Intent(getContext(), MagazineIssuesTabletActivity.class) :
                new Intent(getContext(), MagazineIssuesActivity.class);
        intent.putExtra("MAGAZINE", magazine)
                .putExtra("MAGAZINE_ID", id)
                .putExtra("SET_ID", setID)
                .putExtra("MAGAZINE_TITLE", setTitle)
                .putExtra("navigated_from_search", true);
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        // Cleared so that search callbacks arriving after detach skip the host calls.
        mSearchActivityCallback = null;
        super.onDetach();
    }

    /**
     * Empties the grid and the count label and clears the busy flag; the parameter decides whether
     * the host shows its no-result view.
     */
    private void showNoResult(boolean isNoResult) {
        mMagazines.clear();
        mMagazineAdapter.notifyDataSetChanged();
        binding.tvResultCount.setText("");
        isInProgress = false;
        if (mSearchActivityCallback != null) {
            mSearchActivityCallback.showNoResultView(isNoResult);
        }
        this.isNoResult = true;
    }

    /**
     * Host contract: onResultScrolled fires on a downward scroll or a touch, showNoResultView
     * toggles the empty-state view, and hideProgress ends the host's loading indicator.
     */
    public interface SearchActivityCallBack {

        void onResultScrolled();

        void showNoResultView(boolean isVisible);

        void hideProgress();
    }
}
