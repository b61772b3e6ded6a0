package com.jaltetix.interfaces;

/**
 * This interface should implement from every activity that has changeable toolbar name
 */

public interface OnToolbarTitleListener {
    /**
     * Receives the new title for the toolbar.
     */
    void onToolbarTitleChanged(String title);
}
