/*
 * Keys for stored preferences, plus the login-source values stored under PREF_LOGIN_PROVIDE. As
 * interface fields, all are implicitly public, static and final.
 */
package com.jaltetix.constants;

public interface PreferenceConstants {

	String PREF_IS_DISCONTINUED = "IS_DISCONTINUED";

	String PREF_USER_EMAIL = "USER_EMAIL";
	String PREF_FULL_NAME = "FULL_NAME";
	String PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN";
	/**
	 * This key and PREF_REFRESH_TOKEN keep the "PREF_" prefix in the stored string, unlike most
	 * keys here.
	 */
	String PREF_JWT_TOKEN = "PREF_JWT_TOKEN";
	String PREF_LOGIN_STATE = "LOGIN_STATE";
	String PREF_ACCOUNT_STATUS = "ACCOUNT_STATUS";
	String PREF_DISCONTINUE_DISPLAY_TIME = "DISCONTINUE_DISPLAY_TIME";
	String PREF_UPDATE_DISPLAY_TIME = "UPDATE_DISPLAY_TIME";
	String PREF_DISCONTINUED_DATE = "DISCONTINUED_DATE";

	/**
	 * Values stored under PREF_LOGIN_PROVIDE to name the login source. Comparisons are exact,
	 * including the capital in "Jaltetix".
	 */
	String LOGIN_FACEBOOK = "facebook";
	String LOGIN_TWITTER = "twitter";
	String LOGIN_JALTETIX = "Jaltetix";

	String PREF_OFFLINE_ANALYTICS = "OFFLINE_ANALYTICS";

	String PREF_LOGIN_PROVIDE = "LOGIN_PROVIDE";

	/**
	 * Members of a nested interface are implicitly static, so these keys are read as
	 * PreferenceConstants.AppConfig fields without any instance. Only the banner key's value keeps
	 * the "PREF_" prefix.
	 */
	interface AppConfig {
		String PREF_APP_CONFIG_VERSION = "APP_CONFIG_VERSION";
		String PREF_APP_CONFIG_ABOUT_DESCRIPTION = "APP_CONFIG_ABOUT_DESCRIPTION";
		String PREF_APP_CONFIG_LOGO_URL = "APP_CONFIG_LOGO_URL";
		String PREF_APP_CONFIG_COLORS = "APP_CONFIG_COLORS";
		String PREF_APP_CONFIG_BANNER_DATA = "PREF_APP_CONFIG_BANNER_DATA";
	}
}
