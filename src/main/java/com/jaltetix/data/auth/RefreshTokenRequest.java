package com.jaltetix.data.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the token refresh and revoke requests.
 */
public class RefreshTokenRequest {

    /**
     * Sent as {"refresh_token": token}; the name must match the server's key.
     */
    @SerializedName("refresh_token")
    private final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
