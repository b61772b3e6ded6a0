/*
 * Tablet variant of the on-device list: a grid of MyLibraryTabAdapter covers where this fragment
 * handles cover, delete and delete-mode taps itself. Delete mode is kept in both the fragment and
 * the adapter, and every change here updates the two together. A cover tap marks the magazine
 * fully downloaded and opens it; a cloud tap is ignored.
 */
package com.jaltetix.fragment.library.thisdevice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltetix.adapter.libraryadapter.LibraryOnDeleteModeClickListener;
import com.jaltetix.adapter.libraryadapter.LibraryOnItemClickListener;
import com.jaltetix.adapter.libraryadapter.MyLibraryTabAdapter;
import com.jaltetix.customview.MarginDecoration;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.utils.GridUtils;

public class OnThisDeviceTabFragment extends OnThisDeviceFragment implements IActivityCallbacks,
        LibraryOnItemClickListener, LibraryOnDeleteModeClickListener {

    @Override
    public void createView(View v) {
        // Built in the current delete mode before super.createView, so the grid starts in the
        // right mode.
        adapter = new MyLibraryTabAdapter(getContext(), "on_this_device", isDeleteMode());
        super.createView(v);
        ((MyLibraryTabAdapter) adapter).setOnItemClickListener(this, this);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), GridUtils.getColumnCount());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.addItemDecoration(new MarginDecoration(getActivity()));
    }

    @Override
    protected int calculateCoverWidth() {
        return GridUtils.calculateTabletCoverWidth(getActivity());
    }

    @Override
    public void onCoverClick(int position) {
        Magazine magazine = adapter.getItem(position);
        // Set to 100% because every item listed here is already stored on the device.
        magazine.setDownloadsPercent(100f);
        readMagazine(magazine);
    }

    @Override
    public void onDeleteClick(int position) {
        showDeleteMagazineDialog(position);
    }

    @Override
    public void onCloudClick(int position) {}

    @Override
    public boolean onBackPressed() {
        // In delete mode a back press only leaves delete mode and returns false; true is returned
        // only when delete mode was already off.
        if (isDeleteMode()) {
            setDeleteMode(false);
            ((MyLibraryTabAdapter) adapter).setDeleteMode(false);
            return false;
        }
        return true;
    }

    @Override
    public void onSetDeleteMode(boolean isDeleteMode) {
        // The fragment flag and the adapter are updated together so the grid matches the mode.
        setDeleteMode(isDeleteMode);
        ((MyLibraryTabAdapter) adapter).setDeleteMode(isDeleteMode);
    }

    @Override
    public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false for every activity result: none is handled here.
        return false;
    }

}
