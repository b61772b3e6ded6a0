/*
 * Phone form of the library: a vertical list backed by MyLibraryPhoneAdapter whose row clicks
 * route to the inherited reading, delete-dialog and download methods. The adapter exists before
 * the shared view setup runs, and the row listener and layout manager are set after it.
 */
package com.jaltetix.fragment.library.mylibrary;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltetix.adapter.libraryadapter.LibraryOnItemClickListener;
import com.jaltetix.adapter.libraryadapter.MyLibraryPhoneAdapter;
import com.jaltetix.utils.GridUtils;

/**
 * Phone list of the user's library: a row swiped open shows its delete button, the cloud
 * downloads the issue.
 */
public class MyLibraryPhoneFragment extends MyLibraryFragment implements LibraryOnItemClickListener {

    @Override
    public void createView(View v) {
        // The adapter is created before super.createView, so the shared setup runs with it already
        // set; the cast on the next line relies on this type.
        adapter = new MyLibraryPhoneAdapter(getContext(), "my_library");
        super.createView(v);
        ((MyLibraryPhoneAdapter) adapter).setOnItemClickListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int calculateCoverWidth() {
        return GridUtils.calculatePhoneCoverWidth(getActivity());
    }

    @Override
    public void onCoverClick(int position) {
        // The cover opens the adapter's item at that position in the reader.
        readMagazine(adapter.getItem(position));
    }

    @Override
    public void onDeleteClick(int position) {
        // The delete dialog's approval later removes the issue through the parent's dialog
        // callbacks.
        showDeleteMagazineDialog(position);
    }

    @Override
    public void onCloudClick(int position) {
        startDownloading(position);
    }

    @Override
    public boolean onBackPressed() {
        // Always reports back as handled.
        return true;
    }
}
