/*
 * Password change body, sent under the current_password and new_password JSON keys.
 */
package com.jaltetix.data.auth

import com.google.gson.annotations.SerializedName

data class PasswordRequest(
        @SerializedName(value = "current_password")
        val currentPassword: String,
        @SerializedName(value = "new_password")
        val newPassword: String
)
