// Stand-in for the Facebook SDK's AccessToken (com.facebook): the token of the signed-in profile.
package com.facebook;

public final class AccessToken {
    private final String token;
    final Profile profile;

    public AccessToken(String token, Profile profile) {
        this.token = token;
        this.profile = profile;
    }
}
