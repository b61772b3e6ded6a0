/*
 * Shows the magazine sets as a plain RecyclerView list and opens a set's issues when a row is
 * tapped. onCreateView inflates the binding and hands its root FrameLayout and no-magazine stub to
 * the base class. onViewCreated then builds the adapter before the base decides whether to fetch
 * or redraw. showData pushes the shared magazineSetList into the adapter, and a click maps the
 * adapter position back into that same list to get the set id.
 */
package com.jaltetix.fragment.multiset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.adapter.multiset.MultisetListAdapter;
import com.jaltetix.databinding.FragmentMultisetListBinding;
import com.jaltetix.interfaces.OnItemClickListener;

public class AbstractMultiSetFragmentList extends AbstractMultisetFragment implements OnItemClickListener {
    private MultisetListAdapter adapter;
    private FragmentMultisetListBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because setupRecyclerView and getRecyclerView read it after this method
        // returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multiset_list, container, false);
        // Must run here, before the base onViewCreated can call fetchData, which uses the progress
        // view straight away.
        initProgressView(binding.rootLayout);
        iniNoMagazineView(binding.viewStubNoMagazine);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is set up first, so a list kept from an earlier view is shown in this view's
        // adapter when the base calls showData.
        setupRecyclerView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initProgressView(FrameLayout frameLayout) {
        setProgressView(frameLayout);
    }

    @Override
    protected void iniNoMagazineView(ViewStubProxy noMagazineViewStub) {
        setNoMagazineView(noMagazineViewStub);
    }

    @Override
    protected void showData() {
        // The adapter is never null here, because onViewCreated creates it before the base can
        // call showData, whether from the kept list or from the fetch callback.
        adapter.setData(magazineSetList);
    }

    protected void setupRecyclerView() {
        // A new adapter is made for each created view, so a recreated view never reuses the one
        // bound to the old RecyclerView.
        adapter = new MultisetListAdapter(getContext(), this);
        binding.recyclerLayout1.recyclerView.setAdapter(adapter);
    }

    protected MultisetListAdapter getAdapter() {
        return adapter;
    }

    protected RecyclerView getRecyclerView() {
        return binding.recyclerLayout1.recyclerView;
    }

    @Override
    public void onItemClick(int position, View selectedView) {
        // The position indexes magazineSetList directly, which holds because showData gave the
        // adapter this same list.
        navigateToNextScreen(getActivity(), magazineSetList.get(position).getId());
    }
}
