/*
 * Delivers a loaded cover image as a Bitmap to the listener.
 */
package com.jaltetix.interfaces;

import android.graphics.Bitmap;

public interface OnCoverLoadedListener{
	public void onCoverLoaded(Bitmap bitmap);
}
