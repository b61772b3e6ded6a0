/*
 * Signals that user info loading finished, passing a message string.
 */
package com.jaltetix.interfaces;

public interface UserInfoLoadListener {
    void onUserInfoComplete(String message);

}
