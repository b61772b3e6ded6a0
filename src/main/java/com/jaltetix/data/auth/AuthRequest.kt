/*
 * Login payload; twoFACode is sent as twofa_totp_or_backup_code and may be null.
 */
package com.jaltetix.data.auth

import com.google.gson.annotations.SerializedName

data class AuthRequest(
        val email: String,
        val password: String,
        @SerializedName(value = "twofa_totp_or_backup_code")
        val twoFACode: String?
)
