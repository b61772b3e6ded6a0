/*
 * Callback fired on a back press, passing the caller's current gravity value.
 */
package com.jaltetix.interfaces;

public interface BackPressedListener {
	public void onBackPressed(int currentGravity);
}
