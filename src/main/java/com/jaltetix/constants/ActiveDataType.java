/*
 * Integer codes 0 through 24 for the kinds of active content on a page, plus a classifier that
 * maps a hotspot link string to one of the HOTSPOT_ codes by its prefix.
 */
package com.jaltetix.constants;

public class ActiveDataType {
	public static final int HOTSPOT = 0;
	public static final int HOTSPOT_WEB = 1;
	public static final int HOTSPOT_MOVE_TO_PAGE = 2;
	public static final int HOTSPOT_MAILTO = 3;
	public static final int HOTSPOT_POPUP_HTML = 4;
	public static final int HOTSPOT_POPUP_YOUTUBE = 5;
	public static final int HOTSPOT_POPUP_VIMEO = 6;
	public static final int HOTSPOT_POPUP_FLASH = 7;
	public static final int HOTSPOT_POPUP_VIDEO = 8;
	public static final int HOTSPOT_IMAGE = 9;
	public static final int HOTSPOT_SUBSCRIBE = 10;
	public static final int HOTSPOT_CALL = 11;
	/**
	 * The codes from here on are for embedded content rather than links, and getHotSpotType never
	 * returns them, nor HOTSPOT itself.
	 */
	public static final int VIDEO = 12;
	public static final int VIMEO = 13;
	public static final int YOUTUBE = 14;
	public static final int GALLERY = 15;
	public static final int SOUNDCLOUD = 16;
	public static final int SOUND = 17;
	public static final int FACEBOOK_SHARE_PLUGIN = 18;
	public static final int FEEDBACK = 19;
	public static final int RATING = 20;
	public static final int SHOUT_BOX = 21;
	public static final int CALLBACK = 22;
	public static final int SUBSCRIBE_FORM = 23;
	public static final int EMBEDDED_HTML = 24;

	public static int getHotSpotType(String url) {

		// Stays -1 for an empty string or any prefix not listed below.
		int type = -1;
		if (url.startsWith("http://") ||
				url.startsWith("https://")) {
			type = HOTSPOT_WEB;
		} else if (url.startsWith("[")) {
			type = HOTSPOT_MOVE_TO_PAGE;
		} else if (url.startsWith("mailto")) {
			type = HOTSPOT_MAILTO;
		} else if (url.startsWith("popupHTML")) {
			type = HOTSPOT_POPUP_HTML;
		} else if (url.startsWith("youtube")) {
			type = HOTSPOT_POPUP_YOUTUBE;
		} else if (url.startsWith("vimeo")) {
			type = HOTSPOT_POPUP_VIMEO;
		} else if (url.startsWith("media:JImage")) {
			type = HOTSPOT_IMAGE;
		} else if (url.startsWith("media:JFlash")) {
			type = HOTSPOT_POPUP_FLASH;
		} else if (url.startsWith("media:JVideo")) {
			type = HOTSPOT_POPUP_VIDEO;
		} else if (url.startsWith("subscribe:subscribe")) {
			type = HOTSPOT_SUBSCRIBE;
		} else if (url.startsWith("tel")) {
			type = HOTSPOT_CALL;
		}

		return type;
	}
}
