/*
 * Notifies the listener that a dialog was dismissed.
 */
package com.jaltetix.interfaces;

public interface OnDialogDismissListener {
    void onDialogDismiss();
}
