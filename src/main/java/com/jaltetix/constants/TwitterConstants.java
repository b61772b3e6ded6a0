package com.jaltetix.constants;

/**
 * Twitter OAuth 1.0a sign-in: the callback the web view watches for, the intent extra that hands
 * the authentication page to OAuthActivity, and the preference keys of the stored session.
 */
public final class TwitterConstants {

    /**
     * Twitter redirects here after sign-in. The URL is never loaded: OAuthWebViewFragment catches
     * it in the web view, so it needs no intent filter.
     */
    public static final String TWITTER_CALLBACK_URL = "jaltetix-oauth://twitter";
    /** The OAuth 1.0a query parameter that carries the verifier on the callback URL. */
    public static final String URL_PARAMETER_TWITTER_OAUTH_VERIFIER = "oauth_verifier";

    /**
     * The intent extra that carries the authentication page's URL to OAuthActivity.
     */
    public static final String STRING_EXTRA_AUTHENCATION_URL = "TWITTER_AUTHENTICATION_URL";

    /**
     * Renaming these preference keys would lose sessions already stored under the old names.
     */
    public static final String PREFERENCE_TWITTER_OAUTH_TOKEN = "TWITTER_OAUTH_TOKEN";
    public static final String PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET = "TWITTER_OAUTH_TOKEN_SECRET";
    public static final String PREFERENCE_TWITTER_IS_LOGGED_IN = "TWITTER_IS_LOGGED_IN";

    private TwitterConstants() {
    }
}
