package com.jaltetix.interfaces;

import android.view.View;

/**
 * 
 * This interface is used to pass information about onItemClick events from
 * different categoryFragments
 * 
 */
public interface OnItemClickListener {
	/**
	 * Position is the clicked item's index in its list.
	 */
	public void onItemClick(int position, View view);
}
