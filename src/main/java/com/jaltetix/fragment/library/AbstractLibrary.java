/*
 * Base fragment for a magazine library screen. It inflates a data-bound layout with a recycler
 * view, swipe-to-refresh and a lazily inflated empty-state stub, and leaves loading, cover width,
 * toolbar text and the delete prompt text to subclasses. The subclass must assign adapter before
 * onViewCreated, because createView attaches it and sets its cover width there. Loaded items are
 * placed in magazines and pushed to the adapter through updateMagazineList, which also shows or
 * hides the empty view. A swipe calls loadMagazines again, and in this class the swipe spinner is
 * stopped only by hideProgress.
 */
package com.jaltetix.fragment.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.R;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.adapter.libraryadapter.MyLibrary;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.databinding.LayoutNoMagazineBinding;
import com.jaltetix.databinding.LibraryLayoutBinding;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.interfaces.NoInternetConnectionListener;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class AbstractLibrary extends Fragment implements NoInternetConnectionListener,
        OnReTryConnectionListener, MessageDialogFragment.OnPromptDialogListener,
        MessageDialogFragment.OnDismissDialogListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * A magazine counts as partially downloaded only when its percentage is strictly above this
     * value: 51 is partial, 50 is not.
     */
    private static final int MIN_PERCENT_FOR_OPENING_READER = 50;

    /**
     * Filled by subclasses; updateMagazineList hands this list to the adapter, so it must be
     * populated before that call.
     */
    protected List<Magazine> magazines = new ArrayList<>();
    private boolean isDeleteMode = false;
    /**
     * Position given to the latest showDeleteMagazineDialog call, left for subclasses to read.
     */
    protected int deletePosition;
    /**
     * Must be set by the subclass before the view is created, since createView uses it without a
     * null check.
     */
    protected MyLibrary adapter;
    private ProgressViewStub progressViewStub;
    /**
     * Null until onCreateView, which is why hideProgress and the empty-view methods check it
     * first.
     */
    private LibraryLayoutBinding binding;

    /**
     * Called by onRefresh on every swipe.
     */
    protected abstract void loadMagazines();

    protected abstract int calculateCoverWidth();

    protected abstract void setToolbarInfo();

    protected abstract String getMagazineDeleteConfirmationMessage();

    protected boolean isDeleteMode() {
        return isDeleteMode;
    }

    protected void setDeleteMode(boolean deleteMode) {
        if (this.isDeleteMode != deleteMode) {
            isDeleteMode = deleteMode;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu below is not called and the search item would stay
        // visible.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.library_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createView(view);
        setToolbarInfo();
        initSwipeToRefreshView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears the right-hand toolbar text, but only when the host activity implements the
        // toolbar callback.
        if (getActivity() instanceof OnToolbarListener) {
            ((OnToolbarListener) getActivity()).setToolbarRightText(null);
        }
    }

    protected void createView(View view) {
        // The progress overlay is placed inside the layout's frameLayout.
        progressViewStub = ProgressViewStub.create(binding.frameLayout);
        binding.recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        // The cover width is computed once, when the view is created.
        adapter.setCoverWidth(calculateCoverWidth());
    }

    protected void initSwipeToRefreshView() {
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.color1,
                R.color.color2, R.color.color3, R.color.color4);
    }

    protected void updateMagazineList() {
        // isNotEmpty treats a null list as empty too, so a null magazines field shows the empty
        // view.
        if (CollectionUtils.isNotEmpty(magazines)) {
            adapter.setData(magazines);
            hideNoMagazineView();
        } else {
            // An empty list is passed instead of the empty or null field itself.
            adapter.setData(Collections.<Magazine>emptyList());
            showNoMagazineView();
        }
    }

    protected void showDeleteMagazineDialog(int position) {
        this.deletePosition = position;

        // Orientation is locked before the prompt is shown.
        DeviceUtils.lockOrientation(getActivity());

        if (getActivity() != null) {
            // "No" is the first button and "Yes" the second; this fragment receives both the
            // answer and the dismissal.
            new MessageDialogFragment()
                    .setDialogType(JaltetixConsts.RED_DIALOG)
                    .setDescription(getMagazineDeleteConfirmationMessage())
                    .setTitle(getString(R.string.caution))
                    .setOnPromptDialogListener(this)
                    .setOnDismissDialogListener(this)
                    .setFirstButtonText(getResources().getString(R.string.no))
                    .setSecondButtonText(getResources().getString(R.string.yes))
                    .showDialog(getActivity().getSupportFragmentManager());
        }
    }

    protected void showProgress() {
        if (progressViewStub != null) {
            progressViewStub.showProgress();
        }
    }

    protected void hideProgress() {
        if (progressViewStub != null) {
            progressViewStub.hideProgress();
        }

        // Also stops the swipe spinner, so one call ends both loading indicators.
        if (binding != null && binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    protected void readMagazine(Magazine magazine) {
        // With a download percentage of 80 this is true; with 50 it is false.
        boolean isPartialDownload = resourcesArePartialDownloaded(magazine);
        MagazineViewerActivity.launch(getContext(), MagazineViewerActivityDto.of(magazine), isPartialDownload);
    }

    private boolean resourcesArePartialDownloaded(Magazine magazine) {
        return magazine.getDownloadsPercent() > MIN_PERCENT_FOR_OPENING_READER;
    }

    protected void showNoMagazineView() {
        if (binding != null && binding.viewStubNoMagazine != null) {
            // The stub is inflated only on first use; later calls reuse its binding.
            if (!binding.viewStubNoMagazine.isInflated()) {
                binding.viewStubNoMagazine.getViewStub().inflate();
            }

            LayoutNoMagazineBinding layoutNoMagazineBinding = (LayoutNoMagazineBinding) binding.viewStubNoMagazine.getBinding();

            layoutNoMagazineBinding.viewImage.setImageDrawable(DrawableModel.getNoMagazine());
            binding.viewStubNoMagazine.getBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }

    protected void hideNoMagazineView() {
        // If the stub was never inflated there is nothing to hide.
        if (binding != null && binding.viewStubNoMagazine != null && binding.viewStubNoMagazine.isInflated()) {
            binding.viewStubNoMagazine.getBinding().getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Returns the connection state and, when offline, also shows the no-connection dialog.
     */
    protected boolean isConnectedToInternet() {
        boolean connected = NetworkUtils.isConnected();

        if (!connected) {
            showNoInternetDialog();
        }

        return connected;
    }

    @Override
    public void showNoInternetDialog() {
        if (getActivity() != null) {
            NoConnectionDialog newFragment = NoConnectionDialog.newFragment(this);
            // Any dialog already shown under this tag is removed first, so repeated checks do not
            // stack dialogs.
            FragmentUtils.removeByTag(getActivity(), NoConnectionDialog.TAG, true);
            FragmentUtils.showDialog(getActivity(), newFragment, NoConnectionDialog.TAG);
        }
    }

    public LibraryLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        // The search item is hidden on library screens.
        searchItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRefresh() {
        // The progress overlay is hidden at once, but the swipe spinner keeps running until
        // hideProgress is called.
        loadMagazines();
        if (progressViewStub != null) {
            progressViewStub.hideProgress();
        }
    }
}
