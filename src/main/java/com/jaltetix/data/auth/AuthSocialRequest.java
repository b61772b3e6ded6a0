/*
 * Carries a user's social login details as a JSON body for Gson, copied from a UserInfo in the
 * constructor; each setter returns this so calls can be chained.
 */
package com.jaltetix.data.auth;

import com.google.gson.annotations.SerializedName;

public class AuthSocialRequest {

    @SerializedName("social_auth_provider")
    private String socialAuthProvider;

    @SerializedName("user_social_id")
    private String userSocialId;

    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Reads five values from userInfo, so userInfo must be non-null; the user id goes to
     * userSocialId and the login provider to socialAuthProvider, serialized as user_social_id and
     * social_auth_provider.
     */
    public AuthSocialRequest(UserInfo userInfo) {
        setEmail(userInfo.getEmail());
        setUserSocialId(userInfo.getUserId());
        setSocialAuthProvider(userInfo.getLoginProvider());
        setFirstName(userInfo.getFirstName());
        setLastName(userInfo.getLastName());
    }

    public String getSocialAuthProvider() {
        return socialAuthProvider;
    }

    public AuthSocialRequest setSocialAuthProvider(String socialAuthProvider) {
        this.socialAuthProvider = socialAuthProvider;
        return this;
    }

    public String getUserSocialId() {
        return userSocialId;
    }

    public AuthSocialRequest setUserSocialId(String userSocialId) {
        this.userSocialId = userSocialId;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public AuthSocialRequest setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public AuthSocialRequest setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public AuthSocialRequest setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
}
