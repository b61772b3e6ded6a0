/*
 * Shows an offline dialog with a retry button and a close icon, both reporting to an optional
 * OnReTryConnectionListener. The listener is passed to newFragment and kept in a field, not in
 * arguments, so an instance that the framework recreates has none and its buttons only dismiss.
 * onCreateDialog inflates the layout into a title-less Dialog kept in a field, which
 * setDialogSizes then resizes. Touches outside the dialog do not close it.
 */
package com.jaltetix.fragment.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.databinding.NoNetworkLayoutBinding;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class NoConnectionDialog extends DialogFragment {

    public static final String TAG = NoConnectionDialog.class.getName();
    private OnReTryConnectionListener onReTryConnectionListener;
    private NoNetworkLayoutBinding binding;
    private Dialog dialog;

    public static NoConnectionDialog newFragment(OnReTryConnectionListener onReTryConnectionListener){
        NoConnectionDialog noConnectionDialog = new NoConnectionDialog();
        noConnectionDialog.addReTryConnectionListener(onReTryConnectionListener);
        return noConnectionDialog;
    }

    public static NoConnectionDialog newFragment(){
        // Without a listener, both buttons only dismiss.
        return newFragment(null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.no_network_layout, null, false);
        // The root fills the dialog; setDialogSizes then sets the window size that bounds it.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.setOnBtnRetryClickListener((v) -> retry());

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());

        // Replaces the window's default background with the color1 resource.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color1)));

        // Reads the dialog field assigned above, so it must come after new Dialog(...).
        setDialogSizes();
        setupToolbar();

        // Only touches outside the window are ignored; the back key can still cancel.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    private void addReTryConnectionListener(OnReTryConnectionListener onReTryConnectionListener){
        this.onReTryConnectionListener = onReTryConnectionListener;
    }

    private void retry(){
        // Dismiss runs before onReTry, so the callback sees this dialog already closed.
        dismiss();
        if (onReTryConnectionListener != null){
            onReTryConnectionListener.onReTry();
        }
    }

    private void setupToolbar(){
        Drawable upArrow = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(upArrow);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            dismiss();
            if (onReTryConnectionListener != null){
                // Close reports onDismiss instead of onReTry; both paths dismiss first.
                onReTryConnectionListener.onDismiss();
            }
        });
    }

    private void setDialogSizes(){
        if (DeviceMetricsUtils.isTablet()){
            int width;
            if (JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT){
                // Portrait tablets use 65% of the display width, e.g. 1200 px gives 780 px.
                width = (int) (DeviceMetricsUtils.getDisplayWidth() * 0.65f);
            }else {
                // Landscape tablets use half the width, e.g. 1920 px gives 960 px.
                width = (int) (DeviceMetricsUtils.getDisplayWidth() * 0.5f);
            }
            // The height is the width plus 30 px, so 780 becomes 810 and 960 becomes 990.
            dialog.getWindow().setLayout(width, width + 30);
        }else {
            // Phones fill the whole screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
