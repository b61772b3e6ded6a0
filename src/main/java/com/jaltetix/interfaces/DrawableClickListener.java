package com.jaltetix.interfaces;

import android.view.View;

/**
 * Class for implements drawable item click event
 */
public interface DrawableClickListener {

	/**
	 * Identifies which compound drawable of the view was clicked.
	 */
	enum DrawablePosition {
		TOP, BOTTOM, LEFT, RIGHT
	}

	void onClick(View view, DrawablePosition target);
}
