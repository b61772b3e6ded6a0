/*
 * Token pair returned after auth, read from snake_case JSON keys; isRegistered is false unless the
 * response says otherwise.
 */
package com.jaltetix.data.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(
        @SerializedName(value = "access_token")
        var accessToken: String,
        @SerializedName(value = "refresh_token")
        var refreshToken: String,
        @SerializedName(value = "is_registered")
        var isRegistered: Boolean = false
)
