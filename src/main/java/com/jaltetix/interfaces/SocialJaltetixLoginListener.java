package com.jaltetix.interfaces;

import com.jaltetix.data.auth.UserInfo;

/**
 * Interface to handle Jaltetix login from social provider's callback
 */
public interface SocialJaltetixLoginListener {
    /**
     * The callback when user trying to sign in using social provider data.
     *
     * @param userInfo user's data
     */
    void socialLogin(UserInfo userInfo);

    /**
     * Allows to process Facebook and Twitter errors, e.g. no internet.
     *
     * @param errorMessage some description of the error
     */
    void onFacebookLoginError(String errorMessage);
}
