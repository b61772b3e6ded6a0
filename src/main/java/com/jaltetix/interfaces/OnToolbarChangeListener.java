/*
 * Toolbar host contract: exposes its layout view and updates page percent, title and percent
 * visibility.
 */
package com.jaltetix.interfaces;

import android.view.View;

public interface OnToolbarChangeListener {

    View getToolbarLayout();

    void updatePercentValue(int pageNumber);

    void onTitleChanged(String title);

    void onPercentVisibilityChanged(boolean visibility);
}
