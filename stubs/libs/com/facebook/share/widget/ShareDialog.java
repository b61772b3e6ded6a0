// Stand-in for the Facebook SDK's ShareDialog (com.facebook.share.widget). Nothing is posted: a share
// ends at once, as cancelled, unless a test's own call set a signed-in profile
// (Profile.setCurrentProfile); then it succeeds with a post id.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.UUID;

public final class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public enum Mode {
        AUTOMATIC
    }

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /**
     * Answers at once; the SDK opens a dialog and answers later.
     */
    public void show(ShareContent content, Mode mode) {
        if (callback == null) {
            return;
        }
        if (Profile.getCurrentProfile() != null) {
            callback.onSuccess(new Sharer.Result(UUID.randomUUID().toString()));
        } else {
            callback.onCancel();
        }
    }
}
