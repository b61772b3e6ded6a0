/*
 * Contract for an activity hosting a SlidingMenu: it sets the view behind the content by layout id
 * or by view, enables the sliding action bar, and shows the content, the menu or the secondary
 * menu.
 */
package com.jaltetix.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.jaltetix.customview.slidingmenu.SlidingMenu;

public interface SlidingActivityBase {

	SlidingMenu getSlidingMenu();

	public void setSlidingActionBarEnabled(boolean b);

	public void setBehindContentView(int id);

	public void setBehindContentView(View v, ViewGroup.LayoutParams params);

	public void setBehindContentView(View v);

	public void showContent();

	public void showMenu();

	/** Сhanges slide menu state from current state.*/
	public void toggle();

	public void showSecondaryMenu();

}
