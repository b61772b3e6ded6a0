/*
 * Attaches an auth header to each request before sending it. A logged-in user gets the stored JWT
 * under "access-token", refreshed through AuthManager when JwtUtils reports it invalid. Otherwise,
 * an existing guest gets its account JWT under "JWT". With neither, the request goes out
 * unchanged. An empty user token or a failed refresh triggers a logout, and the request still
 * proceeds without the header.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor;

import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.exceptopn.AuthException;
import com.jaltetix.manager.auth.AuthManager;
import com.jaltetix.utils.JwtUtils;
import com.jaltetix.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class JWTInterceptor implements Interceptor {

    private static final String AUTHORIZATION = "access-token";
    private static final String JWT = "JWT";

    public JWTInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder newRequestBuilder = chain.request().newBuilder();

        // The logged-in check comes first, so a logged-in user never sends the guest token.
        if (SharedPreferenceUtils.isUserLoggedIn()) {

            setJWTToken(newRequestBuilder);

        } else if (SharedPreferenceUtils.isExistsGuestUser()) {

            setGuestJwtToken(newRequestBuilder);

        }

        return chain.proceed(newRequestBuilder.build());
    }

    private void setGuestJwtToken(Request.Builder newRequestBuilder) {
        final String accountIdJWT = SharedPreferenceUtils.getAccountIdJWT();
        // With a single argument, isNoneBlank is true only for a non-null string that is not empty
        // or whitespace.
        if (StringUtils.isNoneBlank(accountIdJWT)) {
            newRequestBuilder.header(JWT, accountIdJWT);
        }
    }

    /**
     * Synchronized on this interceptor instance, so concurrent requests through it validate and
     * refresh one at a time.
     */
    private synchronized void setJWTToken(Request.Builder newRequestBuilder) {

        String jwtToken = SharedPreferenceUtils.loadStringFromPreference("PREF_JWT_TOKEN");
        if (StringUtils.isNoneBlank(jwtToken)) {

            if (JwtUtils.isValidJWT(jwtToken)) {
                newRequestBuilder.header(AUTHORIZATION, jwtToken);
            } else {
                try {
                    jwtToken = AuthManager.getInstance().refreshToken();
                    // The refreshed token is set without a blank check.
                    newRequestBuilder.header(AUTHORIZATION, jwtToken);
                } catch (AuthException e) {
                    LogUtils.e("Refresh token failed! logout action worked!");
                    AuthManager.getInstance().logoutAction();
                }
            }

        } else {
            LogUtils.e("JWT token is empty!");
            AuthManager.getInstance().logoutAction();
        }

    }
}
