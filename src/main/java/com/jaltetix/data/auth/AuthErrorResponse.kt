/*
 * Error body for auth calls: a code to compare against the companion constants, plus a message;
 * the one-argument constructor leaves code null.
 */
package com.jaltetix.data.auth

data class AuthErrorResponse(
        var code: String? = null,
        var message: String? = null) {
    companion object {
        const val EMAIL_IS_NOT_SENT: String = "email_is_not_sent"
        const val TWO_FA_IS_NOT_SENT: String = "2fa_token_not_sent"
        const val TWO_FA_CODE_INCORRECT: String = "2fa_totp_or_backup_code_incorrect"
        const val EMAIL_IN_USE = "email_in_use"
    }

    constructor(message: String?) : this(null, message)
}
