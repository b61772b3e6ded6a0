package com.jaltetix.utils;

import com.jaltetix.constants.TwitterConstants;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public final class TwitterUtils {

    /**
     * Created on first use, so the native key getters run only when Twitter is used.
     */
    private static TwitterUtils instance;
    private Twitter twitter;
    private RequestToken requestToken = null;
    private TwitterFactory twitterFactory;

    // Private constructor to implement the Singleton pattern.
    private TwitterUtils() {

        ConfigurationBuilder builder = new ConfigurationBuilder();

        // The native strings are Base64-encoded and are decoded before use.
        builder.setOAuthConsumerKey(AppUtils.base64Decode(getNativeTwitterConsumerKey()));
        builder.setOAuthConsumerSecret(AppUtils.base64Decode(getNativeConsumerSecret()));

        Configuration configuration = builder.build();
        twitterFactory = new TwitterFactory(configuration);
        twitter = twitterFactory.getInstance();
    }

    public static TwitterUtils getInstance() {
        if (instance == null) {
            instance = new TwitterUtils();
        }
        return instance;
    }

    // Switches to a Twitter instance authorized with the given access token.
    public void setTwitterFactory(AccessToken accessToken) {
        twitter = twitterFactory.getInstance(accessToken);
    }

    public Twitter getTwitter() {
        return twitter;
    }

    // Lazily fetches the request token.
    public RequestToken getRequestToken() {
        // A failed fetch leaves the token null, so the next call tries again. Callers must handle
        // a null result.
        try {
            if (requestToken == null) {
                requestToken = twitterFactory.getInstance().getOAuthRequestToken(TwitterConstants.TWITTER_CALLBACK_URL);
            }
        } catch (TwitterException e) {
            e.printStackTrace();
        }
        return requestToken;
    }

    // Drops the singleton and all its tokens; the next getInstance creates a new one.
    public static void reset() {
        // Callers that already hold the old instance keep its tokens; only later getInstance calls
        // see the new one.
        instance = null;
    }

    public native String getNativeTwitterConsumerKey();

    public native String getNativeConsumerSecret();

}
