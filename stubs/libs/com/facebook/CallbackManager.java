// Stand-in for the Facebook SDK's CallbackManager (com.facebook). The stand-in sign-in and share
// end at once, without another activity, so no activity result is ever theirs to handle.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    private CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
