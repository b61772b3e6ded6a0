package com.jaltetix.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard handling.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard from the window the view is attached to; a detached page has neither. */
    public static void closeKeyBoard(Context context, View view) {
        InputMethodManager manager = context == null ? null
                : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            // Flags 0 set neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the keyboard hides
            // even when the user opened it.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
