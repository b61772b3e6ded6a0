/*
 * Store references for other apps. The middle field is a bare package id, while the other two are
 * full listing URLs.
 */
package com.jaltetix.constants;

public class AppConsts {
	public static final String PLAY_STORE_PKG_JALTETIX = "https://play.google.com/store/apps/details?id=com.example.reader&hl=en";

	public static final String PLAY_STORE_PKG_ELLE_PSYCHOLOGIES = "com.mcf.psychologies";

	public static final String PLAY_STORE_URL_ELLE_RUSSIA = "https://play.google.com/store/apps/details?id=com.example.teenmag&hl=en";


	/**
	 * Throwing here also blocks instantiation through reflection.
	 */
	private AppConsts() {
		throw new RuntimeException("Unable to instantiate " + AppConsts.class.getCanonicalName());
	}
}
