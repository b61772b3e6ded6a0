/*
 * Performs the server log-in for email/password and social users, optionally gated by an access
 * check, and stores the returned tokens and login state in shared preferences. After a successful
 * log-in it records user data through the AccountLogin singleton, binds any guest account, starts
 * the subscription load and notifies the LoginListener. refreshToken reuses the stored refresh
 * token synchronously. logoutAction revokes that token, wipes preferences, social sessions and
 * cached IDs, and broadcasts an update. The handleAccountErrors overloads map server error codes
 * to localized strings and fall back to the server's own text.
 */
package com.jaltetix.manager.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.constants.TwitterConstants;
import com.jaltetix.data.accountSettings.Status;
import com.jaltetix.data.auth.AuthErrorResponse;
import com.jaltetix.data.auth.AuthRequest;
import com.jaltetix.data.auth.AuthResponse;
import com.jaltetix.data.auth.AuthSocialRequest;
import com.jaltetix.data.auth.RefreshTokenRequest;
import com.jaltetix.data.auth.UserInfo;
import com.jaltetix.data.auth.UserInfoResponse;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.exceptopn.AuthException;
import com.jaltetix.fragment.library.mylibrary.MyLibraryFragment;
import com.jaltetix.interfaces.LoginListener;
import com.jaltetix.manager.GuestManager;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.manager.apiconnectionmanager.models.CanAccessResponse;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPAuthApi;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPNewsstandApi;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.notifications.NotificationSettingsManager;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.StringUtils;
import com.jaltetix.utils.TwitterUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Used for user log in/out actions
 */
public class AuthManager {
    /**
     * Code set on the error passed to onFail when the access check answers anything but "1";
     * callers can compare against it to tell a denial from other failures.
     */
    public static final String ACCESS_DENIED_CODE = "access_denied_code";
    private static AuthManager instance = null;

    /**
     * Static but assigned in the constructor, so it is set once getInstance first runs; every use
     * in this class goes through the instance.
     */
    private static AccountLogin accountLogin;

    private AuthManager() {
        accountLogin = AccountLogin.getInstance();
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    /**
     * Login user
     *
     * @param email         user login
     * @param password      user password
     * @param loginListener login callback
     */
    public void login(String email, String password, LoginListener loginListener) {
        login(email, password, null, loginListener);
    }

    public void login(final String email, final String password,
                      final String loginType,
                      final LoginListener loginListener) {

        // A valid auth response goes through the access check before loginSuccess stores anything.
        // A rejected response is parsed into the server's error, and a network failure passes on
        // the throwable's message.
        JCSIPAuthApi.getJcsipEndpoints().auth(new AuthRequest(email, password, loginType)).
                enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                        if (HttpValidator.validateResponse(response)) {
                            checkCanAccessThenLogin(() -> loginSuccess(response.body(), email, loginListener), loginListener);
                        } else {
                            if (loginListener != null) {
                                AuthErrorResponse error = parseAuthError(response);
                                loginListener.onFail(error);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        if (loginListener != null) {
                            loginListener.onFail(new AuthErrorResponse(t.getMessage()));
                        }
                    }
                });
    }

    /**
     * Social login
     */
    public void socialLogin(final UserInfo userInfo, final LoginListener loginListener) {
        // Same flow as the email log-in, but on success the steps run inline: tokens first, then
        // the social user data, a library sync and the guest bind with subscription load, and only
        // then onSuccess. Any exception in those steps becomes a plain failure. A network failure
        // reports an empty error rather than the throwable's message.
        JCSIPAuthApi.getJcsipEndpoints().authSocial(new AuthSocialRequest(userInfo)).
                enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                        if (HttpValidator.validateResponse(response)) {
                            checkCanAccessThenLogin(() -> {
                                try {
                                    storeAuthData(response.body());
                                    accountLogin.storeJUserData(userInfo);
                                    LibraryManager.getInstance().syncLibrary();
                                    bindGuestAccountAndLoadSubscriptions();
                                    if (loginListener != null) {
                                        loginListener.onSuccess(null);
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("socialLogin failed! " + e.getMessage());
                                    if (loginListener != null) {
                                        loginListener.onFail(new AuthErrorResponse());
                                    }
                                }
                            }, loginListener);
                        } else {
                            if (loginListener != null) {
                                AuthErrorResponse error = parseAuthError(response);
                                loginListener.onFail(error);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        if (loginListener != null) {
                            loginListener.onFail(new AuthErrorResponse());
                        }
                    }
                });
    }

    /**
     * When user is logged
     * get info about user and store it as the current user
     *
     * @param email user email
     */
    private void getUserInfo(String email) {
        // Its result arrives independently of the log-in outcome. On success it writes the user
        // data again, with the server's full name as the first name. A failure is only logged, and
        // the log-in stays in place.
        JCSIPNewsstandApi.getJcsipEndpoints().getUserInfo().enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(final Call<UserInfoResponse> call, final Response<UserInfoResponse> response) {
                if (HttpValidator.validateResponse(response)) {
                    UserInfo userInfo = new UserInfo().
                            setLoginProvider("Jaltetix").
                            setEmail(email).
                            setFirstName(response.body().getFullName());
                    accountLogin.storeJUserData(userInfo);
                } else {
                    LogUtils.e("getUserInfo failed!" + response.code());
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                LogUtils.e("getUserInfo failed!" + t.getMessage());
            }
        });
    }

    /**
     * Stores the tokens first, then the basic user data, then the user-info fetch and the guest
     * bind with subscription load. The listener hears of success before the library sync and the
     * push-token send. An exception at any step is logged and turned into onFail.
     */
    private void loginSuccess(final AuthResponse authResponse, final String email, final LoginListener loginListener) {
        try {
            storeAuthData(authResponse);
            // Recorded before the loads, as social log-ins do: completeUserInfo reports it
            accountLogin.storeJUserData(new UserInfo().setLoginProvider("Jaltetix").setEmail(email));
            getUserInfo(email);

            bindGuestAccountAndLoadSubscriptions();

            if (loginListener != null) {
                loginListener.onSuccess(null);
            }

            LibraryManager.getInstance().syncLibrary();
            NotificationSettingsManager.getInstance().sendToken();

        } catch (Exception e) {
            LogUtils.e("login failed! " + e.getMessage());
            if (loginListener != null) {
                loginListener.onFail(new AuthErrorResponse());
            }
        }
    }

    private void checkCanAccessThenLogin(final Runnable login,
                                         final LoginListener loginListener) {

        // The private_content flag decides whether the server must confirm access; when it is
        // false the login step runs at once on the current thread.
        if (JaltetixApplication.getContext().getResources().getBoolean(R.bool.private_content)) {
            JCSIPApi.getJcsipEndpoints()
                    .checkCanAccess()
                    .enqueue(new Callback<CanAccessResponse>() {
                        @Override
                        public void onResponse(Call<CanAccessResponse> call, Response<CanAccessResponse> response) {
                            if (HttpValidator.validateResponse(response)) {
                                // Only the exact string "1" grants access. "0", null or any other
                                // value is denied with ACCESS_DENIED_CODE and the access_denied
                                // message.
                                if ("1".equals(response.body().getCanAccess())) {
                                    login.run();
                                } else {
                                    String context = JaltetixApplication.getContext().getString(R.string.access_denied);
                                    AuthErrorResponse error = new AuthErrorResponse(context);
                                    error.setCode(ACCESS_DENIED_CODE);
                                    loginListener.onFail(error);
                                }

                            } else {
                                // A failed access check is logged and reported to the listener.
                                LogUtils.e("checkCanAccessRequest failed!");
                                if (loginListener != null) {
                                    loginListener.onFail(new AuthErrorResponse());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CanAccessResponse> call, Throwable t) {
                            LogUtils.e("checkCanAccessRequest failed!");
                            if (loginListener != null) {
                                loginListener.onFail(new AuthErrorResponse());
                            }
                        }
                    });
        } else {
            login.run();
        }
    }

    /**
     * Revoke the stored refresh token on the server
     */
    private void revokeToken() {
        // The token is read when this is called, so logoutAction calls it before the preferences
        // are cleared. The request then finishes on its own and its result is only logged.
        final String refreshToken = SharedPreferenceUtils.loadStringFromPreference(
                "PREF_REFRESH_TOKEN"
        );
        JCSIPAuthApi.getJcsipEndpoints().revokeToken(new RefreshTokenRequest(refreshToken)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                // Success is judged as a no-content response, since revocation returns no body to
                // check.
                if (HttpValidator.validateNoContentResponse(response)) {
                    LogUtils.i("revokeToken succeed!");
                } else {
                    LogUtils.e("revokeToken failed!");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                LogUtils.e("revokeToken failed!" + t.getMessage());
            }
        });
    }

    /**
     * Marks the user as logged in and saves both tokens; refreshToken and revokeToken read the
     * refresh token stored here.
     */
    private void storeAuthData(AuthResponse responseBody) {
        SharedPreferenceUtils.storeBooleanInPreference("LOGIN_STATE", true);
        SharedPreferenceUtils.storeStringInPreference("PREF_JWT_TOKEN", responseBody.getAccessToken());
        SharedPreferenceUtils.storeStringInPreference("PREF_REFRESH_TOKEN", responseBody.getRefreshToken());
    }


    /**
     * Returns the parsed server error. If reading or parsing fails, it returns an empty error with
     * the generic login failure message. An empty body yields the same generic error.
     */
    public AuthErrorResponse parseAuthError(Response response) {
        // Kept as the fallback: if reading or parsing throws, the assignment never happens and
        // this empty instance gets the generic message. The error body can be read only once, so
        // callers must not read it before this.
        AuthErrorResponse errorResponse = new AuthErrorResponse();

        try {
            errorResponse = new Gson().fromJson(
                    response.errorBody().string(), AuthErrorResponse.class
            );
        } catch (IOException | JsonSyntaxException e) {
            LogUtils.e("parseAuthError failed! " + e.getMessage());
            errorResponse.setMessage(JaltetixApplication.getContext().getString(R.string.login_failed));
        }

        if (errorResponse == null) {
            errorResponse = new AuthErrorResponse();
            errorResponse.setMessage(JaltetixApplication.getContext().getString(R.string.login_failed));
        }

        return errorResponse;
    }

    /**
     * The callback loads subscriptions once binding completes; the returned flag tells the caller
     * whether that callback is pending.
     */
    private boolean bindGuestAccount() {
        GuestManager guestManager = GuestManager.getInstance();

        return guestManager.bindGuestAccount(() -> {
            accountLogin.loadSubscriptionInfo();
        });
    }

    /**
     * Binds the guest account and loads subscriptions once binding is done,
     * or loads them right away if binding did not start
     */
    private void bindGuestAccountAndLoadSubscriptions() {
        if (!bindGuestAccount()) {
            accountLogin.loadSubscriptionInfo();
        }
    }


    /**
     * Requests a new access token with the stored refresh token
     *
     * @return jwt token if successful
     * @throws AuthException if the request fails
     */
    public String refreshToken() throws AuthException {
        // Runs the request synchronously, so it must be called off the main thread. The server's
        // refresh token is replaced by the one just sent before storing, so the stored refresh
        // token stays the same and only the access token changes. Both an invalid response and an
        // IOException end in AuthException.
        String refreshToken = SharedPreferenceUtils.loadStringFromPreference("PREF_REFRESH_TOKEN");
        RefreshTokenRequest request = new RefreshTokenRequest(refreshToken);
        try {
            Response<AuthResponse> response = JCSIPAuthApi.getJcsipEndpoints().refreshToken(request).execute();
            if (HttpValidator.validateResponse(response)) {
                final AuthResponse authBody = response.body();
                authBody.setRefreshToken(refreshToken);
                storeAuthData(authBody);
                return authBody.getAccessToken();
            }

        } catch (IOException e) {
            LogUtils.e("refreshToken failed! " + e.getMessage());
        }
        throw new AuthException("Refresh token request failed!");
    }


    public void logoutAction() {
        // Revocation reads the refresh token when it is called, so it must stay ahead of the
        // preference clear.
        revokeToken();
        SharedPreferenceUtils.clearAllExceptGlobalData();
        SharedPreferenceUtils.setAccountStatusChange(true);
        // LOGIN_STATE is written after the clear, so it ends up as an explicit false.
        SharedPreferenceUtils.storeBooleanInPreference("LOGIN_STATE", false);

        MagazineResInfo.getInstance().clearIds();

        logoutFacebook();
        logoutTwitter();
        LibraryManager.getInstance().clearAllData();
        // Same action that completeUserInfo broadcasts, so receivers refresh their ID sets after
        // logout just as they do after a log-in.
        Intent intent = new Intent("filter_update_id_set");
        LocalBroadcastManager.getInstance(JaltetixApplication.getContext()).sendBroadcast(intent);
        MyLibraryFragment.clearCachedMagazines();
    }

    private void logoutFacebook() {
        // LoginManager needs an initialized SDK, so the log-out is skipped when the SDK was never
        // set up.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
    }

    private void logoutTwitter() {
        // Blanks the stored OAuth token and secret in the default shared preferences and clears
        // the logged-in flag. apply writes asynchronously, and then the in-memory Twitter state is
        // reset.
        Context context = JaltetixApplication.getContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = prefs.edit();
        e.putString(TwitterConstants.PREFERENCE_TWITTER_OAUTH_TOKEN, "");
        e.putString(TwitterConstants.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, "");
        e.putBoolean(TwitterConstants.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
        e.apply();
        TwitterUtils.reset();
    }

    //***methods for handling account error codes***//

    public String handleAccountErrors(Response<Status> response) {
        // Returns null when the response has no body; otherwise the body's code and message are
        // mapped.
        String message = null;
        if (HttpValidator.hasResponseBody(response)) {
            return handleAccountErrors(response.body().getCode(), response.body().getMessage());
        }
        return message;
    }

    public String handleAccountErrors(AuthErrorResponse error) {
        return handleAccountErrors(error.getCode(), error.getMessage());
    }

    public String handleAccountErrors(String code, String backendMessage) {
        String errorMessage;
        Context context = JaltetixApplication.getContext();
        try {
            String packageName = context.getPackageName();
            // Looks up a string resource named error_ plus the code; for example, code
            // email_in_use looks for error_email_in_use. An unknown name gives identifier 0, so
            // getString throws Resources.NotFoundException and the decoded server message is used
            // instead.
            errorMessage = context.getString(context.getResources().getIdentifier("error_" + code, "string", packageName));
        } catch (Resources.NotFoundException e) {
            errorMessage = StringUtils.decodeString(backendMessage);
        }
        return errorMessage;
    }
}
