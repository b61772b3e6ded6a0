/*
 * Finishes or restores a Twitter login off the main thread and hands the resulting profile to a
 * SocialJaltetixLoginListener. With a non-empty first argument, it trades the shared request token
 * and that value for an access token. It then saves the token, secret and a logged-in flag in the
 * default shared preferences and loads the user. With an empty or null argument, it rebuilds the
 * access token from those saved values instead. The listener must be set through
 * addSocialJaltetixListener before the task completes, or the result is dropped.
 */
package com.jaltetix.asynctask;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.constants.TwitterConstants;
import com.jaltetix.data.auth.UserInfo;
import com.jaltetix.interfaces.SocialJaltetixLoginListener;
import com.jaltetix.utils.TwitterUtils;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterGetAccessTokenTask extends AsyncTask<String, String, User> {

    private SocialJaltetixLoginListener socialJaltetixLoginListener;

    @Override
    protected User doInBackground(String... strings) {
        Twitter twitter = TwitterUtils.getInstance().getTwitter();

        AccessToken accessToken;
        RequestToken requestToken = TwitterUtils.getInstance().getRequestToken();
        User twitterUser = null;
        //checking whether link is successful or not
        if (!TextUtils.isEmpty(strings[0])) {
            try {
                // The first argument serves as the OAuth verifier for the request token held by
                // TwitterUtils.
                accessToken = twitter.getOAuthAccessToken(requestToken, strings[0]);
                SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(JaltetixApplication.getContext()).edit();
                e.putString(TwitterConstants.PREFERENCE_TWITTER_OAUTH_TOKEN, accessToken.getToken());
                e.putString(TwitterConstants.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, accessToken.getTokenSecret());
                e.putBoolean(TwitterConstants.PREFERENCE_TWITTER_IS_LOGGED_IN, true);
                // apply writes the preferences in the background, so the showUser call below does
                // not wait for the save.
                e.apply();
                twitterUser = twitter.showUser(accessToken.getUserId());

                return twitterUser;
            } catch (TwitterException e) {
                e.printStackTrace();
            }

        } else {
            // Reads back the token and secret stored by the branch above.
            String access_token = PreferenceManager.getDefaultSharedPreferences(JaltetixApplication.getContext()).
                    getString(TwitterConstants.PREFERENCE_TWITTER_OAUTH_TOKEN, "");
            String access_token_secret = PreferenceManager.getDefaultSharedPreferences(JaltetixApplication.getContext()).
                    getString(TwitterConstants.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, "");
            accessToken = new AccessToken(access_token, access_token_secret);
            try {
                // setTwitterFactory runs before getTwitter, so the instance fetched next is
                // obtained after the stored token has been applied.
                TwitterUtils.getInstance().setTwitterFactory(accessToken);
                Twitter twitterDataSet = TwitterUtils.getInstance().getTwitter();
                twitterUser = twitterDataSet.showUser(accessToken.getUserId());
                return twitterUser;
            } catch (TwitterException e) {
                e.printStackTrace();
            }

        }

        // Reached only after a TwitterException; onPostExecute then reports the failure.
        return null;
    }

    @Override
    protected void onPostExecute(User user) {
        UserInfo userInfo;
        // A user is passed on with the provider set to "twitter" and the numeric id converted to a
        // string; no user is reported as a failed log-in.
        if (socialJaltetixLoginListener != null && user != null) {
            userInfo = new UserInfo().setEmail(user.getEmail())
                    .setUserId(Long.toString(user.getId())).setLoginProvider("twitter").setFirstName(user.getName());
            socialJaltetixLoginListener.socialLogin(userInfo);
        } else if (socialJaltetixLoginListener != null) {
            socialJaltetixLoginListener.onFacebookLoginError(JaltetixApplication.getContext().getString(R.string.login_failed));
        }
    }

    /**
     * Replaces any earlier listener; with null, neither success nor failure is reported.
     */
    public void addSocialJaltetixListener(SocialJaltetixLoginListener loginListener) {
        this.socialJaltetixLoginListener = loginListener;
    }
}
