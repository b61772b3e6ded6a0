/*
 * Callback invoked when the input method reports a back action.
 */
package com.jaltetix.interfaces;

public interface EditTextBackPressedListener {
	public void onImeBack();
}
