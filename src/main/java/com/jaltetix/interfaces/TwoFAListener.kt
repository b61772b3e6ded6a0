/*
 * Callback that receives a code string when two-factor authentication succeeds.
 */
package com.jaltetix.interfaces

public interface TwoFAListener {
    fun success(code: String)
}
