/*
 * Callback invoked when a private magazine's password check succeeds.
 */
package com.jaltetix.interfaces;

public interface IPrivateMagazineResultListener {
	public void onPrivateMagazinePasswordCheckSuccess();
}
