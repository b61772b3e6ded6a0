package com.jaltetix.interfaces;

/**
 * This interface should implement from every activity that not using auto changeable toolbar name
 * this activity should implement this interface only in this case and nothing else
 */

public interface OnToolbarTitleDefaultListener {
    /**
     * Sets the toolbar title to the application name.
     */
    void onToolbarTitleSetAppName();
}
