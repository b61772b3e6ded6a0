/*
 * Shows an update prompt inside a DialogParentFragment, with a button that passes a fixed package
 * id to IntentUtils.launchInPlayStore. The dialog type comes from the arguments set by newFragment
 * and is read in onCreate. Only the "available" type gets a close icon in the toolbar. Closing
 * through that icon, or any back press, stores a time three days ahead in shared preferences under
 * UPDATE_DISPLAY_TIME.
 */
package com.jaltetix.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.databinding.FragmentUpdateLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.settings.DialogParentFragment;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.IntentUtils;

public class UpdateFragment extends DialogParentFragment implements IActivityCallbacks {
    /**
     * Only this exact string, compared with equals in isUpdateAvailable, enables the close icon
     * and a true back-press result. Any other type leaves the toolbar without a close action.
     */
    public static final String UPDATE_AVAILABLE = "available";
    public static final String ARG_UPDATE_DIALOG_TYPE = "update_dialog_type";

    private FragmentUpdateLayoutBinding binding;
    private String mUpdateDialogType;
    private final int DAY_COUNT = 3;
    /**
     * Three days in milliseconds: 3 * 24 * 60 * 60 * 1000 = 259,200,000. The 24L factor makes the
     * arithmetic run in long.
     */
    private final long UPDATE_INTERVAL = DAY_COUNT * 24L * 60 * 60 * 1000;


    public static UpdateFragment newFragment(String type) {
        UpdateFragment updateFragment = new UpdateFragment();

        Bundle args = new Bundle();
        args.putString(ARG_UPDATE_DIALOG_TYPE, type);
        updateFragment.setArguments(args);

        return updateFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type stored by newFragment, so the fragment must be built through that factory
        // for arguments to exist.
        mUpdateDialogType = getArguments().getString(ARG_UPDATE_DIALOG_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setOnBtnUpdateClickListener((view1) -> IntentUtils.launchInPlayStore(getContext(), "com.jaltetix.apps.jaltetix"));
        if (isUpdateAvailable()) {
            setupToolbar();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Every back press stores the next display time, whatever the type, then returns true only
        // for the "available" type.
        storeUpdateDisplayTime();
        return isUpdateAvailable();
    }

    private void setupToolbar(){
        Drawable upArrow = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(upArrow);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            storeUpdateDisplayTime();
            closeDialog();
        });
    }

    /*
    * If this is needed update dialog blocking out screen
    * */
    private boolean isUpdateAvailable() {
        return mUpdateDialogType.equals(UPDATE_AVAILABLE);
    }

    /*
    * Store next time when should be update dialog shown if user discards
    * */
    private void storeUpdateDisplayTime() {
        // Saves an absolute timestamp, not the interval: closing at time T stores T + 259,200,000.
        SharedPreferenceUtils.storeLongInPreference("UPDATE_DISPLAY_TIME", System.currentTimeMillis() + UPDATE_INTERVAL);
    }

    @Override
    public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
        // No activity result is handled here, so every request code gives false.
        return false;
    }
}
