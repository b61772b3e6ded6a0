/*
 * Reports a swipe with an integer direction code, or a double tap.
 */
package com.jaltetix.interfaces;

public interface SimpleGestureListener {
	void onSwipe(int direction);

	void onDoubleTap();
}
