/*
 * Drives Facebook and Twitter sign-in, hands the resulting UserInfo to AuthManager for the server
 * log-in, and after a log-in loads the user's active subscription set IDs and bought magazine IDs
 * into MagazineResInfo. Facebook results arrive through the callback manager registered in
 * initFacebook and forwarded by fbOnActivityResult, and Twitter results arrive through
 * initControl; both reach socialLogin, whose outcome goes to the SocialCompleteListener.
 * loadSubscriptionInfo starts two requests whose callbacks share an atomic counter. Only when both
 * have finished is the UserInfoLoadListener told and an update broadcast sent. One shared instance
 * keeps the provider, the last activity and the email-retry user ID between calls.
 */
package com.jaltetix.manager.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.asynctask.TwitterAuthenticateTask;
import com.jaltetix.asynctask.TwitterGetAccessTokenTask;
import com.jaltetix.constants.TwitterConstants;
import com.jaltetix.data.auth.AuthErrorResponse;
import com.jaltetix.data.auth.UserInfo;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.dialog.EmailInputDialog;
import com.jaltetix.interfaces.FacebookCallbackImpl;
import com.jaltetix.interfaces.LoginListener;
import com.jaltetix.interfaces.OnEmailTextApplyListener;
import com.jaltetix.interfaces.SocialCompleteListener;
import com.jaltetix.interfaces.SocialJaltetixLoginListener;
import com.jaltetix.interfaces.UserInfoLoadListener;
import com.jaltetix.manager.PurchaseManager;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseBoughtMagazines;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSubscriptions;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.models.jcsip.Subscription;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.TwitterUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Used for managing the social login process and loading of user subscription info
 */
public final class AccountLogin implements SocialJaltetixLoginListener {


    /**
     * Lazily created by getInstance; the constructor is private, so all callers share this
     * instance and its state.
     */
    private static AccountLogin sAccountLogin;
    /**
     * Null until initFacebook runs; fbOnActivityResult dereferences it, so initFacebook must be
     * called first.
     */
    private CallbackManager callbackManager;
    /**
     * Login provider of the latest social attempt or stored user; completeUserInfo passes it to
     * the load listener.
     */
    private String mProvider;
    /**
     * User ID of the account for which an email was typed into the dialog; a second email_in_use
     * for the same ID ends the retry loop instead of reopening the dialog.
     */
    private String emailInUseUserId;
    /**
     * Set by the two social login entry points and used as the host for the email dialog, so a
     * dialog can only open after one of them has run.
     */
    private Activity activity;


    /**
     * Makes the auto-renew check run once; only this class can set it and it never goes back to
     * false, so later subscription loads skip the check.
     */
    private boolean autoRenewChecked = false;
    /**
     * Counts finished subscription and bought-issue requests, so a value of 2 means both are done.
     * It is atomic because the two callbacks may finish in either order.
     */
    private AtomicInteger userCompleteInfoCounter = new AtomicInteger();

    private SocialCompleteListener mSocialCompleteListener;
    private UserInfoLoadListener mUserInfoLoadListener;

    /**
     * Collects the set IDs of active subscriptions into a new set for MagazineResInfo, then passes
     * the full list, expired entries included, to the one-time auto-renew check. An invalid
     * response or a null data list leaves the stored set untouched but still counts as finished,
     * so the completion step is reached on every outcome.
     */
    private Callback<ResponseSubscriptions> jcsipSubscriptionCallback = new Callback<ResponseSubscriptions>() {
        @Override
        public void onResponse(Call<ResponseSubscriptions> call, Response<ResponseSubscriptions> response) {
            if (HttpValidator.validateResponse(response)) {

                if (response.body().data != null) {
                    Set<String> setIDs = new HashSet<>();
                    for (Subscription d : response.body().data) {
                        if (isSubscriptionActive(d)) {
                            setIDs.add(d.setID);
                        }
                    }
                    MagazineResInfo.getInstance().setSubscriptionSetIds(setIDs);
                    autoRenew(response.body().data);
                }
            }

            completeUserInfo();
        }

        // A network failure also counts toward the two completions; without this call the load
        // listener would never be told.
        @Override
        public void onFailure(Call<ResponseSubscriptions> call, Throwable t) {
            completeUserInfo();
        }
    };

    /**
     * Copies the bought magazine IDs into a set, so duplicates collapse, and hands it to
     * MagazineResInfo. As with subscriptions, every outcome counts once toward completion.
     */
    private Callback<ResponseBoughtMagazines> boughtMagazineCallback = new Callback<ResponseBoughtMagazines>() {
        @Override
        public void onResponse(Call<ResponseBoughtMagazines> call, Response<ResponseBoughtMagazines> response) {
            if (HttpValidator.validateResponse(response)) {
                if (response.body().data != null) {
                    HashSet<String> datas = new HashSet<>(response.body().data.magazineIDs);
                    MagazineResInfo.getInstance().setBoughtIds(datas);
                }
            }
            completeUserInfo();
        }

        @Override
        public void onFailure(Call<ResponseBoughtMagazines> call, Throwable t) {
            completeUserInfo();
        }
    };

    public static AccountLogin getInstance() {
        if (sAccountLogin == null) {
            sAccountLogin = new AccountLogin();
        }

        return sAccountLogin;

    }

    private AccountLogin() {
    }

    /**
     * Registers a FacebookCallbackImpl that reports back to this object through socialLogin or
     * onFacebookLoginError, then logs the signing key hashes. Calling it again creates a new
     * callback manager, which replaces the one fbOnActivityResult forwards to.
     */
    public void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        FacebookCallbackImpl facebookCallbackImpl = new FacebookCallbackImpl();
        facebookCallbackImpl.addSocialJaltetixListener(this);
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallbackImpl);

        updateFacebookHashKeys();

    }

    /**
     * Facebook login callback method
     */
    public void fbOnActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * twitter login callback method
     */
    public void initControl(Intent intent) {
        if (intent == null) {
            return;
        }

        String verifier;

        Uri uri = intent.getData();
        // Only a redirect URI that starts with the Twitter callback URL carries the OAuth
        // verifier. The access-token task gets this object as its listener, so a successful
        // exchange lands in socialLogin.
        if (uri != null && uri.toString().startsWith(TwitterConstants.TWITTER_CALLBACK_URL)) {
            verifier = uri.
                    getQueryParameter(TwitterConstants.URL_PARAMETER_TWITTER_OAUTH_VERIFIER);
            TwitterGetAccessTokenTask task = new TwitterGetAccessTokenTask();
            task.addSocialJaltetixListener(this);
            task.execute(verifier);
        } else {

            // Here the task runs with an empty verifier and no listener is added, so this object
            // gets no result from it.
            TwitterGetAccessTokenTask task = new TwitterGetAccessTokenTask();
            task.execute("");
        }

    }

    /**
     * Keeps the activity for a possible email dialog later, then asks for the public profile and
     * email permissions; the result comes back through fbOnActivityResult.
     */
    public void socialFacebookLogin(Activity activity) {
        this.activity = activity;
        LoginManager.getInstance().logInWithReadPermissions(activity,
                Arrays.asList("public_profile", "email"));
    }

    /**
     * Keeps the activity for a possible email dialog later, then starts the Twitter authentication
     * task.
     */
    public void socialTwitterLogin(Activity activity) {
        this.activity = activity;
        new TwitterAuthenticateTask(activity).execute();
    }

    public void setSocialCompleteListener(SocialCompleteListener listener) {
        this.mSocialCompleteListener = listener;
    }


    public void setLoginCompleteListener(UserInfoLoadListener listener) {
        this.mUserInfoLoadListener = listener;
    }

    private void getSubscriptions() {
        JCSIPApi.getJcsipEndpoints().fetchSubscriptions().enqueue(jcsipSubscriptionCallback);
    }

    private void getBoughtIssues() {
        JCSIPApi.getJcsipEndpoints().fetchBoughtMagazinesIDs().enqueue(boughtMagazineCallback);
    }

    @Override
    public void socialLogin(UserInfo userInfo) {
        socialJaltetixLogin(userInfo);
    }

    @Override
    public void onFacebookLoginError(String error) {
        sendSocialFailedEvent(error);
    }

    /**
     * Sends the social user to the server; AuthManager stores tokens and user data and starts the
     * subscription load, and success is then passed on to the SocialCompleteListener. On failure
     * the error code picks the path. An email_in_use for a user who already typed an email fails.
     * A first email_in_use or an email_is_not_sent opens the email dialog, and anything else fails
     * with the generic message. Example: the first try returns email_in_use while emailInUseUserId
     * is still null, so the dialog opens; the user applies an email, the ID is recorded and the
     * call repeats; a second email_in_use now fails.
     */
    private void socialJaltetixLogin(final UserInfo userInfo) {

        mProvider = userInfo.getLoginProvider();

        AuthManager.getInstance().socialLogin(userInfo, new LoginListener() {
            @Override
            public void onSuccess(String response) {
                sendSocialSuccessEvent();
            }

            @Override
            public void onFail(AuthErrorResponse error) {

                switch (error.getCode()) {
                    case "email_in_use": {

                        // The same user already entered another email: report the error
                        if (userInfo.getUserId().equals(emailInUseUserId)) {
                            sendSocialFailedEvent(error.getMessage());
                            ifTwitterReset(userInfo);
                            break;
                        }
                    }
                    // falls through: ask the user for an email
                    case "email_is_not_sent": {
                        openEmailInputDialog(userInfo);
                        break;
                    }

                    default:
                        sendSocialFailedEvent(JaltetixApplication.getContext().getString(R.string.login_failed));
                        ifTwitterReset(userInfo);
                }
            }
        });

    }

    /**
     * Only Twitter attempts reset the Twitter utilities; comparing from the literal makes a null
     * provider a plain no-op.
     */
    private void ifTwitterReset(UserInfo userInfo) {
        if ("twitter".equals(userInfo.getLoginProvider())) {
            TwitterUtils.reset();
        }
    }

    /**
     * Listener calls are skipped while none is set, so events raised before
     * setSocialCompleteListener are lost.
     */
    private void sendSocialFailedEvent(String failMessage) {
        if (mSocialCompleteListener != null) {
            mSocialCompleteListener.onSocialFail(failMessage);
        }
    }

    private void sendSocialSuccessEvent() {
        if (mSocialCompleteListener != null) {
            mSocialCompleteListener.onSocialSuccess();
        }
    }

    /**
     * Applying an email records the user ID, sets the email on the same UserInfo and retries the
     * server log-in, which can come back here once more. Cancelling resets Twitter and reports a
     * cancel rather than a failure.
     */
    private void openEmailInputDialog(final UserInfo userInfo) {
        EmailInputDialog emailDialog = EmailInputDialog.newInstance(activity);
        emailDialog.show(new OnEmailTextApplyListener() {
            @Override
            public void apply(String email) {
                emailInUseUserId = userInfo.getUserId();
                userInfo.setEmail(email);
                socialJaltetixLogin(userInfo);
            }

            @Override
            public void cancel() {
                ifTwitterReset(userInfo);
                if (mSocialCompleteListener != null) {
                    mSocialCompleteListener.onSocialCancel();
                }
            }
        });
    }

    /**
     * Only an isExpired value of 0 counts as active; 1 or any other value is treated as expired.
     */
    private boolean isSubscriptionActive(Subscription d) {
        return d.isExpired == 0;
    }

    private void autoRenew(List<Subscription> subscriptions) {
        if (!autoRenewChecked) {
            PurchaseManager.getInstance().checkAutoRenew(subscriptions);
            autoRenewChecked = true;
        }
    }


    /**
     * Retrieve subscriptions and bought magazines
     */
    public void loadSubscriptionInfo() {
        // Reset before the requests so that a count left over from an earlier, unfinished load
        // cannot make the first callback look like the second.
        userCompleteInfoCounter.set(0);

        getSubscriptions();
        getBoughtIssues();
    }


    /**
     * The first name is stored under the FULL_NAME key, and null values are passed through
     * unchanged. The provider is also what completeUserInfo reports.
     */
    public void storeJUserData(UserInfo userInfo) {
        mProvider = userInfo.getLoginProvider();
        // The preference key is LOGIN_PROVIDE as written; readers must use the same key.
        SharedPreferenceUtils.storeStringInPreference(
                "LOGIN_PROVIDE", userInfo.getLoginProvider()
        );
        SharedPreferenceUtils.storeStringInPreference(
                "FULL_NAME", userInfo.getFirstName()
        );
        SharedPreferenceUtils.storeStringInPreference("USER_EMAIL", userInfo.getEmail());


    }

    /**
     * Runs once per finished request. Example: subscriptions finish first, so the count goes from
     * 0 to 1 and nothing happens; then bought issues finish and the count reaches 2. It is reset
     * to 0, the listener gets the provider and the filter_update_id_set broadcast goes out.
     */
    private void completeUserInfo() {
        if (userCompleteInfoCounter.incrementAndGet() == 2) {
            userCompleteInfoCounter.set(0);

            if (mUserInfoLoadListener != null) {
                mUserInfoLoadListener.onUserInfoComplete(mProvider);
            }

            Intent intent = new Intent("filter_update_id_set");
            LocalBroadcastManager.getInstance(JaltetixApplication.getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Computes a SHA digest of each signing certificate of the named package and logs it in
     * Base64; nothing is stored. A missing package or digest algorithm is logged and ignored.
     */
    private void updateFacebookHashKeys() {

        try {
            PackageInfo info = JaltetixApplication.getContext().getPackageManager().getPackageInfo(
                    "com.jaltetix.apps.jaltetix",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                LogUtils.i("key hash: " +
                        Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            LogUtils.e("Error! Getting Hash Values in LoginFragment: " + e.getMessage());
        }
    }

}
