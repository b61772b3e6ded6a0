/*
 * Fetches a Twitter request token off the main thread. When one arrives, it opens OAuthActivity
 * with the token's authentication URL and waits for a result under TWITTER_REQUEST_CODE. The
 * calling context is held weakly so the task does not keep it alive. It must be an Activity, since
 * it is cast to one to start the screen.
 */
package com.jaltetix.asynctask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.activity.OAuthActivity;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.constants.TwitterConstants;
import com.jaltetix.utils.TwitterUtils;

import java.lang.ref.WeakReference;

import twitter4j.auth.RequestToken;

public class TwitterAuthenticateTask extends AsyncTask<String, String, RequestToken> {

    private WeakReference<Context> mRefContext;

    public TwitterAuthenticateTask(Context context) {
        mRefContext = new WeakReference<>(context);
    }

    @Override
    protected RequestToken doInBackground(String... params) {
        return TwitterUtils.getInstance().getRequestToken();
    }

    @Override
    protected void onPostExecute(RequestToken requestToken) {
        if (requestToken != null) {
            Intent intent = new Intent(JaltetixApplication.getContext(),
                    OAuthActivity.class);
            intent.putExtra(TwitterConstants.STRING_EXTRA_AUTHENCATION_URL,
                    requestToken.getAuthenticationURL());
            Context context = mRefContext.get();
            // If the context has been collected, or no token came back, nothing is started.
            if (context != null) {
                ((Activity) context).startActivityForResult(intent, JaltetixConsts.TWITTER_REQUEST_CODE);
            }
        }
    }
}
