/*
 * Navigation callbacks: leave the reader toward a named menu item, or leave subscription carrying
 * viewer data.
 */
package com.jaltetix.interfaces;

import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;

public interface OnSubscriptionListener { 
	void navigateFromReader(String menuItemName);

	void navigateFromSubscription(MagazineViewerActivityDto magazineViewerActivityDto);
}
