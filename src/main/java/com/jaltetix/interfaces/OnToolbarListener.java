package com.jaltetix.interfaces;

/**
 * This interface should implement from every activity that has changeable toolbar
 */

public interface OnToolbarListener {
    /**
     * Flag reports whether the menu indicator is shown.
     */
    void onToolbarVisibilityChanged(boolean isMenuIndicatorShowed);

    void onToolbarSizeChanged(int size);

    /**
     * Restores the toolbar size after onToolbarSizeChanged changes.
     */
    void setDefaultSize();

    void setToolbarRightText(String text);
}
