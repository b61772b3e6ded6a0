/*
 * Builds a message dialog with one or two buttons through chained setters. The setters store the
 * title, description, button texts, colour type, listeners and a tag, and showDialog adds the
 * dialog under that tag. onCreateDialog inflates the layout into a plain Dialog, calls
 * onViewCreated directly to apply colours, texts and click handlers, and then sizes the window for
 * phone or tablet. Texts and type survive recreation through onSaveInstanceState, but listeners
 * and data do not, so refreshMessageDialogFragmentListener finds the restored instance by tag and
 * reattaches the prompt listener.
 */
package com.jaltetix.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.databinding.LayoutMessageDialogBinding;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public final class MessageDialogFragment extends DialogFragment {

    /**
     * The default tag, used by showDialog and by the lookup whenever no non-empty unique tag is
     * given.
     */
    public static final String TAG = MessageDialogFragment.class.getName();
    /**
     * Per instance, so a setUniqueTag call applies only to the dialog it was called on.
     */
    private String mUniqueTagFromUser = TAG;

    /**
     * Keys shared by onSaveInstanceState and the restore branch in onViewCreated; both sides must
     * use the same key for each field.
     */
    private final String KEY_DIALOG_TYPE = "DIALOG_TYPE";
    private final String KEY_DIALOG_TITLE = "DIALOG_TITLE";
    private final String KEY_DIALOG_DESCRIPTION = "DIALOG_DESCRIPTION";
    private final String KEY_FIRST_BUTTON_TEXT = "first_button_txt";
    private final String KEY_SECOND_BUTTON_TEXT = "second_button_txt";

    public interface OnDismissDialogListener {
        void onDialogDismissed();

        void onDialogCanceled();
    }

    public interface OnPromptDialogListener {
        void onDialogApproved();
    }

    private String title;
    /**
     * Picks the colour scheme in onViewCreated: 0 green, 1 red, 2 blue, 3 tip colours. Left unset
     * it stays 0 and gives green; values outside 0 to 3 keep the layout's own colours.
     */
    private int dialogType;
    private String description;

    private OnPromptDialogListener mOnPromptDialogListener;
    private OnDismissDialogListener mOnDismissDialogListener;

    /**
     * A payload owned by the caller and returned by getData; it is not written to the saved state.
     */
    private Bundle mData;
    private String mButtonFirstText;
    private String mButtonSecondText;

    private LayoutMessageDialogBinding binding;

    public static MessageDialogFragment getInstance() {
        return new MessageDialogFragment();
    }

    public static void refreshMessageDialogFragmentListener(FragmentActivity targetActivity, OnPromptDialogListener onPromptDialogListener, String uniqueTag) {
        // An empty or null tag falls back to TAG, as in setUniqueTag, so a dialog shown without a
        // unique tag is still found.
        final String tag = TextUtils.isEmpty(uniqueTag) ? TAG : uniqueTag;
        final Fragment fragment = FragmentUtils.findByTag(targetActivity, tag);
        // Only the prompt listener is reattached; the dismiss listener is left as it is. Nothing
        // happens when no MessageDialogFragment has that tag.
        if (fragment != null && fragment instanceof MessageDialogFragment) {
            ((MessageDialogFragment) fragment).setOnPromptDialogListener(onPromptDialogListener);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_message_dialog, null, false);
        // Width matches the parent and height wraps the content; setDialogSize later fixes the
        // window width.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // The view comes from onCreateDialog, not onCreateView, so onViewCreated is called here
        // directly to bind it with the same saved state.
        this.onViewCreated(binding.getRoot(), savedInstanceState);

        // Runs after setContentView, because it resizes the dialog's window.
        setDialogSize(dialog);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.buttonFirst.setAllCaps(false);
        binding.buttonSecond.setAllCaps(false);
        // Default: the first button only dismisses. The two-button check below may replace this
        // handler.
        binding.setOnButtonFirstClickListener(view1 -> dismiss());
        // Saved values overwrite whatever the setters stored, so a recreated dialog shows the same
        // texts and colours as before.
        if (savedInstanceState != null) {
            dialogType = savedInstanceState.getInt(KEY_DIALOG_TYPE);
            title = savedInstanceState.getString(KEY_DIALOG_TITLE);
            description = savedInstanceState.getString(KEY_DIALOG_DESCRIPTION);
            mButtonFirstText = savedInstanceState.getString(KEY_FIRST_BUTTON_TEXT);
            mButtonSecondText = savedInstanceState.getString(KEY_SECOND_BUTTON_TEXT);
        }
        binding.tvDescription.setText(description);
        Context context = getContext();
        // Cases 0 to 2 differ only in colour resources, and only case 2 also colours the border
        // between the buttons. Case 3 also switches every text to color3.
        switch (dialogType) {
            case 0:
                binding.layoutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_green_top));
                binding.viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_green_line));
                binding.buttonFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_green_bottom));
                binding.buttonSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_green_bottom));
                break;
            case 1:
                binding.layoutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_red_top));
                binding.viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_red_line));
                binding.buttonFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_red_bottom));
                binding.buttonSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_red_bottom));
                break;
            case 2:
                binding.layoutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_blue_top));
                binding.viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_blue_line));
                binding.viewBorder.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_blue_line));
                binding.buttonFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_blue_bottom));
                binding.buttonSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.redesign_dialog_blue_bottom));
                break;
            case 3:
                binding.layoutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.tip_dialog_top));
                binding.viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.tip_dialog_line));
                binding.buttonFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.tip_dialog_button));
                binding.buttonSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.tip_dialog_button));

                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color3));
                binding.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.color3));
                binding.buttonFirst.setTextColor(ContextCompat.getColor(context, R.color.color3));
                binding.buttonSecond.setTextColor(ContextCompat.getColor(context, R.color.color3));
                break;
        }

        // Empty or null first-button text falls back to the ok string.
        binding.buttonFirst.setText(!TextUtils.isEmpty(mButtonFirstText) ? mButtonFirstText : getString(R.string.ok));
        // Two-button mode: the first button keeps its dismiss handler and the second approves. In
        // one-button mode the first button's handler is replaced by approvedAction.
        if (!TextUtils.isEmpty(mButtonSecondText)) {
            binding.viewBorder.setVisibility(View.VISIBLE);
            binding.buttonSecond.setVisibility(View.VISIBLE);
            binding.buttonSecond.setText(mButtonSecondText);
            binding.setOnButtonSecondClickListener(v -> approvedAction());
        } else {
            binding.buttonSecond.setVisibility(View.GONE);
            binding.setOnButtonFirstClickListener(v -> approvedAction());
        }

        // With no title, the layout's own title text is left in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling, by back press or outside touch, reports onDialogCanceled.
        if (mOnDismissDialogListener != null) {
            mOnDismissDialogListener.onDialogCanceled();
        }
    }

    @Override
    public void dismiss() {
        // The listener runs after the framework dismissal, on every dismiss call, including the
        // one in approvedAction.
        super.dismiss();
        if (mOnDismissDialogListener != null) {
            mOnDismissDialogListener.onDialogDismissed();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(KEY_DIALOG_TYPE, dialogType);
        outState.putString(KEY_DIALOG_TITLE, title);
        outState.putString(KEY_DIALOG_DESCRIPTION, description);
        outState.putString(KEY_FIRST_BUTTON_TEXT, mButtonFirstText);
        outState.putString(KEY_SECOND_BUTTON_TEXT, mButtonSecondText);
        super.onSaveInstanceState(outState);
    }

    public MessageDialogFragment setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public MessageDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogFragment setDescription(String description) {
        this.description = description;
        return this;
    }

    public MessageDialogFragment setUniqueTag(String uniqueTagFromUser) {
        // Null or empty input resets the tag to TAG, so showDialog and
        // refreshMessageDialogFragmentListener agree on the default.
        mUniqueTagFromUser = TextUtils.isEmpty(uniqueTagFromUser) ? TAG : uniqueTagFromUser;
        return this;
    }

    public MessageDialogFragment setOnPromptDialogListener(OnPromptDialogListener mOnPromptDialogListener) {
        this.mOnPromptDialogListener = mOnPromptDialogListener;
        return this;
    }

    public MessageDialogFragment setOnDismissDialogListener(OnDismissDialogListener mOnDismissDialogListener) {
        this.mOnDismissDialogListener = mOnDismissDialogListener;
        return this;
    }

    public MessageDialogFragment showDialog(FragmentManager targetFragmentManager) {
        // This is the tag that refreshMessageDialogFragmentListener must later be given to find
        // this dialog.
        super.show(targetFragmentManager, mUniqueTagFromUser);
        return this;
    }

    public Bundle getData() {
        return mData;
    }

    public MessageDialogFragment setData(Bundle data) {
        this.mData = data;
        return this;
    }

    public MessageDialogFragment setFirstButtonText(String firstButtonText) {
        this.mButtonFirstText = firstButtonText;
        return this;
    }

    public MessageDialogFragment setSecondButtonText(String secondButtonText) {
        this.mButtonSecondText = secondButtonText;
        return this;
    }

    private void setDialogSize(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        boolean isPortrait = JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT;
        if (DeviceMetricsUtils.isTablet()){
            float width = 0.5f;
            // Tablets get half of one display dimension: the display width in portrait, or the y
            // value of getDeviceDisplayMetrics() in landscape. A 1600 px width gives an 800 px
            // dialog.
            int dialogW = (int) (width * (isPortrait ? DeviceMetricsUtils.getDisplayWidth() : DeviceMetricsUtils.getDeviceDisplayMetrics().y ));
            window.setLayout(dialogW, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            if (isPortrait) {
                // -1 is MATCH_PARENT, so portrait phones use the full width.
                window.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                Point size = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                // Landscape phones take the display's current height as the width: on a 2400 x
                // 1080 landscape display the dialog is 1080 px wide. The fragment must be attached
                // here, since getActivity() is used.
                window.setLayout(size.y, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void approvedAction() {
        // Dismiss comes first, so onDialogDismissed fires before onDialogApproved.
        dismiss();
        if (mOnPromptDialogListener != null) {
            mOnPromptDialogListener.onDialogApproved();
        }
    }

}
