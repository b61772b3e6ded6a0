/*
 * Runs the account sign-up page inside the settings dialog container: it checks the form fields,
 * sends a create-account request, then logs in with the same email and password. Facebook and
 * Twitter sign-up are offered through AccountLogin unless a resource flag turns them off. Paging
 * goes through the parent DialogManagerFragment, whose direction value decides both the toolbar
 * button and what happens once user info loads. A progress overlay covers the page from submit or
 * social success until a failure or completion callback hides it. Requests are tracked so they are
 * cancelled when the fragment is destroyed.
 */
package com.jaltetix.fragment.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.accountSettings.Status;
import com.jaltetix.data.auth.AuthErrorResponse;
import com.jaltetix.databinding.CreateAccountBinding;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.LoginListener;
import com.jaltetix.interfaces.OnDialogDismissListener;
import com.jaltetix.interfaces.SocialCompleteListener;
import com.jaltetix.interfaces.UserInfoLoadListener;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.manager.auth.AccountLogin;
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

public class CreateAccountFragment extends DialogParentFragment implements SocialCompleteListener, UserInfoLoadListener,
    IActivityCallbacks {
  private AccountLogin accountLogin;
  /**
   * Copied from the parent DialogManagerFragment in setupToolbar. It picks the toolbar icon and
   * action, and what onUserInfoComplete does.
   */
  private int mDirectionFrom;
  private ProgressViewStub mProgressViewStub;

  private CreateAccountBinding binding;
  private RemoteApiManager mRemoteApiManager;
  /**
   * Kept so onDestroy can cancel an in-flight registration. It is also added to mCalls, so the
   * base class cancels it too.
   */
  private Call<Status> mCreateAccountCall;
  /**
   * Optional; when set, closeDialog notifies it before the dialog is removed.
   */
  private OnDialogDismissListener dialogDismissListener;

  public static CreateAccountFragment newFragment() {
    return new CreateAccountFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mRemoteApiManager = new RemoteApiManager();
    // Registers this fragment with AccountLogin as soon as it is created, before any view exists,
    // so completion callbacks reach this instance.
    init();
  }

  public void init() {
    accountLogin = AccountLogin.getInstance();
    accountLogin.setLoginCompleteListener(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.create_account,
        container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    binding.etFullName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    // Each back-listener clears focus from every field and hides the keyboard.
    binding.layoutAccountTextInput.etAccount.setBackListener(this::clearFocus);
    binding.etNewPassword.setBackListener(this::clearFocus);
    binding.etNewPassword.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    binding.etRetypeNewPassword.setBackListener(this::clearFocus);
    binding.etRetypeNewPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);

    StateListDrawable selectorTermsCheckboxS = DrawableModel.getSelectorTermsCheckboxS();
    binding.checkboxNotification.setButtonDrawable(selectorTermsCheckboxS);

    setUpTermsService();
    // Upper-cases the submit label in code instead of in the string resource.
    binding.layoutButton.btnSubmit.setText(getResources().getString(R.string.registration_submit_btn).toUpperCase());
    binding.layoutRoot.setSoundEffectsEnabled(false);
    binding.setOnBtnSubmitClickListener((view1) -> createAccountAction());

    binding.setOnLayoutRootClickListener((view1) -> clearFocus());
    binding.setOnTvLoginClickListener((view1) -> {
      hideKeyBoard(binding.layoutAccountTextInput.etAccount);
      showLoginDialog();
    });
    setupToolbar();
    // Posted so it runs after the first layout pass. Hint animation is turned off while focus is
    // cleared, so the floating hint jumps straight to place instead of animating on open, then
    // turned back on for the user's own focus changes.
    binding.layoutAccountTextInput.etAccount.post(() -> {
      binding.layoutAccountTextInput.layoutTextInput.setHintAnimationEnabled(false);
      binding.layoutAccountTextInput.etAccount.clearFocus();
      binding.layoutAccountTextInput.layoutTextInput.setHintAnimationEnabled(true);
    });

    // The Done key on the last field submits the form the same way as the submit button.
    binding.etRetypeNewPassword.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        clearFocus();
        createAccountAction();
        return true;
      }
      return false;
    });

    // Created at the end of view setup, before any click can start work that shows or hides
    // progress.
    mProgressViewStub = ProgressViewStub.create(binding.layoutRoot);
    initSocialLogin();
  }

  private void initSocialLogin() {
    // When the flag is true, the social buttons are hidden and this fragment is never registered
    // as the social listener, so the onSocial* callbacks are not set up from here.
    if (getResources().getBoolean(R.bool.disable_social_login)) {
      binding.layoutButton.btnFacebookLogin.setVisibility(View.GONE);
      binding.layoutButton.btnTwitterLogin.setVisibility(View.GONE);
    } else {
      accountLogin.setSocialCompleteListener(this);
      accountLogin.initFacebook();
      binding.layoutButton.setOnBtnFacebookLoginClickListener(view -> loginFacebook());
      binding.layoutButton.setOnBtnTwitterLoginClickListener(view -> loginTwitter());
    }
  }

  private void setUpTermsService() {
    String tosLabel = getString(R.string.registration_tos_label);
    String toa = getString(R.string.registration_tos);
    // The link range below is worked out from the raw string lengths, so it lines up only while
    // Html.fromHtml yields the same characters as the joined text.
    Spanned htmlText = Html.fromHtml(tosLabel + " " + toa);

    int myColor = ContextCompat.getColor(getContext(), R.color.color5);

    SpannableString mySpannable = new SpannableString(htmlText);

    ClickableSpan myClickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        hideKeyBoard(binding.layoutAccountTextInput.etAccount);
        showTermsService();
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }
    };

    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(myColor);
    // Example: a label of 8 characters and terms text of 5 gives start 8 and end 14. The span
    // covers the joining space plus the terms text, since the +1 accounts for the space.
    int startIndexOfLink = tosLabel.length();
    int endIndexOfLink = toa.length() + startIndexOfLink + 1;

    mySpannable.setSpan(myClickableSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    mySpannable.setSpan(foregroundColorSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    binding.tvCheckbox.setText(mySpannable);
    // LinkMovementMethod is what lets the ClickableSpan receive taps.
    binding.tvCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void setupToolbar() {
    // Assumes this fragment is a child of DialogManagerFragment; the cast fails for any other
    // parent.
    mDirectionFrom = ((DialogManagerFragment) getParentFragment()).getDirection();
    int resId = R.drawable.ic_dialog_back;

    // Direction 2 shows a close icon that closes the whole dialog. Any other value shows a back
    // icon that pops one page.
    if (mDirectionFrom == 2) {
      resId = R.drawable.ic_dialog_close;
    }

    Drawable drawable = DrawableUtils.getDrawable(getContext(), resId);
    binding.toolbar.setNavigationIcon(drawable);
    binding.toolbar.setNavigationOnClickListener((v) -> {
      if (mDirectionFrom == 2) {
        closeDialog();
      } else {
        flipBack(false);
      }
    });
  }

  void clearFocus() {
    hideKeyBoard(binding.layoutAccountTextInput.etAccount);
    binding.etFullName.clearFocus();
    binding.layoutAccountTextInput.etAccount.clearFocus();
    binding.etNewPassword.clearFocus();
    binding.etRetypeNewPassword.clearFocus();
  }

  @Override
  public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to the Facebook handler first. Only the Twitter request code is reported
    // as consumed.
    accountLogin.fbOnActivityResult(requestCode, resultCode, data);
    if (requestCode == JaltetixConsts.TWITTER_REQUEST_CODE) {
      accountLogin.initControl(data);
      return true;
    }
    return false;
  }

  @Override
  public void onDestroy() {
    // Cancels the registration call before the base class cancels everything in mCalls.
    if (mCreateAccountCall != null) {
      mCreateAccountCall.cancel();
    }
    super.onDestroy();
  }

  @Override
  public void onSocialSuccess() {
    mProgressViewStub.showProgress();
  }

  @Override
  public void onSocialFail(String error) {
    mProgressViewStub.hideProgress();
    showMessageDialog(1, error, getString(R.string.error));
  }

  @Override
  public void onSocialCancel() {
    mProgressViewStub.hideProgress();
  }

  @Override
  public void onUserInfoComplete(String json) {
    mProgressViewStub.hideProgress();
    // Direction 3 pops two pages and fires the one-shot purchase listener. Any other direction
    // closes the whole dialog.
    if (mDirectionFrom == 3) {
      flipBack(true);
      completePurchase();
    } else {
      closeDialog();
    }
  }

  @Override
  protected void closeDialog() {
    // The dismiss listener runs before the base class removes the dialog and hides the keyboard.
    if (dialogDismissListener != null) {
      dialogDismissListener.onDialogDismiss();
    }
    super.closeDialog();
  }

  private void createAccountAction() {
    String name = binding.etFullName.getText().toString();
    String accountName = binding.layoutAccountTextInput.etAccount.getText().toString();
    String password = binding.etNewPassword.getText().toString();
    String passwordRetype = binding.etRetypeNewPassword.getText().toString();
    boolean accepted = binding.checkboxNotification.isChecked();
    // Nothing is sent unless every check passes.
    if (validateAccountRequirements(name, accountName, password, passwordRetype, accepted)) {
      createAccount(name, accountName, password);
    }
  }

  /**
   * Checks run in a fixed order: name, email present, email format, password present, password
   * strength, retype match, terms. The first failure shows a message and stops. Example: an empty
   * name with a bad email shows only the name message.
   */
  private boolean validateAccountRequirements(String name, String email, String password, String passwordRetype,
      boolean accepted) {
    if (ValidationUtils.isEmpty(name)) {
      showMessageDialog(1, getString(R.string.required_message_name),
          getString(R.string.heads_up));
      return false;
    }

    // account
    if (ValidationUtils.isEmpty(email)) {
      showMessageDialog(1, getString(R.string.required_message_email),
          getString(R.string.heads_up));
      return false;
    } else if (!ValidationUtils.isValidEmail(email)) {
      showMessageDialog(1, getString(R.string.invalid_message_email),
          getString(R.string.uh_oh));
      return false;
    }

    // password
    if (ValidationUtils.isEmpty(password)) {
      showMessageDialog(1, getString(R.string.required_message_password),
          getString(R.string.heads_up));
      return false;
    } else if (ValidationUtils.isInvalidPassword(password)) {
      showMessageDialog(1, getString(R.string.error_weak_password),
          getString(R.string.heads_up));
      return false;
    } else if (!ValidationUtils.isPasswordEqual(password, passwordRetype)) {
      showMessageDialog(1, getString(R.string.mismatch_message_password),
          getString(R.string.error));
      return false;
    }

    // The terms message dialog is shown with a null title.
    if (!accepted) {
      showMessageDialog(1, getString(R.string.tos_message), null);
      return false;
    }
    return true;
  }

  private void loginFacebook() {
    if (NetworkUtils.isConnected()) {
      accountLogin.socialFacebookLogin(getActivity());
    } else {
      showNoInternetDialog();
    }
  }

  /**
   * Used as the callback for the automatic login that follows a successful registration. A failure
   * logs the message, hides progress and shows the mapped error.
   */
  private LoginListener loginCallback = new LoginListener() {
    @Override
    public void onFail(AuthErrorResponse errorResponse) {
      LogUtils.e(errorResponse.getMessage());
      mProgressViewStub.hideProgress();
      handleLoginErrors(errorResponse);
    }

    @Override
    public void onSuccess(String information) {
    }
  };

  private void loginTwitter() {
    if (NetworkUtils.isConnected()) {
      accountLogin.socialTwitterLogin(getActivity());
    } else {
      showNoInternetDialog();
    }
  }

  private void createAccount(String name, String email, String password) {
    if (NetworkUtils.isConnected()) {
      mProgressViewStub.showProgress();
      hideKeyBoard(binding.etNewPassword);
      // Progress is shown and the keyboard hidden before the request is queued. The overlay stays
      // up after a successful response until the login callback fails or onUserInfoComplete runs.
      mCreateAccountCall = mRemoteApiManager.createAccount(name, email, password);
      mCreateAccountCall.enqueue(new Callback<Status>() {
        @Override
        public void onResponse(@NonNull Call<Status> call, @NonNull Response<Status> response) {
          // When the app-update gate blocks the request, the response is ignored and only a debug
          // log is written, so the user sees no message.
          if (RxEventsBox.AppUpdateAvailableEvent.isAllowed()) {
            if (HttpValidator.validateResponseAndStatus(response)) {
              // Logs in with the credentials the account was just created with.
              AuthManager.getInstance().login(email, password, loginCallback);
            } else {
              mProgressViewStub.hideProgress();
              handleCreateAccountErrors(response);
            }
          } else {
            mProgressViewStub.hideProgress();
            LogUtils.d(getClass().getName() + ": registration is not allowed due to update available!");
          }
        }

        // A transport failure only hides the progress overlay; no message is shown.
        @Override
        public void onFailure(@NonNull Call<Status> call, @NonNull Throwable cause) {
          mProgressViewStub.hideProgress();
        }
      });
      // Tracked in the base class list so DialogParentFragment.onDestroy cancels it as well.
      mCalls.add(mCreateAccountCall);
    } else {
      showNoInternetDialog();
    }
  }

  private void handleCreateAccountErrors(Response<Status> response) {
    String message = AuthManager.getInstance().handleAccountErrors(response);
    // A dialog appears only when AuthManager maps the response to a non-blank message.
    if (StringUtils.isNoneBlank(message)) {
      showMessageDialog(1, message, getString(R.string.error));
    }
  }

  private void handleLoginErrors(AuthErrorResponse errorResponse) {
    String message = AuthManager.getInstance().handleAccountErrors(errorResponse);
    if (StringUtils.isNoneBlank(message)) {
      showMessageDialog(1, message, getString(R.string.error));
    }
  }

  private void showTermsService() {
    HtmlContentFragment htmlContentFragment = new HtmlContentFragment();
    // Passes the current root height to the terms page under the key "HEIGHT".
    int height = binding.layoutRoot.getHeight();
    Bundle args = new Bundle();
    args.putInt("HEIGHT", height);
    htmlContentFragment.setArguments(args);
    flipPage(htmlContentFragment, "privacy");
  }

  @Override
  public boolean onBackPressed() {
    return true;
  }

  private void showLoginDialog() {
    flipPage(LoginFragment.newFragment(), "settings_login");
  }

  public void setDialogDismissListener(OnDialogDismissListener dialogDismissListener) {
    this.dialogDismissListener = dialogDismissListener;
  }
}
