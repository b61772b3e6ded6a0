/*
 * Loads the account's library from the main API into the inherited magazines list and adapter, and
 * keeps a static copy of the last list so a reopened screen can show it before the new request
 * returns. onResume shows that copy, then always calls loadMagazines; each successful load or
 * removal replaces the copy. Download and removal look up the issue first and act only when the
 * server's answer validates. Removal starts from the confirmation dialog's approve callback, and
 * the approve, dismiss and cancel callbacks each restore the screen orientation first.
 */
package com.jaltetix.fragment.library.mylibrary;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.fragment.library.AbstractLibrary;
import com.jaltetix.fragment.library.restore.AbstractRestoreFragment;
import com.jaltetix.interfaces.OnDialogDismissListener;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineFull;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUserLibrary;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.mapper.MagazineMapper;
import com.jaltetix.mapper.MagazineMetadataMapper;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account's library ("magazine/library"): opens an issue in the reader, downloads one for
 * offline reading, and in delete mode removes one from the library on the server.
 */
public abstract class MyLibraryFragment extends AbstractLibrary implements OnDialogDismissListener {

    /**
     * The last list loaded, shown at once when the screen opens again; cleared on log-out.
     */
    private static List<Magazine> sCachedMagazines;

    /**
     * The choice rests only on DeviceMetricsUtils.isTablet, so callers get the right subclass
     * without checking the device themselves.
     */
    public static Fragment newFragment() {
        return DeviceMetricsUtils.isTablet() ? new MyLibraryTabItemFragment() : new MyLibraryPhoneFragment();
    }

    /**
     * The field is static, so this clears the copy for every instance; the next onResume then
     * shows nothing until loadMagazines answers.
     */
    public static void clearCachedMagazines() {
        sCachedMagazines = null;
    }

    /**
     * The most issues one request asks for, as many as the library sync takes.
     */
    protected int getLibraryMagazineLimit() {
        // loadMagazines always asks for offset 0 with this limit, so one load brings at most the
        // first 100 issues.
        return 100;
    }

    /**
     * Pages the list as it scrolls; a subclass that loads in one request overrides it with nothing.
     */
    protected void setupEndlessScrollListener() {
    }

    /**
     * Each subclass decides how back is handled; the phone list always returns true.
     */
    public abstract boolean onBackPressed();

    /**
     * Shows the restore item, which opens the issues removed from the library over this screen.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The item must already be in the menu the superclass inflates; here it is only made
        // visible.
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.menu_restore).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Replaces this fragment in its own container under the same tag and adds it to the back
        // stack, so back returns here and onResume shows the cached list and reloads.
        if (item.getItemId() == R.id.menu_restore) {
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), AbstractRestoreFragment.newFragment(), getTag())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copied so that later edits to magazines leave the cache as it is until a load or removal
        // replaces it.
        if (sCachedMagazines != null) {
            magazines = new ArrayList<>(sCachedMagazines);
            updateMagazineList();
        }
        // Runs even when the cache was shown, so the screen is always refreshed from the server.
        loadMagazines();
    }

    @Override
    protected void setToolbarInfo() {
        // Both checks let an activity implement only one of the listener interfaces, or neither.
        if (getActivity() instanceof OnToolbarListener) {
            ((OnToolbarListener) getActivity()).setToolbarRightText(null);
        }
        if (getActivity() instanceof OnToolbarTitleListener) {
            ((OnToolbarTitleListener) getActivity()).onToolbarTitleChanged(getString(R.string.menu_my_library));
        }
    }

    @Override
    protected String getMagazineDeleteConfirmationMessage() {
        return getString(R.string.message_remove_from_library);
    }

    @Override
    protected void loadMagazines() {
        // When offline nothing is requested and no progress shows, so the list stays as onResume
        // left it, cached or empty.
        if (!isConnectedToInternet()) {
            return;
        }
        showProgress();
        JCSIPApi.getJcsipEndpoints().fetchUserLibrary(0, getLibraryMagazineLimit()).enqueue(new Callback<ResponseUserLibrary>() {
            @Override
            public void onResponse(Call<ResponseUserLibrary> call, Response<ResponseUserLibrary> response) {
                // Progress is hidden before the attachment check, so it never stays on after the
                // fragment is detached.
                hideProgress();
                // A detached fragment drops the answer, and the cache is left unchanged.
                if (getContext() == null) {
                    return;
                }
                // An invalid answer or null data gives an empty list, and that empty list also
                // becomes the cache, so the next open shows no issues until a load succeeds.
                if (HttpValidator.validateResponse(response) && response.body().data != null) {
                    magazines = MagazineMetadataMapper.fromMagazineMetaData(response.body().data);
                } else {
                    magazines = new ArrayList<>();
                }
                sCachedMagazines = new ArrayList<>(magazines);
                updateMagazineList();
            }

            @Override
            public void onFailure(Call<ResponseUserLibrary> call, Throwable t) {
                hideProgress();
                // On a network failure only a log is written; the list and cache stay as they
                // were.
                LogUtils.e("Fetch library failed " + t.getMessage());
            }
        });
    }

    /**
     * Downloads the issue at the position for offline reading, as the reader's download item does.
     */
    protected void startDownloading(int position) {
        if (!isConnectedToInternet()) {
            return;
        }
        // The adapter item is captured so its price, subscription status and packages can be
        // passed to the mapper after the fetch.
        Magazine magazine = adapter.getItem(position);
        JCSIPApi.getJcsipEndpoints().fetchMagazine(magazine.getId()).enqueue(new Callback<ResponseMagazineFull>() {
            @Override
            public void onResponse(Call<ResponseMagazineFull> call, Response<ResponseMagazineFull> response) {
                // An invalid answer or null data leaves nothing stored, with no log.
                if (HttpValidator.validateResponse(response) && response.body().data != null) {
                    // Mapping, storing and starting the read run on a new single-thread executor,
                    // away from the main thread where the callbacks arrive; each download creates
                    // its own executor.
                    Executors.newSingleThreadExecutor().execute(() -> {
                        MagazineMobileFull magazineMobileFull = MagazineMapper.fromMagazineJCSIPFull(response.body().data,
                                magazine.getInAppPrice(), magazine.getSubscriptionStatus(), magazine.getIapSubscriptionPackages());
                        // The issue is put in the downloading list before ContentLoader starts
                        // reading it.
                        LibraryManager.getInstance().storeMagazineInDownloadingList(magazineMobileFull);
                        ContentLoader.startMagazineRead(magazineMobileFull);
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseMagazineFull> call, Throwable t) {
                LogUtils.e("Fetch magazine failed " + t.getMessage());
            }
        });
    }

    private void removeIssueFromLibrary() {
        if (!isConnectedToInternet()) {
            return;
        }
        // deletePosition is an index into magazines, not the adapter, taken at the time the
        // approved removal runs.
        Magazine magazine = magazines.get(deletePosition);
        showProgress();
        JCSIPApi.getJcsipEndpoints().removeIssueFromLibrary(magazine.getId()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                hideProgress();
                // Either a no-content answer or a normal valid one counts as success.
                if (HttpValidator.validateNoContentResponse(response) || HttpValidator.validateResponse(response)) {
                    // The stored local copy is deleted as well, not only the list entry.
                    LibraryManager.getInstance().deleteMagazine(magazine.getId());
                    // remove(Object) drops the first entry equal to the captured magazine, so a
                    // shift in positions during the request does not remove a different issue.
                    magazines.remove(magazine);
                    sCachedMagazines = new ArrayList<>(magazines);
                    updateMagazineList();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                hideProgress();
                // A failure leaves the list, cache and stored copy untouched.
                LogUtils.e("Remove from library failed " + t.getMessage());
            }
        });
    }

    /**
     * A login or sign-up page closed: the library may belong to another account now.
     */
    @Override
    public void onDialogDismiss() {
        // The cache is cleared even when detached; then the next onResume shows nothing cached and
        // loads afresh.
        clearCachedMagazines();
        if (getContext() != null) {
            loadMagazines();
        }
    }

    @Override
    public void onReTry() {
        // Retry reruns the full load, including the offline check.
        loadMagazines();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDialogApproved() {
        // Orientation is restored before removal starts, whatever the removal's outcome.
        DeviceUtils.restoreOrientation(getActivity());
        removeIssueFromLibrary();
    }

    @Override
    public void onDialogDismissed() {
        // Dismissing or canceling the confirmation only restores the orientation; nothing is
        // removed.
        DeviceUtils.restoreOrientation(getActivity());
    }

    @Override
    public void onDialogCanceled() {
        DeviceUtils.restoreOrientation(getActivity());
    }
}
