/*
 * Loads the list of magazine sets from the JCSIP endpoint and drives the screen state that the
 * list, matrix and other subclasses render. Subclasses must supply the progress view and the
 * no-magazine stub from onCreateView, because onViewCreated goes straight on to fetchData or
 * showData. magazineSetList is the state shared with subclasses: it is replaced only by a
 * successful, non-empty response, and it is kept when the view is recreated, so an existing list
 * is redrawn without a new request. Failed, rejected or empty responses and a missing connection
 * all end in the no-magazine view, and the offline case also opens a retry dialog that reports
 * back through onReTry and onDismiss.
 */
package com.jaltetix.fragment.multiset;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.blurry.Blurry;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.MagazineSetList;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.fragment.issue.IssuesFragment;
import com.jaltetix.fragment.issue.IssuesTabFragment;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.interfaces.OnToolbarTitleDefaultListener;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineSets;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.models.jcsip.MagazineSet;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AbstractMultisetFragment extends Fragment implements OnReTryConnectionListener {

    public static final String TAG = AbstractMultisetFragment.class.getName();

    /**
     * Bundle key under which selectedPos survives recreation; onViewCreated reads it back.
     */
    private static final String BUNDLE_SELECTED_POS = "selected_pos";

    protected ProgressViewStub progressViewStub;
    /**
     * Starts empty rather than null, so the isEmpty check in onViewCreated triggers the first
     * fetch.
     */
    protected List<MagazineSetList.Response.Mag> magazineSetList = new ArrayList<>();
    protected int selectedPos;
    /**
     * Held through a WeakReference, so this field alone does not keep the host context reachable.
     * It stays null when the host does not implement the interface, and setupToolbar then does
     * nothing.
     */
    private WeakReference<OnToolbarTitleDefaultListener> onToolbarTitleDefaultListener;
    private ViewStubProxy noMagazineViewStub;

    /**
     * The device check picks the phone or tablet family, and the factory picks the layout style
     * from resources; for example, a tablet with "matrix" configured gets
     * MultisetTabFragmentMatrix.
     */
    public static Fragment newFragment() {
        if (DeviceMetricsUtils.isTablet()) {
            return MultisetFragmentFactory.createTabletFragmentInstance();
        } else {
            return MultisetFragmentFactory.createPhoneFragmentInstance();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnToolbarTitleDefaultListener) {
            this.onToolbarTitleDefaultListener = new WeakReference<OnToolbarTitleDefaultListener>((OnToolbarTitleDefaultListener) context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called for this fragment and the search item
        // would stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only a recreated fragment has saved state; otherwise selectedPos keeps its current
        // value, which is 0 for a new instance.
        if (savedInstanceState != null) {
            selectedPos = savedInstanceState.getInt(BUNDLE_SELECTED_POS);
        }

        setupToolbar();

        // The list is empty on the first view, or when every earlier fetch failed or returned
        // nothing; only then is a request made. Otherwise the kept list is redrawn by the
        // subclass.
        if (CollectionUtils.isEmpty(magazineSetList)) {
            fetchData();
        } else {
            showData();
        }
    }

    private void setupToolbar() {
        if (onToolbarTitleDefaultListener != null) {
            onToolbarTitleDefaultListener.get().onToolbarTitleSetAppName();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_SELECTED_POS, selectedPos);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        // The host's menu may not contain a search item, hence the null check.
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
    }

    @Override
    public void onReTry() {
        fetchData();
    }

    @Override
    public void onDismiss() {
        // Closing the dialog without a retry leaves for the library only when the host activity
        // implements IShowLibrary; otherwise nothing happens.
        if (getActivity() instanceof IShowLibrary) {
            ((IShowLibrary) getActivity()).navigateToLibrary();
        }
    }

    protected void setProgressView(FrameLayout rootLayout) {
        progressViewStub = ProgressViewStub.create(rootLayout);
    }

    protected void setNoMagazineView(ViewStubProxy noMagazineViewStub) {
        this.noMagazineViewStub = noMagazineViewStub;
    }

    private void fetchData() {
        if (NetworkUtils.isConnected()) {
            // progressViewStub must already be set by the subclass; the spinner stays up until one
            // of the two callbacks hides it.
            progressViewStub.showProgress(true);
            Call<ResponseMagazineSets> setsOfMagazinesCall = JCSIPApi.getJcsipEndpoints().fetchSetsOfMagazines();
            setsOfMagazinesCall.enqueue(new Callback<ResponseMagazineSets>() {
                @Override
                public void onResponse(Call<ResponseMagazineSets> call, Response<ResponseMagazineSets> response) {
                    progressViewStub.showProgress(false);
                    // A response that HttpValidator rejects is handled the same way as an empty
                    // one.
                    if (HttpValidator.validateResponse(response)) {
                        if (CollectionUtils.isNotEmpty(response.body().data)) {
                            // A new list is built from each MagazineSet's id, title, description,
                            // cover and small cover, and is swapped in only after the loop, so
                            // subclasses never see a half-filled list.
                            List<MagazineSetList.Response.Mag> dataList = new ArrayList<>();
                            for (MagazineSet magazineSet : response.body().data) {
                                dataList.add(new MagazineSetList.Response.Mag(magazineSet.id, magazineSet.title, magazineSet.description, magazineSet.cover, magazineSet.smallCover));
                            }
                            magazineSetList = dataList;
                            // An earlier failed attempt, for example the one before a retry, may
                            // have left the no-magazine view visible.
                            hideNoMagazine();
                            showData();
                        } else {
                            showNoMagazine();
                        }
                    } else {
                        showNoMagazine();
                    }
                }

                @Override
                public void onFailure(Call<ResponseMagazineSets> call, Throwable t) {
                    progressViewStub.showProgress(false);
                    // The current list is left as it is; only the empty-state view is shown.
                    showNoMagazine();
                }
            });
        } else {
            // Offline, no request is made: the empty state appears and the retry dialog is
            // offered.
            showNoMagazine();
            showNoConnectionDialog();
        }
    }

    protected abstract void initProgressView(FrameLayout rootLayout);

    protected abstract void iniNoMagazineView(ViewStubProxy noMagazineViewStub);

    protected abstract void showData();

    private void showNoConnectionDialog() {
        if (getActivity() != null) {
            if (getActivity() instanceof FragmentChangeActivity) {
                // Any dialog under the same tag is removed first, then a new one is shown under
                // that tag. Hosts other than FragmentChangeActivity get no dialog.
                FragmentUtils.removeByTag(getActivity(), NoConnectionDialog.TAG, false);
                FragmentUtils.showDialog(getActivity(), NoConnectionDialog.newFragment(this), NoConnectionDialog.TAG);
            }
        }
    }

    protected void showNoMagazine() {
        noMagazineViewVisibilityConfig(true);
    }

    private void hideNoMagazine() {
        noMagazineViewVisibilityConfig(false);
    }

    private void noMagazineViewVisibilityConfig(boolean show) {
        // Returns early when the subclass never supplied a stub.
        if (noMagazineViewStub == null) {
            return;
        }
        // The stub is inflated on first use, whether to show or to hide, because ViewStubProxy
        // only has a root after inflation.
        if (!noMagazineViewStub.isInflated()) {
            noMagazineViewStub.getViewStub().inflate();
        }
        noMagazineViewStub.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void navigateToNextScreen(FragmentActivity activity, String magazineSetId) {
        // Tablets open the tabbed issues screen; phones open the plain one. Both get the selected
        // set's id.
        Fragment fragment = DeviceMetricsUtils.isTablet() ? IssuesTabFragment.newFragment(magazineSetId) : IssuesFragment.newFragment(magazineSetId);
        FragmentUtils.add(activity, R.id.content_frame, fragment, true, "content");
    }

    protected void displayImage(String coverUrl, ImageView ivCover) {
        // Glide ties the load to this fragment's context and puts the cover straight into the
        // view.
        Glide.with(this.getContext())
                .load(coverUrl)
                .into(ivCover);
    }

    protected void blurBackground(String coverUrl, final ImageView ivBlurCover) {
        // Skipped when the fragment has no context, for example after it is detached.
        if (getContext() != null) {
            final int blurColor = getContext().getResources().getColor(R.color.blur_transparent);
            Glide.with(this.getContext())
                    .load(coverUrl)
                    .asBitmap()
                    .skipMemoryCache(false)
                    .into(new ImageViewTarget<Bitmap>(ivBlurCover) {
                        @Override
                        protected void setResource(Bitmap image) {
                            // Instead of showing the loaded bitmap, the target hands it to Blurry
                            // with radius 25, sampling 1 and the blur_transparent tint, which then
                            // writes the blurred result into the same ImageView asynchronously.
                            Blurry.with(AbstractMultisetFragment.this.getContext())
                                    .radius(25)
                                    .sampling(1)
                                    .color(blurColor)
                                    .async()
                                    .capture(image)
                                    .bmpInto(ivBlurCover);
                        }
                    });
        }
    }

}
