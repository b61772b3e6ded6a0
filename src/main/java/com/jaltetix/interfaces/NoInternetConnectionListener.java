/*
 * Asks the implementer to show a dialog about missing internet connectivity.
 */
package com.jaltetix.interfaces;

public interface NoInternetConnectionListener {
	public void showNoInternetDialog();
}
