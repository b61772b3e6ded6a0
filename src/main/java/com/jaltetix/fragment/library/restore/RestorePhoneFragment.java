/*
 * Phone variant of the restore list: a vertical single-column list with MyLibraryPhoneAdapter,
 * where a cover tap opens the magazine, a cloud tap restores it through restoreMagazine, and a
 * delete tap does nothing.
 */
package com.jaltetix.fragment.library.restore;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.adapter.libraryadapter.LibraryOnItemClickListener;
import com.jaltetix.adapter.libraryadapter.MyLibraryPhoneAdapter;
import com.jaltetix.utils.GridUtils;

public class RestorePhoneFragment extends AbstractRestoreFragment {

    @Override
    public void createView(View v) {
        // Assigned before super.createView; the listener cast below needs it to be a
        // MyLibraryPhoneAdapter.
        adapter = new MyLibraryPhoneAdapter(getContext(), "restore");
        super.createView(v);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached to the RecyclerView explicitly here, unlike in the tablet
        // variant.
        getBinding().recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        ((MyLibraryPhoneAdapter)adapter).setOnItemClickListener(new LibraryOnItemClickListener() {
            @Override
            public void onCoverClick(int position) {
                readMagazine(adapter.getItem(position));
            }

            @Override
            public void onDeleteClick(int position) {
            }

            @Override
            public void onCloudClick(int position) {
                restoreMagazine(adapter.getItem(position));
            }
        });
    }

    @Override
    protected int calculateCoverWidth() {
        return GridUtils.calculatePhoneCoverWidth(getActivity());
    }

}
