/*
 * Callbacks to flip forward to a tagged fragment, or flip back, optionally twice.
 */
package com.jaltetix.interfaces;

import androidx.fragment.app.Fragment;

public interface DialogActionListener {
	public void flipPage(Fragment fragment, String tag);
	
	public void flipBack(boolean doubleFlip);
}
