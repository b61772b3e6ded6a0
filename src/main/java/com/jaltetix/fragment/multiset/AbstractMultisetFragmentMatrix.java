/*
 * Shows the magazine sets in a grid whose column count each subclass supplies, and opens a set's
 * issues on tap. Setup follows the same order as the list variant: onCreateView passes the
 * progress view and the no-magazine stub to the base, and onViewCreated builds the grid and its
 * adapter before the base fetches or redraws. An item decoration spaces the cells so that outer
 * edges and gaps between columns come out equal.
 */
package com.jaltetix.fragment.multiset;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.adapter.multiset.MultisetMatrixAdapter;
import com.jaltetix.databinding.FragmentMultisetMatrixBinding;
import com.jaltetix.interfaces.OnItemClickListener;

public abstract class AbstractMultisetFragmentMatrix extends AbstractMultisetFragment implements OnItemClickListener {
    private MultisetMatrixAdapter recyclerViewAdapter;
    private FragmentMultisetMatrixBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multiset_matrix, container, false);
        // Both calls must happen before onViewCreated, because the base may start fetchData at
        // once.
        initProgressView(binding.rootLayout);
        iniNoMagazineView(binding.viewStubNoMagazine);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter has to exist before super runs, since the base may call showData right away.
        setupRecyclerView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initProgressView(FrameLayout rootLayout) {
        super.setProgressView(rootLayout);
    }

    @Override
    protected void iniNoMagazineView(ViewStubProxy noMagazineViewStub) {
        super.setNoMagazineView(noMagazineViewStub);
    }

    @Override
    protected void showData() {
        recyclerViewAdapter.setData(magazineSetList);
    }

    /**
     * Read for the grid span and for every offset calculation, so it has to return the same value
     * each time.
     */
    protected abstract int getColumnCount();

    protected void setupRecyclerView() {
        // Outer columns get the full gap on their outer side and half elsewhere; neighbouring
        // cells' halves add up to one full gap.
        int gap = getResources().getDimensionPixelOffset(R.dimen.screen_padding);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getColumnCount());
        binding.rvMultiset.setLayoutManager(layoutManager);
        binding.rvMultiset.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // With 3 columns and a gap of 16: position 0 gets left 16 and 8 on the other
                // sides, position 2 gets right 16, and position 1 gets 8 on all sides. An unbound
                // view reports -1, and -1 % 3 is -1 in Java, so it gets the middle offsets.
                int position = parent.getChildAdapterPosition(view);
                if (isStartItem(position)) {
                    outRect.set(gap, gap / 2, gap / 2, gap / 2);
                } else if (isEndItem(position)) {
                    outRect.set(gap / 2, gap / 2, gap, gap / 2);
                } else {
                    outRect.set(gap / 2, gap / 2, gap / 2, gap / 2);
                }
            }
        });
        recyclerViewAdapter = new MultisetMatrixAdapter(this);
        binding.rvMultiset.setAdapter(recyclerViewAdapter);
    }

    private boolean isStartItem(int position) {
        // The remainder is the column index; for example, with 3 columns, position 3 gives 0 and
        // starts a row.
        int itemPosition = position % getColumnCount();
        return itemPosition == 0;
    }

    private boolean isEndItem(int position) {
        // With 3 columns, positions 2, 5, 8 and so on end a row.
        int itemPosition = position % getColumnCount();
        return itemPosition == getColumnCount() - 1;
    }

    @Override
    public void onItemClick(int position, View selectedView) {
        // The adapter's position indexes magazineSetList, the same list that showData gave the
        // adapter.
        navigateToNextScreen(getActivity(), magazineSetList.get(position).getId());
    }
}
