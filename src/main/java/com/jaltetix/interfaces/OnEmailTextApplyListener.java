/*
 * Reports that entered email text was applied, passing the text, or that entry was cancelled.
 */
package com.jaltetix.interfaces;

public interface OnEmailTextApplyListener {
    void apply(String emailText);
    void cancel();
}
