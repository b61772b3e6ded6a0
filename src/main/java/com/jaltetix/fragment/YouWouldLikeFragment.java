/*
 * Lists suggested items in a RecyclerView and, on tap, passes the matching entry of the
 * you_would_like_urls string array to IntentUtils.launchInPlayStore. The array is loaded once in
 * onCreate, before the view exists, so the click listener set up in onViewCreated can index into
 * it by adapter position. On tablets the root view's height is set to a share of the display. The
 * toolbar's close icon asks the hosting FragmentChangeActivity to remove the dialog fragment.
 */
package com.jaltetix.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.adapter.YouWouldLikeAdapter;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.customview.DividerItemDecoration;
import com.jaltetix.databinding.FragmentYouWouldLikeBinding;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.IntentUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class YouWouldLikeFragment extends Fragment {

    private FragmentYouWouldLikeBinding binding;
    private String[] mYouWouldLikeURLs;

    public static YouWouldLikeFragment newFragment() {
        return new YouWouldLikeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapter positions map one-to-one onto this array, so it needs an entry for every row the
        // adapter shows.
        mYouWouldLikeURLs = getResources().getStringArray(R.array.you_would_like_urls);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_you_would_like, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        YouWouldLikeAdapter youWouldLikeAdapter = new YouWouldLikeAdapter(getContext());
        binding.rvRecycler.setAdapter(youWouldLikeAdapter);
        binding.rvRecycler.addItemDecoration(
                new DividerItemDecoration(
                        1,
                        DrawableModel.getShapeDivider()
                )
        );
        // Tells the RecyclerView that its own size does not depend on the adapter content, so item
        // changes need no full relayout of the list.
        binding.rvRecycler.setHasFixedSize(true);
        youWouldLikeAdapter.setItemClickListener(position -> {
            final String url = mYouWouldLikeURLs[position];
            // Empty or null entries make the row tap do nothing.
            if (!TextUtils.isEmpty(url)) {
                IntentUtils.launchInPlayStore(getContext(), url);
            }
        });

        setupToolbar();
        // Changes only the height in the existing layout params; on phones the height from the
        // layout file is kept.
        initDialogHeight(view);
    }

    private void initDialogHeight(View view) {
        Context context = JaltetixApplication.getContext();
        if (DeviceMetricsUtils.isTablet()){
            if (DeviceUtils.isPortrait(context)){
                // Portrait tablets get half the height: with 1800 px below the status bar the view
                // is 900 px tall.
                view.getLayoutParams().height = DeviceMetricsUtils.getDisplayHeightMinusStatus()/2;
            }else{
                // Landscape tablets get two thirds. Multiplying before dividing keeps integer
                // precision: 1800 * 2 / 3 = 1200 px.
                view.getLayoutParams().height = (DeviceMetricsUtils.getDisplayHeightMinusStatus()*2)/3;
            }
        }
    }

    private void setupToolbar(){
        Drawable upArrow = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(upArrow);

        binding.toolbarTitle.setText(R.string.menu_you_would_like);
        // The cast requires the host to be a FragmentChangeActivity; any other host throws
        // ClassCastException on close.
        binding.toolbar.setNavigationOnClickListener(v -> ((FragmentChangeActivity) getActivity()).removeDialogFragment());
    }
}
