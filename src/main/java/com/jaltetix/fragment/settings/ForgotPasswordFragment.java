/*
 * Lets a user ask for a password reset for an email address, on a page shown inside a dialog. The
 * submit button and the keyboard's Done key both lead to forgotPasswordAction, which reads the
 * email field and validates it. An empty or malformed address shows a message dialog, and a valid
 * one goes to forgotPassword. That method checks connectivity, shows the progress overlay and
 * enqueues the remote call. forgotPasswordCallback then hides the progress and either shows a
 * success toast and flips back, or shows the error text that AuthManager derives from the
 * response. binding and mProgressViewStub are set in onCreateView and onViewCreated, so the view
 * must exist before any of this runs.
 */
package com.jaltetix.fragment.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.accountSettings.Status;
import com.jaltetix.databinding.ForgotPasswordBinding;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.manager.auth.AuthManager;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.ValidationUtils;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends DialogParentFragment {

    private ForgotPasswordBinding binding;
    private ProgressViewStub mProgressViewStub;
    /**
     * Created once in onCreate, so it exists before any submit can reach forgotPassword.
     */
    private RemoteApiManager remoteApiManager;

    public static ForgotPasswordFragment newFragment() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteApiManager = new RemoteApiManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Set custom action key on keyboard
        binding.layoutAccountTextInput.etAccount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The lambda given here runs clearFocus, which hides the keyboard and drops focus from the
        // email field.
        binding.layoutAccountTextInput.etAccount.setBackListener(() -> clearFocus());

        // A tap on the root layout only dismisses the keyboard through clearFocus, so its click
        // sound is turned off.
        binding.layoutRoot.setSoundEffectsEnabled(false);

        binding.setOnLayoutRootClickListener(view12 -> clearFocus());
        binding.setOnBtnSubmitClickListener(view1 -> forgotPasswordAction());

        setupToolbar();

        // Keyboard done action.
        binding.layoutAccountTextInput.etAccount.setOnEditorActionListener((v, actionId, event) -> {

            // Only the Done action is consumed. Any other action returns false so the editor's
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                forgotPasswordAction();
                return true;
            }

            return false;
        });

        // Built after the layout is bound; forgotPassword and both callback paths rely on it being
        // set.
        mProgressViewStub = ProgressViewStub.create(binding.layoutRoot);
    }

    private void setupToolbar() {
        Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_back);
        binding.toolbar.setNavigationIcon(drawable);
        binding.toolbar.setNavigationOnClickListener(view -> flipBack(false));
    }

    /**
     * Shared by the back listener, the root-layout click and the Done key. It hides the keyboard
     * first, then clears focus from the email field.
     */
    void clearFocus() {
        hideKeyBoard(binding.layoutAccountTextInput.etAccount);
        binding.layoutAccountTextInput.etAccount.clearFocus();
    }

    /**
     * Makes an attempt to reset user's password
     */
    private void forgotPasswordAction() {
        // The text is passed on untrimmed, so spaces reach validation as typed.
        String email = binding.layoutAccountTextInput.etAccount.getText().toString();
        forgotPasswordValidation(email);
    }

    /**
     * Validate email
     *
     * @param email the email that needs to be validated.
     */
    private void forgotPasswordValidation(String email) {
        // Empty input is checked first and gets the "required" message with the heads_up title.
        // Non-empty input that fails the email check gets the invalid-email message with the uh_oh
        // title.
        if (!ValidationUtils.isEmpty(email)) {
            if (ValidationUtils.isValidEmail(email)) {
                forgotPassword(email);
            } else {
                showMessageDialog(1, getString(R.string.invalid_message_email), getString(R.string.uh_oh));
            }
        } else {
            showMessageDialog(1, getString(R.string.required_message_email), getString(R.string.heads_up));
        }
    }

    /**
     * Sends a request to the backend service to reset user's password
     *
     * @param email the email of the account whose password is reset.
     */
    private void forgotPassword(String email) {

        // The keyboard is hidden before the connectivity check, so it closes whether the request
        // goes out or the no-internet dialog shows.
        hideKeyBoard(binding.layoutAccountTextInput.etAccount);
        if (NetworkUtils.isConnected()) {
            mProgressViewStub.showProgress();

            Call<Status> call = remoteApiManager.forgotPassword(email);
            call.enqueue(forgotPasswordCallback);
            // The enqueued call is also added to the inherited mCalls list.
            mCalls.add(call);

        } else {
            showNoInternetDialog();
        }
    }

    private void handleForgetPasswordErrors(Response<Status> response) {
        // AuthManager turns the failed response into display text. A blank result shows no dialog
        // at all.
        String errorMessage = AuthManager.getInstance().handleAccountErrors(response);

        if (StringUtils.isNoneBlank(errorMessage)) {
            showMessageDialog(1, errorMessage, getString(R.string.error));
        }
    }

    /**
     * Completes the request started in forgotPassword. Both paths hide the progress first, so the
     * overlay is cleared whatever the outcome.
     */
    private Callback<Status> forgotPasswordCallback = new Callback<Status>() {
        @Override
        public void onResponse(@NonNull Call<Status> call, @NonNull Response<Status> response) {
            mProgressViewStub.hideProgress();
            // Success needs HttpValidator to accept both the HTTP response and its status body;
            // anything else goes to handleForgetPasswordErrors.
            if (HttpValidator.validateResponseAndStatus(response)) {
                // If the fragment has no activity by the time the response arrives, no toast is
                // shown and no flip happens.
                if (getActivity() != null) {
                    String message = getResources().getString(R.string.forgot_password_success);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    flipBack(false);
                }
            } else {
                handleForgetPasswordErrors(response);
            }
        }

        @Override
        public void onFailure(@NonNull Call<Status> call, @NonNull Throwable t) {
            // A transport failure shows the throwable's message as a short toast rather than a
            // message dialog.
            mProgressViewStub.hideProgress();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

}
