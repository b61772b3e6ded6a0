/*
 * Tablet variant of the restore list: a grid of MyLibraryTabAdapter covers where this fragment
 * handles taps itself, opening a magazine on a cover tap and restoring it on a cloud tap. No
 * delete-mode listener is passed to the adapter.
 */
package com.jaltetix.fragment.library.restore;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltetix.adapter.libraryadapter.LibraryOnItemClickListener;
import com.jaltetix.adapter.libraryadapter.MyLibraryTabAdapter;
import com.jaltetix.customview.MarginDecoration;
import com.jaltetix.utils.GridUtils;

public class RestoreTabFragment extends AbstractRestoreFragment implements LibraryOnItemClickListener{

    @Override
    public void createView(View v) {
        // Built in the current delete mode before super.createView, like the other tablet
        // fragments.
        adapter = new MyLibraryTabAdapter(getContext(), "restore", isDeleteMode());
        super.createView(v);
        ((MyLibraryTabAdapter) adapter).setOnItemClickListener(this, null);

        // Column count comes from GridUtils; MarginDecoration adds the spacing between cells.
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
    public void onDeleteClick(int position) {}

    @Override
    public void onCloudClick(int position) {
        restoreMagazine(adapter.getItem(position));
    }

}
