/*
 * Lists the items the server reports as restorable and restores a chosen one into the user's
 * library, with a retry path for lost connectivity. loadMagazines and restoreMagazine call the API
 * only when connected; when offline, or when a call fails and the connection is then gone, they
 * record a RetryAction that onReTry replays and onDismiss clears before navigating to the library.
 * newFragment picks the tablet or phone subclass, which supply the adapter and route cloud taps to
 * restoreMagazine.
 */
package com.jaltetix.fragment.library.restore;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.fragment.library.mylibrary.MyLibraryFragment;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUserLibrary;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.mapper.MagazineMetadataMapper;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AbstractRestoreFragment extends MyLibraryFragment implements OnReTryConnectionListener {

    /**
     * The single pending retry; NON means nothing to replay. The magazine to retry is stored on
     * the enum constant, not on this fragment.
     */
    private RetryAction retryAction = RetryAction.NON;

    /**
     * Returns RestoreTabFragment on tablets and RestorePhoneFragment otherwise.
     */
    public static Fragment newFragment() {
        if (DeviceMetricsUtils.isTablet()) {
            return new RestoreTabFragment();
        } else {
            return new RestorePhoneFragment();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBackButtonIfItCorrect();
    }

    private void setBackButtonIfItCorrect() {
        if (getActivity() instanceof FragmentChangeActivity) {
            ((FragmentChangeActivity) getActivity()).setToolbarIcon(R.drawable.ic_back);
        }
    }

    @Override
    protected void setToolbarInfo() {
        if (getActivity() instanceof OnToolbarListener) {
            ((OnToolbarListener) getActivity()).setToolbarRightText(null);
        }
        if (getActivity() instanceof OnToolbarTitleListener) {
            ((OnToolbarTitleListener) getActivity()).onToolbarTitleChanged(getString(R.string.restore));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always true: this screen has no delete mode to leave first.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchItem.setVisible(false);
    }

    /**
     * Empty override: loadMagazines fetches the whole restorable list in one request, so no paging
     * listener is installed.
     */
    @Override
    protected void setupEndlessScrollListener() {

        //nothing to do
    }

    @Override
    protected void loadMagazines() {
        if (isConnectedToInternet()) {
            showProgress();
            JCSIPApi.getJcsipEndpoints().fetchRestorableItems().enqueue(new Callback<ResponseUserLibrary>() {
                @Override
                public void onResponse(Call<ResponseUserLibrary> call, Response<ResponseUserLibrary> response) {
                    hideProgress();
                    // Success needs both a valid response and non-null data; any other response
                    // empties the adapter and shows the empty view.
                    if (HttpValidator.validateResponse(response) && response.body().data != null) {
                        magazines = MagazineMetadataMapper.fromMagazineMetaData(response.body().data);
                        updateMagazineList();
                    } else {
                        adapter.clearData();
                        showNoMagazineView();
                    }
                }

                @Override
                public void onFailure(Call<ResponseUserLibrary> call, Throwable t) {
                    hideProgress();
                    LogUtils.e("Fetch restore library failed " + t.getMessage());

                    // Only a failure seen while offline arms a retry; other failures are just
                    // logged and nothing is replayed.
                    if (!isConnectedToInternet()) {
                        retryAction = RetryAction.LOAD_MAGAZINES;
                    }
                }
            });
        } else {
            // Offline: no request and no progress indicator, only the action recorded for onReTry.
            retryAction = RetryAction.LOAD_MAGAZINES;
        }
    }

    protected void restoreMagazine(Magazine magazine) {
        if (isConnectedToInternet()) {
            showProgress();
            JCSIPApi.getJcsipEndpoints().restoreItemToLibrary(magazine.getId()).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();
                    // Only a response passing the no-content check counts; the item is then
                    // registered with LibraryManager, dropped from the list and a toast shown.
                    // Other responses only hide the progress indicator.
                    if (HttpValidator.validateNoContentResponse(response)) {
                        LibraryManager.getInstance().addItemInLibrary(magazine.getId());
                        magazines.remove(magazine);
                        updateMagazineList();
                        Toast.makeText(JaltetixApplication.getContext(), JaltetixApplication.getContext().getString(R.string.toast_restore_item), Toast.LENGTH_LONG).show();


                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    if (!isConnectedToInternet()) {
                        retryAction = RetryAction.RESTORE_MAGAZINE;
                        // The constant is assigned first and its magazine field set afterwards,
                        // since the magazine is held by the constant itself.
                        retryAction.magazine = magazine;
                    }
                    LogUtils.e("Restore magazine failed " + t.getMessage());
                }
            });
        } else {
            retryAction = RetryAction.RESTORE_MAGAZINE;
            // Same as the failure path: the magazine is kept on the constant so onReTry can
            // restore it once connected.
            retryAction.magazine = magazine;
        }
    }

    @Override
    public void onReTry() {
        performReTryAction();
    }

    /**
     * The pending magazine is cleared and the action reset to NON, then the user goes back to the
     * library.
     */
    @Override
    public void onDismiss() {
        // The magazine is cleared on the current constant before switching to NON, otherwise the
        // constant would keep holding it.
        retryAction.magazine = null;
        retryAction = RetryAction.NON;
        if (getActivity() instanceof IShowLibrary) {
            ((IShowLibrary) getActivity()).navigateToLibrary();
        }
    }

    private void performReTryAction() {
        // NON, and any other value, does nothing.
        switch (retryAction) {
            case LOAD_MAGAZINES:
                loadMagazines();
                break;
            case RESTORE_MAGAZINE:
                restoreMagazine(retryAction.magazine);
                break;
            default:
                break;
        }
    }

    /**
     * Enum constants are single instances, so each constant's magazine slot is shared by every
     * fragment that sets it.
     */
    private enum RetryAction {
        NON, LOAD_MAGAZINES, RESTORE_MAGAZINE;

        Magazine magazine;
    }

}
