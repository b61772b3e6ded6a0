/*
 * Hosts the newsstand explore screen. A child NewsstandInnerFragment does the display, while this
 * fragment fetches the tab magazines and the category types with Retrofit and hands the results
 * down. Both responses are cached in fields and cleared on each view creation, so every new view
 * starts a fresh load through onReTry. onReTry is also the retry hook for the no-connection
 * dialog: it fetches only what is still missing and reuses what is cached. A progress overlay
 * covers the magazine load, and a placeholder replaces the tabs when that request fails or returns
 * nothing.
 */
package com.jaltetix.fragment.newsstand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.category.TypesWithCategory;
import com.jaltetix.data.magazinedata.ipadtabs.TabWithMagazines;
import com.jaltetix.databinding.ExploreContainerBinding;
import com.jaltetix.databinding.LayoutNoMagazineBinding;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseCategories;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseExplore;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.mapper.TabWithMagazinesMapper;
import com.jaltetix.mapper.TypesWithCategoryMapper;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.NetworkUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsstandFragment extends Fragment implements OnReTryConnectionListener {
    private ExploreContainerBinding binding;
    private NewsstandInnerFragment newsstandInnerFragment;
    private List<TabWithMagazines> tabWithMagazines;
    private List<TypesWithCategory> typesWithCategories;
    private TypesWithCategory typesWithCategory;
    /**
     * Written to and restored from the instance state under TAB_POSITION; the page position below
     * is kept only in memory.
     */
    private int selectedTabPosition;
    private int selectedPagePosition;
    private ProgressViewStub mProgressViewStub;
    /**
     * Starts true and is cleared only when a magazine response arrives, so after a failed load the
     * overlay is shown again on the next view creation.
     */
    private boolean isInProgress = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.explore_container, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mProgressViewStub = ProgressViewStub.create(binding.rootLayout);
        if (savedInstanceState != null) {
            selectedTabPosition = savedInstanceState.getInt("TAB_POSITION");
        }
        // The child is set up before the caches are cleared, so a newly created child receives
        // whatever lists this instance still held. Data fetched afterwards reaches it through its
        // setters.
        displayExploreInnerFragment();
        if (isInProgress) mProgressViewStub.showProgress();
        tabWithMagazines = null;
        typesWithCategories = null;
        onReTry();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.findItem(R.id.menu_search).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("TAB_POSITION", selectedTabPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Records the current tab; the value reaches a child only when a new one is created, and it
     * goes into the saved state.
     */
    public void onTabSaveSate(int selectedTabPosition) {
        this.selectedTabPosition = selectedTabPosition;
    }

    public void onPageSaveSate(int page) {
        this.selectedPagePosition = page;
    }


    @Override
    public void onReTry() {
        // With a connection, each list is fetched if it is missing and pushed from the cache
        // otherwise, so the two requests run independently. Offline, cached data is shown only
        // when both lists are present. If either is missing, the no-connection dialog opens and
        // the overlay is hidden.
        if (NetworkUtils.isConnected()) {
            if (tabWithMagazines == null) {
                loadMagazines();
            } else {
                newsstandInnerFragment.setTabsWithMagazinesList(tabWithMagazines);
            }

            if (typesWithCategories == null) {
                getTypesWithCategories();
            } else {
                setupCategories();
            }
        } else {
            if (tabWithMagazines == null || typesWithCategories == null) {
                showFragmentDialog(NoConnectionDialog.newFragment(this));
                mProgressViewStub.hideProgress();
            } else {
                newsstandInnerFragment.setTabsWithMagazinesList(tabWithMagazines);
                setupCategories();
            }
        }
    }

    void setupCategories() {
        if (typesWithCategories == null) return;
        // There is no break, so if several types have id 1 the last one wins. If none has, the
        // earlier choice is kept and pushed again, or nothing is pushed when there was none.
        for (int i = 0; i < typesWithCategories.size(); i++) {
            if (typesWithCategories.get(i).getId() == 1) {
                typesWithCategory = typesWithCategories.get(i);
            }
        }
        if (typesWithCategory != null) {
            newsstandInnerFragment.setTypesWithCategory(typesWithCategory);
        }
    }

    private void showNoMagazine() {
        if (binding != null && binding.viewStubNoMagazine != null) {
            // The stub is inflated once; later calls only set the image again and make the layout
            // visible.
            if (!binding.viewStubNoMagazine.isInflated()) {
                binding.viewStubNoMagazine.getViewStub().inflate();
            }
            ((LayoutNoMagazineBinding) binding.viewStubNoMagazine.getBinding()).viewImage.setImageDrawable(DrawableModel.getNoMagazine());
            binding.viewStubNoMagazine.getBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void displayExploreInnerFragment() {

        // Looking the child up by tag reuses the one the fragment manager restored after
        // recreation, instead of adding a second copy.
        newsstandInnerFragment = (NewsstandInnerFragment) getChildFragmentManager().findFragmentByTag("exploreInner");
        if (newsstandInnerFragment == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            newsstandInnerFragment = new NewsstandInnerFragment();
            newsstandInnerFragment.setTabsWithMagazinesList(tabWithMagazines);
            newsstandInnerFragment.setTypesWithCategory(typesWithCategory);
            newsstandInnerFragment.setSelectedTabPosition(selectedTabPosition);
            newsstandInnerFragment.setSelectedPagePosition(selectedPagePosition);
            ft.replace(R.id.fragment_container, newsstandInnerFragment, "exploreInner");
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    private void loadMagazines() {
        isInProgress = true;
        // The request takes the argument 10 and runs asynchronously. Retrofit on Android delivers
        // the callback on the main thread.
        Call<ResponseExplore> call = JCSIPApi.getJcsipEndpoints().fetchExploreMagazines(10);
        call.enqueue(new Callback<ResponseExplore>() {
            @Override
            public void onResponse(Call<ResponseExplore> call, Response<ResponseExplore> response) {
                // Any response hides the overlay and clears the flag, whether or not it succeeded.
                // An invalid response or empty data shows the placeholder; only non-empty data is
                // mapped, cached and given to the child.
                if (mProgressViewStub != null) {
                    isInProgress = false;
                    mProgressViewStub.hideProgress();
                    if (HttpValidator.validateResponse(response)) {
                        if (CollectionUtils.isNotEmpty(response.body().data)) {
                            tabWithMagazines = TabWithMagazinesMapper.fromExploreData(response.body().data, getContext());
                            newsstandInnerFragment.setTabsWithMagazinesList(tabWithMagazines);
                        } else {
                            showNoMagazine();
                        }
                    } else {
                        showNoMagazine();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseExplore> call, Throwable t) {
                // A network failure hides the overlay and shows the placeholder but leaves
                // isInProgress set.
                if (mProgressViewStub != null) {
                    mProgressViewStub.hideProgress();
                    showNoMagazine();
                }
            }
        });
    }

    private void getTypesWithCategories() {
        Call<ResponseCategories> call = JCSIPApi.getJcsipEndpoints().fetchCategories();
        call.enqueue(new Callback<ResponseCategories>() {
            @Override
            public void onResponse(Call<ResponseCategories> call, Response<ResponseCategories> response) {
                // Errors, failures and empty data are all ignored and leave the cache null, so the
                // next onReTry requests the categories again.
                if (HttpValidator.validateResponse(response)) {
                    if (CollectionUtils.isNotEmpty(response.body().data)) {
                        typesWithCategories = TypesWithCategoryMapper.fromCategories(response.body().data);
                        setupCategories();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCategories> call, Throwable t) {
            }
        });
    }


    private void showFragmentDialog(DialogFragment fragment) {
        // Returns without effect when detached; the cast requires the host to be a
        // FragmentChangeActivity.
        if (getActivity() == null)
            return;
        FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();
        fragmentChangeActivity.showDialog(fragment);
    }

    @Override
    public void onDismiss() {
        if (getActivity() instanceof IShowLibrary) {
            ((IShowLibrary) getActivity()).navigateToLibrary();
        }
    }
}
