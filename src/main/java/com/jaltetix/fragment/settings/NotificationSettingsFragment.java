/*
 * Shows the notification settings as a divided RecyclerView list filled by
 * NotificationSettingsAdapter. The adapter's button states are loaded from the values held in
 * shared preferences. The toolbar's close icon asks the hosting FragmentChangeActivity to remove
 * the dialog fragment.
 */
package com.jaltetix.fragment.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.adapter.NotificationSettingsAdapter;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.customview.DividerItemDecoration;
import com.jaltetix.databinding.NotificationLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.utils.DrawableUtils;

public class NotificationSettingsFragment extends Fragment {

    private NotificationSettingsAdapter mAdapter;
    private NotificationLayoutBinding binding;

    public static NotificationSettingsFragment newFragment() {
        return new NotificationSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new NotificationSettingsAdapter(getContext());
        RecyclerView rv = binding.rvNotification;
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new DividerItemDecoration(1,
                DrawableModel.getShapeDivider()));
        rv.setHasFixedSize(true);
        setupToolbar();
        // Must run after the adapter is created, because setCurrentSettings calls it directly.
        setCurrentSettings();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter lives with the view; onViewCreated builds a new one each time.
        mAdapter = null;
    }

    private void setupToolbar() {
        Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(drawable);
        // The cast requires the host activity to be a FragmentChangeActivity.
        binding.toolbar.setNavigationOnClickListener(v -> ((FragmentChangeActivity) getActivity())
                .removeDialogFragment());
    }

    private void setCurrentSettings() {
        mAdapter.setButtonStates(SharedPreferenceUtils.getNotificationSettingsParams());
    }
}
