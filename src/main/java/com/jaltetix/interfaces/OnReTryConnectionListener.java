/*
 * Handles a user's choice to retry a connection or dismiss the prompt.
 */
package com.jaltetix.interfaces;

public interface OnReTryConnectionListener {

	void onReTry();
	
	void onDismiss();
}
