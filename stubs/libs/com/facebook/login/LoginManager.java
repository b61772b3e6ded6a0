// Stand-in for the Facebook SDK's LoginManager (com.facebook.login). The sign-in service is not
// rebuilt: a sign-in ends at once, as cancelled, unless a test's own call set a signed-in profile
// (Profile.setCurrentProfile); then it succeeds with a token for that profile.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;
import java.util.UUID;

public final class LoginManager {
    private static final LoginManager sInstance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * The permissions are ignored; the SDK asks the user to grant them.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Profile profile = Profile.getCurrentProfile();
        if (callback == null) {
            return;
        }
        if (profile != null) {
            callback.onSuccess(new LoginResult(new AccessToken(UUID.randomUUID().toString(), profile)));
        } else {
            callback.onCancel();
        }
    }

    public void logOut() {
        Profile.setCurrentProfile(null);
    }
}
