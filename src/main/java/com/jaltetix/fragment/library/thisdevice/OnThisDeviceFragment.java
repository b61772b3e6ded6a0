/*
 * Shows magazines stored on this device and lets the user delete them. Loading and removal run
 * through LibraryManager asynchronously, reporting back on a Handler whose callback is this
 * fragment: message 1 carries the map of stored magazines, message 2 signals that a removal
 * finished. Two parallel lists are kept, full records in magazineData and mapped Magazine objects
 * in magazines, and the inherited deletePosition indexes magazineData. The list is reloaded on
 * every resume and on retry.
 */
package com.jaltetix.fragment.library.thisdevice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.library.AbstractLibrary;
import com.jaltetix.interfaces.NoInternetConnectionListener;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.mapper.MagazineMapper;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("Duplicates")
abstract public class OnThisDeviceFragment extends AbstractLibrary implements NoInternetConnectionListener,
        MessageDialogFragment.OnPromptDialogListener, MessageDialogFragment.OnDismissDialogListener, Handler.Callback {

    public static final String TAG = OnThisDeviceFragment.class.getName();

    /**
     * Suffix for the toolbar's free-space text, giving "<size> Free".
     */
    private static final String KEY_FREE = "Free";

    /**
     * Created in onViewCreated; loadMagazines and removeMagazine pass it to LibraryManager, so
     * they must run after the view exists.
     */
    private Handler handler;

    /**
     * Full records in the order the loaded map yields its values; deletePosition indexes this
     * list.
     */
    private List<MagazineMobileFull> magazineData;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().layoutLogin.viewLogin.setVisibility(View.GONE);
        handler = new Handler(this);
    }

    public static Fragment newFragment() {
        if (DeviceMetricsUtils.isTablet()) {
            return new OnThisDeviceTabFragment();
        } else {
            return new OnThisDevicePhoneFragment();
        }
    }

    @Override
    protected void setToolbarInfo() {
        if (getActivity() instanceof OnToolbarListener) {
            ((OnToolbarListener) getActivity()).setDefaultSize();
            String freeSpaceText = DeviceUtils.getAvailableStorageSize(getContext(), false) + " " + KEY_FREE;
            ((OnToolbarListener) getActivity()).setToolbarRightText(freeSpaceText);
        }
        if (getActivity() instanceof OnToolbarTitleListener) {
            ((OnToolbarTitleListener) getActivity()).onToolbarTitleChanged(getString(R.string.menu_on_device));
        }
    }

    @Override
    protected String getMagazineDeleteConfirmationMessage() {
        return getString(R.string.message_on_cache_lost);
    }

    @Override
    protected void loadMagazines() {
        showProgress();
        LibraryManager.getInstance().loadMagazineFromDeviceAsync(handler);
    }

    protected void updateMagazineList(Map<String, MagazineMobileFull> data) {
        // A null or empty map clears the adapter, leaves magazines as a non-null empty list and
        // shows the empty view.
        if (data == null || data.isEmpty()) {
            adapter.clearData();
            if (magazines == null) {
                magazines = new ArrayList<>();
            } else {
                magazines.clear();
            }
            showNoMagazineView();
        } else {
            // Adapter data and magazines are both built from this one list, so their positions
            // line up.
            magazineData = new ArrayList<>(data.values());
            adapter.setFullData(magazineData);

            magazines = MagazineMapper.fromMagazineMobileFullList(magazineData);
            hideNoMagazineView();
        }
    }

    private void removeMagazine() {
        showProgress();
        // Removes the record at the inherited deletePosition, looked up by its magazine id.
        LibraryManager.getInstance().removeMagazineFromDeviceAsync(magazineData.get(deletePosition).getMagazine().getId(), handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The progress indicator is hidden for every message, including unknown codes.
        hideProgress();
        switch (msg.what) {
            // magazines loaded from the device
            case 1:
                updateMagazineList((Map<String, MagazineMobileFull>) msg.obj);
                break;
            // magazine removed from the device
            case 2:
                // Removes the deleted record from magazineData and its Magazine from magazines so
                // both lists stay aligned, then refreshes the view.
                MagazineMobileFull magazineMobileFull = magazineData.remove(deletePosition);
                magazines.remove(magazineMobileFull.getMagazine());
                updateMagazineList();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run too, which a plain Handler
        // leaves empty.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list reflects what is currently stored.
        loadMagazines();
    }

    @Override
    public void onReTry() {
        loadMagazines();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDialogApproved() {
        // Every dialog outcome restores the orientation; only approval goes on to remove the
        // magazine.
        DeviceUtils.restoreOrientation(getActivity());
        removeMagazine();
    }

    @Override
    public void onDialogDismissed() {
        DeviceUtils.restoreOrientation(getActivity());
    }

    @Override
    public void onDialogCanceled() {
        DeviceUtils.restoreOrientation(getActivity());
    }
}
