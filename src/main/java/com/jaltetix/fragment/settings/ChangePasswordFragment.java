/*
 * Collects the current password, the new password and its repeat, checks them locally, and sends a
 * PasswordRequest through the newsstand API when the device is online. The submit button and the
 * Done action on the last field both run changePasswordView, which validates and then calls
 * changePassword. A progress stub covers the screen while the request is pending. A response
 * accepted by HttpValidator shows a success dialog that closes the screen, and any other response
 * is parsed into an auth error whose message is shown. Validation stops at the first failing rule
 * and shows one dialog for it.
 */
package com.jaltetix.fragment.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.accountSettings.Status;
import com.jaltetix.data.auth.AuthErrorResponse;
import com.jaltetix.data.auth.PasswordRequest;
import com.jaltetix.databinding.ChangePasswordBinding;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPNewsstandApi;
import com.jaltetix.manager.auth.AuthManager;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.ValidationUtils;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends DialogParentFragment {

    private ProgressViewStub mProgressViewStub;

    private ChangePasswordBinding binding;

    public ChangePasswordFragment() {
    }

    /**
     * Returns a new object on each call.
     */
    public static ChangePasswordFragment getInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; listeners and hints are wired in onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.change_password, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Pressing back in any of the three fields runs clearFocus.
        binding.layoutChangePassword.etCurrentPassword.setBackListener(this::clearFocus);
        // The first two fields move on with Next, and the last one finishes with Done.
        binding.layoutChangePassword.etCurrentPassword.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.layoutChangePassword.etNewPassword.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.layoutChangePassword.etNewPassword.setBackListener(this::clearFocus);
        binding.layoutChangePassword.etRetypeNewPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.layoutChangePassword.etRetypeNewPassword.setBackListener(this::clearFocus);
        binding.setOnBtnSubmitClickListener(this::changePasswordView);
        // Tapping the background clears focus, and its click sound is turned off.
        binding.setOnLayoutRootClickListener(v -> clearFocus());
        binding.layoutRoot.setSoundEffectsEnabled(false);

        binding.layoutChangePassword.etCurrentPassword.setHint(getResources().getString(R.string.change_password_current));
        binding.layoutChangePassword.etNewPassword.setHint(getResources().getString(R.string.change_password_new));
        binding.layoutChangePassword.etRetypeNewPassword.setHint(getResources().getString(R.string.change_password_retype_new));

        setupToolbar();

        // Done on the last field submits the form just like the button and returns true to consume
        // the action. Other actions return false so that default handling continues.
        binding.layoutChangePassword.etRetypeNewPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                changePasswordView(v);
                return true;
            }
            return false;
        });

        // The progress stub is created on the inflated root, and changePassword relies on it being
        // set.
        mProgressViewStub = ProgressViewStub.create(binding.layoutRoot);
    }

    private void setupToolbar() {
        Drawable drawableClose = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(drawableClose);
        binding.toolbar.setNavigationOnClickListener(v -> closeDialog());
    }

    void clearFocus() {
        // Hides the keyboard before dropping focus from all three fields.
        hideKeyBoard(binding.layoutChangePassword.etCurrentPassword);
        binding.layoutChangePassword.etCurrentPassword.clearFocus();
        binding.layoutChangePassword.etNewPassword.clearFocus();
        binding.layoutChangePassword.etRetypeNewPassword.clearFocus();
    }

    private void changePasswordView(View view) {
        // The text is read at submit time without trimming, so spaces count as characters.
        final String currentPassword = binding.layoutChangePassword.etCurrentPassword.getText().toString();
        final String newPassword = binding.layoutChangePassword.etNewPassword.getText().toString();
        final String confirmPassword = binding.layoutChangePassword.etRetypeNewPassword.getText().toString();
        if (validatePassword(currentPassword, newPassword, confirmPassword)) {
            changePassword(currentPassword, newPassword);
        }
    }

    private boolean validatePassword(String currentPassword, String newPassword, String confirmPassword) {
        // The checks run in a fixed order: current empty, new empty, weak new password, mismatch.
        // For example, a current password of "abc" with an empty new one shows only the
        // new-password-required dialog, and strength is never checked.
        if (TextUtils.isEmpty(currentPassword)) {
            showDialog(1,
                    getString(R.string.required_message_current_password),
                    getString(R.string.heads_up));
            return false;
        } else if (TextUtils.isEmpty(newPassword)) {
            showDialog(1,
                    getString(R.string.required_message_new_password),
                    getString(R.string.heads_up));
            return false;
        } else if (ValidationUtils.isInvalidPassword(newPassword)) {
            showDialog(1,
                    getString(R.string.error_weak_password),
                    getString(R.string.heads_up));
            return false;
        } else if (!ValidationUtils.isPasswordEqual(newPassword, confirmPassword)) {
            showDialog(1,
                    getString(R.string.mismatch_message_password),
                    getString(R.string.error));
            return false;
        }
        return true;
    }

    /**
     * The prompt listener is empty, so dismissing the dialog does nothing more.
     */
    private void showDialog(int type, String text, String title) {
        new MessageDialogFragment()
                .setDialogType(type)
                .setDescription(text)
                .setTitle(title)
                .setUniqueTag(this.getClass().getCanonicalName())
                .setOnPromptDialogListener(() -> {
                })
                .showDialog(getFragmentManager());
    }

    private void showPasswordChangedSuccessDialog() {
        String description = getResources().getString(R.string.change_password_success);
        // Confirming the green dialog runs closeDialog and leaves the screen.
        new MessageDialogFragment()
                .setDialogType(JaltetixConsts.GREEN_DIALOG)
                .setDescription(description)
                .setTitle(getString(R.string.success))
                .setUniqueTag(this.getClass().getCanonicalName())
                .setOnPromptDialogListener(this::closeDialog)
                .showDialog(getFragmentManager());
    }

    private void changePassword(String currentPassword, String newPassword) {
        // The keyboard is hidden before the network check, so it closes even when the device is
        // offline.
        hideKeyBoard(binding.layoutChangePassword.etCurrentPassword);
        // When offline, no request is sent and no progress is shown; only the no-internet dialog
        // appears.
        if (NetworkUtils.isConnected()) {
            mProgressViewStub.showProgress();
            PasswordRequest passwordRequest = new PasswordRequest(currentPassword, newPassword);
            // The request is enqueued asynchronously, and Retrofit delivers the callbacks on the
            // Android main thread.
            JCSIPNewsstandApi.getJcsipEndpoints().changePassword(passwordRequest).enqueue(new Callback<Status>() {
                @Override
                public void onResponse(Call<Status> call, final Response<Status> response) {
                    // The response is handled only while this gate allows it and the page is
                    // still open. Otherwise the progress indicator stays visible.
                    if (RxEventsBox.AppUpdateAvailableEvent.isAllowed() && isAdded()) {
                        mProgressViewStub.hideProgress();
                        // Success is whatever validateNoContentResponse accepts; any other
                        // response goes through the auth error parser.
                        if (HttpValidator.validateNoContentResponse(response)) {
                            showPasswordChangedSuccessDialog();
                        } else {
                            handleChangePasswordErrors(AuthManager.getInstance().parseAuthError(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<Status> call, Throwable t) {
                    // A failure is only logged and the progress hidden; the user sees no dialog.
                    LogUtils.e("Change password request failed!" + t.getMessage());
                    mProgressViewStub.hideProgress();
                }
            });
        } else {
            showNoInternetDialog();
        }
    }

    private void handleChangePasswordErrors(AuthErrorResponse response) {
        // A blank message shows no dialog, so that error passes silently.
        String errorMessage = AuthManager.getInstance().handleAccountErrors(response);
        if (StringUtils.isNoneBlank(errorMessage)) {
            showMessageDialog(1, errorMessage, getString(R.string.error));
        }
    }
}
