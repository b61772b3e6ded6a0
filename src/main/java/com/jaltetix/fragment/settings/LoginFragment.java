/*
 * Drives an email-and-password login page inside a parent dialog fragment. It also offers optional
 * Facebook and Twitter sign-in and a two-factor code step. Clicks and the password field's Done
 * action run loginAction, which reads and validates both fields and passes them, with any stored
 * two-factor code, to AuthManager; the result comes back through loginCallback. A failure coded as
 * a missing two-factor token opens TwoFactorDialog, and the code entered there is stored and
 * starts a fresh loginAction. Social results arrive through the SocialCompleteListener methods,
 * and onUserInfoComplete chooses between purchase, the menu or closing.
 */
package com.jaltetix.fragment.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.auth.AuthErrorResponse;
import com.jaltetix.databinding.LoginLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.NavigationMenuFragment;
import com.jaltetix.fragment.dialog.TwoFactorDialog;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.LoginListener;
import com.jaltetix.interfaces.OnDialogDismissListener;
import com.jaltetix.interfaces.SocialCompleteListener;
import com.jaltetix.interfaces.UserInfoLoadListener;
import com.jaltetix.manager.auth.AccountLogin;
import com.jaltetix.manager.auth.AuthManager;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.ValidationUtils;

import org.apache.commons.lang3.StringUtils;

public class LoginFragment extends DialogParentFragment implements SocialCompleteListener, UserInfoLoadListener, IActivityCallbacks {

    /**
     * Bundle key recording whether the two-factor dialog was showing, so onViewStateRestored can
     * reopen it after recreation.
     */
    private static final String TWO_FA_DIALOG_STATE = "2FA_DIALOG_STATE";
    private LoginLayoutBinding binding;
    private String email, password;
    private AccountLogin accountLogin;
    private OnDialogDismissListener mOnDialogDismissListener;
    /**
     * Read from the parent DialogManagerFragment. A value of 1 gives a close icon that closes the
     * dialog; 3 makes a finished user-info load flip back and complete the purchase; any other
     * value gives a back icon.
     */
    private int directionFrom;
    private ProgressViewStub progressViewStub;
    /**
     * When true and directionFrom is not 1, the back icon flips back and then also closes the
     * dialog.
     */
    public boolean closeDialogOnBackClick;

    private TwoFactorDialog twoFactorDialog;
    /**
     * Last code entered in the two-factor dialog; null until then, and sent with every later login
     * attempt.
     */
    private String twoFACode;

    public static LoginFragment newFragment() {
        return new LoginFragment();
    }

    /**
     * On success only the two-factor dialog is closed and its reference dropped; the progress
     * overlay is left as it is here.
     */
    private final LoginListener loginCallback = new LoginListener() {
        @Override
        public void onSuccess(String email) {
            if(twoFactorDialog!=null) {
                twoFactorDialog.close();
            }
            twoFactorDialog = null;
        }

        @Override
        public void onFail(AuthErrorResponse errorResponse) {
            // A failure that comes after the page is closed has no page to show it on.
            if (!isAdded()) {
                return;
            }
            // Hides the progress shown by login before the error is handled, so any error or
            // two-factor dialog is not covered by it.
            progressViewStub.hideProgress();
            handleLoginErrors(errorResponse);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Registers this fragment as AccountLogin's login-complete listener; called from onCreate so
     * it is in place before any login can start.
     */
    public void init() {
        accountLogin = AccountLogin.getInstance();
        accountLogin.setLoginCompleteListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.layoutAccountTextInput.etAccount.setBackListener(this::clearFocus);
        binding.etPassword.setBackListener(this::clearFocus);
        binding.layoutButton.btnSubmit.setText(getResources().getString(R.string.login_submit_btn));

        binding.layoutRoot.setSoundEffectsEnabled(false);
        binding.setOnLayoutRootClickListener(v -> clearFocus());
        binding.setOnTvForgotPasswordClickListener(v -> {
            showForgotPassword();
            clearFocus();
        });
        binding.setOnTvCreateAccountClickListener(v -> {
            showCreateAccount();
            clearFocus();
        });
        binding.setOnBtnSubmitClickListener(v -> {
            loginAction();
            clearFocus();
        });
        binding.setOnTvLoginGuestClickListener(v -> {
            showLoginAsGuest();
            clearFocus();
        });
        // The cast requires the parent to be a DialogManagerFragment. The direction must be read
        // before setupToolbar, because the icon and the back behaviour depend on it.
        directionFrom = ((DialogManagerFragment) getParentFragment()).getDirection();
        setupToolbar();

        // Once a guest user is stored, the guest login link is hidden.
        if (SharedPreferenceUtils.isExistsGuestUser()) {
            binding.layoutBottomCreateAccountLink.tvLoginGuest.setVisibility(View.GONE);
        }

        // The keyboard's Done key submits the form. Returning true consumes that action; any other
        // action returns false and keeps its default handling.
        binding.etPassword.setOnEditorActionListener((v, actionId, event) -> {
            boolean b;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                loginAction();
                b = true;
            } else {
                b = false;
            }
            return b;
        });

        // Overlay on the layout root that is shown while a request runs and hidden by the result
        // callbacks.
        progressViewStub = ProgressViewStub.create(binding.layoutRoot);
        initSocialLogin();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves true only when a dialog exists and is currently showing.
        outState.putBoolean(TWO_FA_DIALOG_STATE, twoFactorDialog != null && twoFactorDialog.isShowing());
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Reopens the two-factor dialog if it was showing. On a recreated fragment the field is
        // null, so open2FaDialog builds a new one.
        if (bundle != null && bundle.getBoolean(TWO_FA_DIALOG_STATE)) {
            open2FaDialog();
        }
    }

    private void initSocialLogin() {
        // A resource flag hides both social buttons and skips Facebook setup and social listener
        // registration altogether.
        if (getResources().getBoolean(R.bool.disable_social_login)) {
            binding.layoutButton.btnFacebookLogin.setVisibility(View.GONE);
            binding.layoutButton.btnTwitterLogin.setVisibility(View.GONE);
        } else {
            accountLogin.initFacebook();
            accountLogin.setSocialCompleteListener(this);
            binding.setOnBtnFacebookLoginClickListener(view -> {
                loginFacebook();
                clearFocus();
            });
            binding.setOnBtnTwitterLoginClickListener(view -> {
                loginTwitter();
                clearFocus();
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If no listener was set through setDialogDismissListener, it falls back to the fragment
        // tagged "navigation_menu". The cast assumes that fragment implements
        // OnDialogDismissListener.
        if (mOnDialogDismissListener == null) {
            OnDialogDismissListener onDialogDismissListener =
                    (OnDialogDismissListener) FragmentUtils.findByTag(getActivity(), "navigation_menu");
            if (onDialogDismissListener != null) {
                setDialogDismissListener(onDialogDismissListener);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        accountLogin.fbOnActivityResult(requestCode, resultCode, data);
    }


    /**
     * A cancelled result hides the progress, and every result is passed to Facebook handling. A
     * Twitter request code also hands its data to initControl and returns true to mark it handled;
     * any other code returns false.
     */
    @Override
    public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_CANCELED){
            if(progressViewStub!=null) {
                progressViewStub.hideProgress();
            }
        }
        accountLogin.fbOnActivityResult(requestCode, resultCode, data);

        if (requestCode == JaltetixConsts.TWITTER_REQUEST_CODE) {
            accountLogin.initControl(data);
            return true;
        }
        return false;
    }

    /**
     * Hides the keyboard and drops focus from both fields; every click handler calls it after its
     * action.
     */
    void clearFocus() {
        hideKeyBoard(binding.layoutAccountTextInput.etAccount);
        binding.layoutAccountTextInput.etAccount.clearFocus();
        binding.etPassword.clearFocus();
    }

    @Override
    public void onSocialSuccess() {
        progressViewStub.showProgress();
    }

    @Override
    public void onSocialFail(String message) {
        progressViewStub.hideProgress();
        showMessageDialog(1, message, getString(R.string.oops));
    }

    @Override
    public void onSocialCancel() {
        progressViewStub.hideProgress();
    }

    @Override
    public void onUserInfoComplete(String type) {
        progressViewStub.hideProgress();
        // Only "Jaltetix" and "facebook" types go on to purchase or the menu; any other type, or
        // null, just closes the dialog.
        if (type != null && (type.equals("Jaltetix") || type.equals("facebook"))) {
            // Direction 3 returns to the previous page and completes the purchase. Otherwise the
            // dialog closes and the navigation menu, if found, is told it was dismissed.
            if (directionFrom == 3) {
                flipBack(false);
                completePurchase();
            } else {
                closeDialog();
                NavigationMenuFragment fragment =
                        (NavigationMenuFragment) FragmentUtils.findByTag(getActivity(), "navigation_menu");
                if (fragment != null) {
                    fragment.onDialogDismiss();
                }
            }
        } else {
            closeDialog();
        }
    }

    public void setDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        mOnDialogDismissListener = onDialogDismissListener;
    }

    private void setupToolbar() {
        // For example, directionFrom 1 shows ic_dialog_close and tapping it closes; 2 or 3 show
        // ic_dialog_back and tapping flips back.
        int drawableId = directionFrom == 1 ?
                R.drawable.ic_dialog_close : R.drawable.ic_dialog_back;
        Drawable drawable = DrawableUtils.getDrawable(getContext(), drawableId);
        binding.toolbar.setNavigationIcon(drawable);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (directionFrom == 1) {
                closeDialog();
            } else {
                flipBack(false);
                if (closeDialogOnBackClick) {
                    closeDialog();
                }
            }
        });
    }

    private void loginAction() {
        // Stored in fields because login() sends these values. A two-factor resubmission calls
        // this again and rereads the views.
        email = binding.layoutAccountTextInput.etAccount.getText().toString();
        password = binding.etPassword.getText().toString();

        if (loginValidation(email, password)) {
            login();
        }
    }

    /**
     * Checks run in order: email present, email well formed, password present. The first failure
     * shows its own message and returns false; a well-formed email with an empty password shows
     * the password-required message.
     */
    private boolean loginValidation(String email, String password) {
        Resources res = JaltetixApplication.getContext().getResources();
        boolean isValid = false;
        if (!ValidationUtils.isEmpty(email)) {
            if (ValidationUtils.isValidEmail(email)) {
                if (!ValidationUtils.isEmpty(password)) {
                    isValid = true;
                } else {
                    showMessageDialog(1, res.getString(R.string.required_message_password), getString(R.string.heads_up));
                }
            } else {
                showMessageDialog(1, res.getString(R.string.invalid_message_email), res.getString(R.string.uh_oh));
            }
        } else {
            showMessageDialog(1, res.getString(R.string.required_message_email), getString(R.string.heads_up));
        }
        return isValid;
    }

    private void login() {
        hideKeyBoard(binding.layoutAccountTextInput.etAccount);
        // When offline the progress is hidden, in case an earlier attempt left it showing, and the
        // no-internet dialog appears.
        if (NetworkUtils.isConnected()) {
            progressViewStub.showProgress();
            AuthManager.getInstance().login(email, password, twoFACode, loginCallback);
        } else {
            progressViewStub.hideProgress();
            showNoInternetDialog();
        }
    }

    private void loginFacebook() {
        if (NetworkUtils.isConnected()) {
            // The progress is shown before AccountLogin takes over with the activity;
            // onSocialFail, onSocialCancel or a cancelled activity result hide it again.
            progressViewStub.showProgress();
            accountLogin.socialFacebookLogin(getActivity());
        } else {
            showNoInternetDialog();
        }
    }

    private void loginTwitter() {
        if (NetworkUtils.isConnected()) {
            progressViewStub.showProgress();
            accountLogin.socialTwitterLogin(getActivity());
        } else {
            showNoInternetDialog();
        }
    }

    private void showForgotPassword() {
        flipPage(ForgotPasswordFragment.newFragment(), "forgot_password");
    }

    private void showCreateAccount() {
        CreateAccountFragment createAccountFragment = CreateAccountFragment.newFragment();
        // The purchase and dismiss listeners are passed on so the create-account page can finish
        // the same way this one does.
        createAccountFragment.setOnLoginCompleteListener(mPurchaseListener);
        createAccountFragment.setDialogDismissListener(mOnDialogDismissListener);
        flipPage(createAccountFragment, "settings_create_account");
    }

    private void showLoginAsGuest() {
        LoginAsGuestFragment loginAsGuestFragment = LoginAsGuestFragment.newFragment(mOnDialogDismissListener);
        loginAsGuestFragment.setOnLoginCompleteListener(mPurchaseListener);
        flipPage(loginAsGuestFragment, "login_as_guest");
    }

    private void handleLoginErrors(AuthErrorResponse errorResponse) {
        // isNotBlank also rejects null, which keeps a null code out of the string switch, where it
        // would throw.
        if (StringUtils.isNotBlank(errorResponse.getCode())) {
            switch (errorResponse.getCode()) {
                case "2fa_token_not_sent":
                    open2FaDialog();
                    break;
                case "2fa_totp_or_backup_code_incorrect":
                    if (twoFactorDialog != null) {
                        twoFactorDialog.handleIncorrect2FACodeError();
                    }
                    // falls through to show the error as well
                default:
                    showErrorDialog(errorResponse);
                    break;
            }
        } else {
            showErrorDialog(errorResponse);
        }
    }

    private void showErrorDialog(AuthErrorResponse errorResponse) {
        // AuthManager turns the error into a message; a blank message shows no dialog.
        String error = AuthManager.getInstance().handleAccountErrors(errorResponse);
        if (StringUtils.isNotBlank(error)) {
            showMessageDialog(1, error, getString(R.string.error));
        }
    }

    private void open2FaDialog() {
        // An existing dialog is reused. Its listener stores the entered code and reruns
        // loginAction, which rereads the email and password fields.
        if (twoFactorDialog == null) {
            twoFactorDialog = TwoFactorDialog.newInstance(requireActivity());
        }
        twoFactorDialog.show(twoFACode -> {
            this.twoFACode = twoFACode;
            loginAction();
        });
    }

    @Override
    protected void closeDialog() {
        // Detaches the social listener and notifies the dismiss listener before the parent closes,
        // then drops the dialog and binding, so no view work may follow this call.
        accountLogin.setSocialCompleteListener(null);
        if (mOnDialogDismissListener != null) {
            mOnDialogDismissListener.onDialogDismiss();
        }
        super.closeDialog();
        twoFactorDialog = null;
        binding = null;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public void setCloseDialogOnBackClick(boolean isNeedClose) {
        closeDialogOnBackClick = isNeedClose;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a two-factor dialog that is still held when the fragment is destroyed.
        if(twoFactorDialog!=null){
            twoFactorDialog.dismiss();
        }
    }
}
