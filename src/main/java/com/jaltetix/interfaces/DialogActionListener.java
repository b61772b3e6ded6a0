package com.jaltetix.interfaces;

import androidx.fragment.app.Fragment;

public interface DialogActionListener {
	/**
	 * Second argument is a String flag as it stands, not a boolean.
	 */
	public void flipPage(Fragment fragment, String isFacebook);
	
	public void flipBack(boolean facebookLogin);
}
