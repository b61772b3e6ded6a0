/*
 * Profile from a user info response; the fields start null and have private setters, so only
 * deserialization fills them.
 */
package com.jaltetix.data.auth

import com.google.gson.annotations.SerializedName

class UserInfoResponse {
    var account: Account? = null
        private set

    @SerializedName(value = "full_name")
    var fullName: String? = null
        private set

    @SerializedName(value = "intercom_identity_code")
    var intercomIdentityCode: String? = null
        private set
}
