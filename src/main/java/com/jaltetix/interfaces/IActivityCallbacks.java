/*
 * Lets a component take activity results and back presses, each reporting a boolean result.
 */
package com.jaltetix.interfaces;

import android.content.Intent;

public interface IActivityCallbacks {
    public boolean onDelegateActivityResult(
            int requestCode,
            int resultCode,
            Intent data);

    public boolean onBackPressed();
}
