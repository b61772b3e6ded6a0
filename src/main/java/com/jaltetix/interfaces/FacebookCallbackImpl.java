/*
 * Handles a Facebook login result by asking the Graph API for the user's id, names and email, then
 * hands a UserInfo tagged "facebook" to the registered SocialJaltetixLoginListener. When the Graph
 * reply has no user object or lacks a requested field, it falls back to the SDK's current Profile.
 * If no profile is cached yet, it starts a ProfileTracker and reports once a profile change
 * arrives. Errors are logged and forwarded to the same listener, while cancellations are only
 * logged. The listener must be registered through addSocialJaltetixListener before results come
 * in, or they are dropped.
 */
package com.jaltetix.interfaces;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.jaltetix.data.auth.UserInfo;
import com.jaltetix.utils.LogUtils;

import org.json.JSONException;

/**
 * Facebook callback class
 */
public final class FacebookCallbackImpl implements FacebookCallback<LoginResult> {

    /**
     * Kept as a field so the anonymous tracker can reach and stop itself after the first profile
     * change that carries a profile.
     */
    private ProfileTracker mProfileTracker;
    /**
     * Single receiver, null until set; a later addSocialJaltetixListener call replaces it.
     */
    private SocialJaltetixLoginListener socialJaltetixLoginListener;

    @Override
    public void onSuccess(final LoginResult loginResult) {
        // The lambda runs after executeAsync completes, so the listener field is read at reply
        // time, not when the request is created.
        final GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(), (me, response) -> {
                    LogUtils.i(response.toString());
                    if (socialJaltetixLoginListener != null) {
                        // With no user object there is no JSON to read, so the cached or tracked
                        // SDK profile is used instead, and that fallback UserInfo carries no
                        // email.
                        if (me == null) {
                            tryToGetProfileWithTracker();
                            return;
                        }
                        try {
                            LogUtils.i("Facebook GraphResponse: User successfully logged in! " + me.toString());
                            UserInfo userInfo = new UserInfo().setLoginProvider("facebook")
                                    .setUserId(me.getString("id"))
                                    .setFirstName(me.getString("first_name"))
                                    .setLastName(me.getString("last_name"))
                                    .setEmail(me.getString("email"));
                            socialJaltetixLoginListener.socialLogin(userInfo);
                        } catch (JSONException e) {
                            // getString throws when a key is absent, for example a reply without
                            // "email"; the profile fallback then supplies only id and names.
                            e.printStackTrace();
                            tryToGetProfileWithTracker();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the reply to the four fields read in the callback; these names must match the
        // keys passed to getString.
        parameters.putString("fields", "id, first_name, last_name, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void tryToGetProfileWithTracker() {
        Profile profile = Profile.getCurrentProfile();
        if (profile == null) {
            // No profile is cached yet, so the code waits for the SDK to announce one.
            mProfileTracker = new ProfileTracker() {
                @Override
                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                    // the new profile, when present, overrides the old one
                    if (oldProfile != null || currentProfile != null) {
                        // Empty defaults cover the case where only one of the two profiles is
                        // present; for example, with old null and current set, the current values
                        // are used.
                        String userId = "", firstName = "", lastName = "";
                        if (oldProfile != null) {
                            userId = oldProfile.getId();
                            firstName = oldProfile.getFirstName();
                            lastName = oldProfile.getLastName();
                        }
                        if (currentProfile != null) {
                            userId = currentProfile.getId();
                            firstName = currentProfile.getFirstName();
                            lastName = currentProfile.getLastName();
                        }
                        if (socialJaltetixLoginListener != null) {
                            UserInfo userInfo = new UserInfo().setLoginProvider("facebook")
                                    .setUserId(userId)
                                    .setFirstName(firstName)
                                    .setLastName(lastName);
                            socialJaltetixLoginListener.socialLogin(userInfo);
                        }
                        // Stopping after the first change that carries any profile keeps later
                        // profile changes from calling socialLogin again.
                        mProfileTracker.stopTracking();
                        LogUtils.i("FacebookCallback: User successfully logged in as " + firstName);
                    }
                }
            };
            mProfileTracker.startTracking();
        } else {
            LogUtils.i("FacebookCallback: User successfully logged in as " + profile.getName());
            if (socialJaltetixLoginListener != null) {
                UserInfo userInfo = new UserInfo().setLoginProvider("facebook")
                        .setUserId(profile.getId())
                        .setFirstName(profile.getFirstName())
                        .setLastName(profile.getLastName());
                socialJaltetixLoginListener.socialLogin(userInfo);
            }
        }
    }

    @Override
    public void onCancel() {
        // Cancellation is only logged; the listener is not told.
        LogUtils.i("FacebookCallback: User cancelled facebook login action");
    }

    @Override
    public void onError(final FacebookException exception) {
        // The SDK message is passed on as is, and it may be null if the exception carries none.
        String errorMessage = exception.getMessage();
        LogUtils.e("FacebookCallback: Error!! " + errorMessage);
        if (socialJaltetixLoginListener != null) {
            socialJaltetixLoginListener.onFacebookLoginError(errorMessage);
        }
    }

    /**
     * Must be called before login results arrive; stores one listener, replacing any earlier one.
     */
    public void addSocialJaltetixListener(SocialJaltetixLoginListener socialJaltetixLoginListener) {
        this.socialJaltetixLoginListener = socialJaltetixLoginListener;
    }
}
