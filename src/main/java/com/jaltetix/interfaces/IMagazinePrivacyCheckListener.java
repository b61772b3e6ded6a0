/*
 * Requests a password check for a private magazine, reporting success through the given listener.
 */
package com.jaltetix.interfaces;

public interface IMagazinePrivacyCheckListener {
	public void checkMagazinePrivacy(IPrivateMagazineResultListener resultListener,
									 String password);
}
