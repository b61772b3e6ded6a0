/*
 * Offers the choices on a sign-in dialog page: create an account, log in, continue as a guest, or
 * use Facebook or Twitter sign-in unless a resource flag disables them. onCreate registers this
 * fragment with the AccountLogin singleton. onViewCreated wires the buttons and reads the
 * direction from the parent DialogManagerFragment, and later results arrive through the listener
 * methods. Guest sign-in either creates a guest account through GuestManager or reuses stored
 * guest data. flipOrCloseDialog then notifies the dismiss listener and, depending on
 * mDirectionFrom, flips back and completes the purchase or closes the dialog. Activity results
 * reach the social flows through onDelegateActivityResult.
 */
package com.jaltetix.fragment.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.activity.SubscribeActivity;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.databinding.LoginGuestBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.OnDialogDismissListener;
import com.jaltetix.interfaces.SocialCompleteListener;
import com.jaltetix.interfaces.UserInfoLoadListener;
import com.jaltetix.manager.GuestManager;
import com.jaltetix.manager.PurchaseManager;
import com.jaltetix.manager.auth.AccountLogin;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.NetworkUtils;

public class LoginAsGuestFragment extends DialogParentFragment implements SocialCompleteListener, UserInfoLoadListener, IActivityCallbacks {

    private LoginGuestBinding binding;
    private AccountLogin accountLogin;
    private ProgressViewStub mProgressViewStub;
    /**
     * Set only through newFragment and not kept in the arguments, so it can be null; both places
     * that use it check for that.
     */
    private OnDialogDismissListener mOnDialogDismissListener;
    /**
     * Copied from the parent in onViewCreated; flipOrCloseDialog reads it to choose between
     * flipping back and closing.
     */
    private int mDirectionFrom;

    public static LoginAsGuestFragment newFragment(OnDialogDismissListener dialogDismissListener) {
        LoginAsGuestFragment fragment = new LoginAsGuestFragment();
        fragment.setOnDialogDismissListener(dialogDismissListener);
        return fragment;
    }

    private void setOnDialogDismissListener(OnDialogDismissListener dialogDismissListener) {
        this.mOnDialogDismissListener = dialogDismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Registers this fragment as the login-complete listener on the shared AccountLogin instance.
     */
    public void init() {
        accountLogin = AccountLogin.getInstance();
        accountLogin.setLoginCompleteListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_guest, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The label comes from the string resource and is upper-cased in code.
        binding.layoutButton.btnSubmit.setText(getResources().getString(R.string.guest_registration_btn).toUpperCase());

        binding.setOnBtnSubmitClickListener(view1 -> showCreateAccount());

        binding.setOnTvLoginClickListener(view12 -> showLogin());

        binding.setOnTvLoginGuestClickListener(view13 -> loginAsGuest());

        // The parent fragment must be a DialogManagerFragment, or this cast throws.
        mDirectionFrom = ((DialogManagerFragment) getParentFragment()).getDirection();

        setupToolbar();

        // Created before initSocialLogin and before any click can reach loginAsGuest or the social
        // flows, all of which use it.
        mProgressViewStub = ProgressViewStub.create(binding.layoutRoot);
        initSocialLogin();
    }

    private void setupToolbar() {
        Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_back);
        binding.toolbar.setNavigationIcon(drawable);
        binding.toolbar.setNavigationOnClickListener(view -> flipBack(false));
    }

    private void initSocialLogin() {
        // With the flag set, both social buttons are hidden, and no Facebook setup or social click
        // listeners are installed.
        if (getResources().getBoolean(R.bool.disable_social_login)) {
            binding.layoutButton.btnFacebookLogin.setVisibility(View.GONE);
            binding.layoutButton.btnTwitterLogin.setVisibility(View.GONE);
        } else {
            accountLogin.initFacebook();
            accountLogin.setSocialCompleteListener(this);

            binding.setOnBtnFacebookLoginClickListener(view -> loginFacebook());

            binding.setOnBtnTwitterLoginClickListener(view -> loginTwitter());
        }
    }

    @Override
    public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
        // Progress is hidden before forwarding, since the Twitter flow shows it before leaving for
        // the sign-in screen.
        if (mProgressViewStub != null) mProgressViewStub.hideProgress();
        // Every result goes to the Facebook handler. Only the Twitter request code is claimed with
        // true; any other code returns false.
        accountLogin.fbOnActivityResult(requestCode, resultCode, data);
        if (requestCode == JaltetixConsts.TWITTER_REQUEST_CODE) {
            accountLogin.initControl(data);
            return true;
        }
        return false;
    }

    @Override
    public void onSocialSuccess() {
        mProgressViewStub.showProgress();
    }

    @Override
    public void onSocialFail(String message) {
        mProgressViewStub.hideProgress();
        showMessageDialog(1, message, getString(R.string.error));
    }

    @Override
    public void onSocialCancel() {
        mProgressViewStub.hideProgress();
    }

    ////////////////////// Load user info ////////////////////
    @Override
    public void onUserInfoComplete(String error) {
        // The same steps run whatever error holds: the progress is hidden, the dialog is closed
        // and the dismiss listener is notified.
        mProgressViewStub.hideProgress();
        closeDialog();
        if (mOnDialogDismissListener != null) mOnDialogDismissListener.onDialogDismiss();
    }
    /////////////////////////////////////////////////////////

    private void loginAsGuest() {
        if (NetworkUtils.isConnected()) {
            mProgressViewStub.showProgress();
            // With no stored guest data, a new guest account is created. Otherwise the stored
            // guest is marked as present, the dialog moves on, and subscription info and purchases
            // are loaded.
            if (!SharedPreferenceUtils.isExistsGuestUserData()) {
                createGuestAccount();
            } else {
                SharedPreferenceUtils.putExistsGuestUser(true);
                flipOrCloseDialog();
                accountLogin.loadSubscriptionInfo();
                PurchaseManager.getInstance().restorePurchases(getContext());
            }
        } else {
            showNoInternetDialog();
        }
    }

    private void createGuestAccount() {
        // Progress is hidden only in this callback. On failure the page stays open, and purchases
        // are restored only when the host is SubscribeActivity.
        GuestManager.getInstance().createGuestAccount(success -> {
            mProgressViewStub.hideProgress();
            if (success) {
                flipOrCloseDialog();
                if (getActivity() instanceof SubscribeActivity) {
                    PurchaseManager.getInstance().restorePurchases(getContext());
                }
            }
        });
    }

    private void loginFacebook() {
        if (NetworkUtils.isConnected()) {
            // Unlike the Twitter path, no progress is shown before the call; onSocialSuccess shows
            // it when invoked.
            accountLogin.socialFacebookLogin(getActivity());
        } else {
            showNoInternetDialog();
        }
    }

    private void loginTwitter() {
        if (NetworkUtils.isConnected()) {
            mProgressViewStub.showProgress();
            accountLogin.socialTwitterLogin(getActivity());
        } else {
            showNoInternetDialog();
        }
    }

    private void showLogin() {
        // Both flips pass an empty string as the second argument.
        flipPage(LoginFragment.newFragment(), "");
    }

    private void showCreateAccount() {
        flipPage(CreateAccountFragment.newFragment(), "");
    }

    private void flipOrCloseDialog() {
        // The listener is notified before the dialog flips back or closes.
        if (mOnDialogDismissListener != null)
            mOnDialogDismissListener.onDialogDismiss();

        // Direction 3 flips back and then calls completePurchase. Any other direction closes the
        // dialog, and also finishes the activity when the host is SubscribeActivity.
        if (mDirectionFrom == 3) {
            flipBack(true);
            completePurchase();
        } else {
            closeDialog();
            if (getActivity() instanceof SubscribeActivity)
                getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press and does nothing else.
        return true;
    }
}
