/*
 * Parameterless notification that a recycler list has scrolled.
 */
package com.jaltetix.interfaces;

public interface OnRecyclerScrollListener {
    void onScrolled();
}
