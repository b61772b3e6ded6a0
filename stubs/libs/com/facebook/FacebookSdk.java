// Stand-in for the Facebook SDK's FacebookSdk (com.facebook). The sign-in service is not rebuilt;
// this stand-in needs no set-up, so it always counts as initialized.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return true;
    }
}
