/*
 * Phone variant of the on-device list: a vertical single-column list with MyLibraryPhoneAdapter,
 * where a cover tap opens the stored magazine, a delete tap asks for confirmation and a cloud tap
 * does nothing.
 */
package com.jaltetix.fragment.library.thisdevice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.adapter.libraryadapter.LibraryOnItemClickListener;
import com.jaltetix.adapter.libraryadapter.MyLibraryPhoneAdapter;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.utils.GridUtils;

public class OnThisDevicePhoneFragment extends OnThisDeviceFragment {

    @Override
    public void createView(View v) {
        // Assigned before super.createView; the listener cast below needs a MyLibraryPhoneAdapter.
        adapter = new MyLibraryPhoneAdapter(getContext(), "on_this_device");
        super.createView(v);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        ((MyLibraryPhoneAdapter)adapter).setOnItemClickListener(new LibraryOnItemClickListener() {
            @Override
            public void onCoverClick(int position) {
                Magazine magazine = adapter.getItem(position);
                // Marked as fully downloaded (100%) before opening, since every listed item is
                // already on the device.
                magazine.setDownloadsPercent(100f);
                readMagazine(magazine);
            }

            @Override
            public void onDeleteClick(int position) {
                // Opens the confirmation dialog; approval reaches onDialogApproved, which removes
                // the magazine.
                showDeleteMagazineDialog(position);
            }

            @Override
            public void onCloudClick(int position) {}
        });
    }

    @Override
    protected int calculateCoverWidth() {
        return GridUtils.calculatePhoneCoverWidth(getActivity());
    }

}
