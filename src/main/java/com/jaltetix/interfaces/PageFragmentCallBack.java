/*
 * Page fragment requests to toggle or hide the tab indicator, close the circle menu, or jump to a
 * page.
 */
package com.jaltetix.interfaces;

public interface PageFragmentCallBack {
	void changeTabPageIndicatorVisibility();

	void closeCircleMenu();

	void hideTabPageIndicatorVisibility();

	void jumpToPage(int page);
}
