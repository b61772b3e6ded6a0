package com.jaltetix.interfaces;

import com.jaltetix.data.magazinedata.Magazine;

/**
 * Interface used to handle magazine metadata.
 */
public interface OnMagazineMetadataReceived
{
	/**
	 * Callback method for magazine metadata receiving.
	 *
	 * @param magazine the extracted {@code Magazine} object
	 */
	void magazineMetadataReceived(Magazine magazine);

	/**
	 * Called when metadata could not be obtained, instead of the success callback.
	 */
	void onError();
}
