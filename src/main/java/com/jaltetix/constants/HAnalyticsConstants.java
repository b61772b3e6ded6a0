/*
 * Strings for analytics reporting: two key/value pairs naming the app and its channel, then screen
 * names, event action names, and the parameter keys sent with them.
 */
package com.jaltetix.constants;

/**
 * None of these fields is final, so an assignment anywhere in the process changes the value that
 * every later reader sees.
 */
public class HAnalyticsConstants {
    public static String APP_FRIENDLY_NAME_KEY = "AOLMetricsOmnitureFriendlyNameKey";
    public static String APP_FRIENDLY_NAME_VALUE = "sample magazine";

    public static String CHANNEL_KEY = "AOLMetricsOmnitureChannelKey";
    public static String CHANNEL_VALUE = "us.samplemag_app";

    /**
     * Names ending in _VIEW label screens, _ACTION label events, and _KEY name event parameters.
     * PAGE_VIEW holds the label "Page #", while PAGE_KEY is the parameter name "Page".
     */
    public static String ABOUT_VIEW = "About";
    public static String EXPLORE_VIEW = "Explore";
    public static String LIBRARY_VIEW = "Library";
    public static String ACTION_KEY = "Action";
    public static String OPTION_KEY = "Option";
    public static String PAGE_KEY = "Page";
    public static String PAGE_VIEW = "Page #";
    public static String APP_LAUNCHED_ACTION = "App Launched";
    public static String OPEN_MAGAZINE_ACTION = "Open Magazine";
    public static String CLOSE_MAGAZINE_ACTION = "Close Magazine";
    public static String ISSUE_TITLE_KEY = "Issue Title";
    public static String DESTINATION_PAGE_KEY = "Destination Page";
    public static String OPEN_HOTSPOT_ACTION = "Open Hotspot";
    public static String SAVE_ISSUE_ACTION = "Save Issue";
    public static String REMOVE_ISSUE_FROM_LIBRARY_ACTION = "Remove Issue From Library";
    public static String TABLE_CONTENTS_VIEW = "Table of Contents";
    public static String VIDEO_HREF_KEY = "Video href";
    public static String PLAY_YOUTUBE_ACTION = "Play Youtube Video";
    public static String PLAY_VIMEO_ACTION = "Play Vimeo Video";
    public static String SETTINGS_VIEW = "Settings";
    public static String NO_INTERNET_VIEW = "No Internet";
    public static String NOTIFICATION_SETTINGS_VIEW = "Notification Settings";
    public static String NOTIFICATION_SETTINGS_CHANGED_ACTION = "Notification Settings Changed";
    public static String ISSUE_SHARED_ACTION = "Issue Shared";
    public static String HOTSPOT_URL_KEY = "Hotspot URL";
    public static String OPEN_INNER_HOTSPOT_ACTION = "Open Inner Hotspot";
}
