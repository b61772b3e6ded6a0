/*
 * Callback reporting that a page attached, given its absolute position number.
 */
package com.jaltetix.interfaces;

public interface CurrentPageAttachListener {
	public void onCurrentPageAttach(int absolutePositionForPageNumber);
}
