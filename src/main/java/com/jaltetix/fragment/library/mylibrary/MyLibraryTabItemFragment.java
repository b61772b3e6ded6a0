/*
 * Shows the user's library as a tablet grid, with this fragment itself handling cover, cloud and
 * delete taps and the delete-mode toggle. createView builds a MyLibraryTabAdapter in the current
 * delete mode before calling the parent, then wires this fragment in as both listeners and
 * installs a grid layout. Delete mode lives in two places, the fragment and the adapter, and each
 * setter here updates both together.
 */
package com.jaltetix.fragment.library.mylibrary;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltetix.adapter.libraryadapter.LibraryOnDeleteModeClickListener;
import com.jaltetix.adapter.libraryadapter.LibraryOnItemClickListener;
import com.jaltetix.adapter.libraryadapter.MyLibraryTabAdapter;
import com.jaltetix.customview.MarginDecoration;
import com.jaltetix.utils.GridUtils;

public class MyLibraryTabItemFragment extends MyLibraryFragment implements LibraryOnItemClickListener, LibraryOnDeleteModeClickListener {

    @Override
    public void createView(View v) {
        // Assigned before super.createView runs, and the casts below rely on this field holding a
        // MyLibraryTabAdapter.
        adapter = new MyLibraryTabAdapter(getContext(), "my_library", isDeleteMode());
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
        readMagazine(adapter.getItem(position));
    }

    @Override
    public void onDeleteClick(int position) {
        showDeleteMagazineDialog(position);
    }

    @Override
    public void onCloudClick(int position) {
        startDownloading(position);
    }

    @Override
    public boolean onBackPressed() {
        // A back press in delete mode only leaves delete mode in fragment and adapter and returns
        // false; true is returned only when delete mode was already off.
        if (isDeleteMode()) {
            setDeleteMode(false);
            ((MyLibraryTabAdapter) adapter).setDeleteMode(false);
            return false;
        }
        return true;
    }

    @Override
    public void onSetDeleteMode(boolean isDeleteMode) {
        setDeleteMode(isDeleteMode);
        ((MyLibraryTabAdapter) adapter).setDeleteMode(isDeleteMode);
    }

    @Override
    protected int getLibraryMagazineLimit() {
        // Fixed limit of 15 handed to the parent.
        return 15;
    }

}
