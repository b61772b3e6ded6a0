/*
 * Keys for values passed between screens in intents and bundles, action names, and integer request
 * codes. Most string keys equal their constant's name, with the exceptions noted below.
 */
package com.jaltetix.constants;

public class IntentConstants {

    public final static String TOP_CATEGORY_URL = "TOP_CATEGORY_URL";
    public final static String SUB_CATEGORY_URL = "SUB_CATEGORY_URL";
    public final static String UPDATE_MAGAZINE_STATE_ACTION = "UPDATE_MAGAZINE_STATE_ACTION";
    public final static String BOUGHT_MAGAZINE_ID_LIST = "BOUGHT_MAGAZINE_ID_LIST";
    public final static String SELECTED_PAID_MAGAZINE = "SELECTED_PAID_MAGAZINE";
    /**
     * This key is lowercase ("key_position"), unlike the upper-case keys around it.
     */
    public final static String KEY_POSITION = "key_position";
    public final static String SET_ID = "SET_ID";
    public final static String STORED_ON_THIS_DEVICE = "STORED_ON_THIS_DEVICE";
    /**
     * Shares the value "MAGAZINE_ID" with MAGAZINE_ID, so both names read and write the same entry
     * in one bundle.
     */
    public final static String STORED_MAGAZINE_ID = "MAGAZINE_ID";
    /**
     * This key and the next drop the STORED_MAGAZINE_ prefix: their values are just "PERCENT" and
     * "FULL_ITEMS_COUNT".
     */
    public final static String STORED_MAGAZINE_DOWNLOAD_PERCENT = "PERCENT";
    public final static String STORED_MAGAZINE_FULL_ITEMS_COUNT = "FULL_ITEMS_COUNT";
    public final static String BUNDLE_TOP_CATEGORY = "BUNDLE_TOP_CATEGORY";
    public final static String MAGAZINE = "MAGAZINE";
    public final static String CATEGORY_NAME = "CATEGORY_NAME";
    public final static String CATEGORY_ID = "CATEGORY_ID";
    public final static String SEARCH_VALUE = "SEARCH_VALUE";
    public final static String MAGAZINE_ID = "MAGAZINE_ID";
    public final static String TOP_CATEGORY = "TOP_CATEGORY";
    public static final String KEY_DOWNLOAD_MAGAZINE_IS_CANCELED = "cancel";
    public static final String ACCOUNT_PAGE_ACTION = "ACCOUNT_PAGE_ACTION";
    public static final String MAGAZINE_INAPP_PRICE = "MAGAZINE_INAPP_PRICE";
    public static final String MAGAZINE_SUBSCTIPTION_STATUS = "MAGAZINE_SUBSCTIPTION_STATUS";
    public static final String MAGAZINE_IAP_SUBSCRIPTION_PACKAGES = "MAGAZINE_IAP_SUBSCRIPTION_PACKAGES";
    public static final String MAGAZINE_MOBILE_FULL = "MAGAZINE_MOBILE_FULL";
    public static final String MAGAZINE_LAYOUT_TYPE = "MAGAZINE_LAYOUT_TYPE";
    public static final String MAGAZINE_LATEST_ISSUE_STATE = "MAGAZINE_LATEST_ISSUE_STATE";
    public static final String MAGAZINE_TITLE = "MAGAZINE_TITLE";
    /**
     * PAYMENT_GOOGLE_REQUEST, LEAVE_COMMENT_REQUEST_CODE, MAGAZINE_REQUEST_CODE and RC_LIBRARY
     * hold distinct values (10001, 9878, 2121, 45), so a result handler can tell them apart by
     * value alone.
     */
    public static final int PAYMENT_GOOGLE_REQUEST = 10001;
    public static final String SUBSCRIPTION_LIST = "SUBSCRIPTION_LIST";
    public static final String SUBSCRIPTION_STATUS_CHANGED = "SUBSCRIPTION_STATUS_CHANGED";
    public static final String NAVIGATED_FROM_SEARCH = "navigated_from_search";
    public static final String REQUEST_SHOW_LIBRARY = "request_show_library";
    public static final int LEAVE_COMMENT_REQUEST_CODE = 9878;
    public static final int MAGAZINE_REQUEST_CODE = 2121;
    public static final int RC_LIBRARY = 45;
    /**
     * LOGIN_DIRECTION and PAYMENT_FROM are not final, so reassigning either changes the key for
     * every later user.
     */
    public static String LOGIN_DIRECTION = "LOGIN_DIRECTION";

    public static String PAYMENT_FROM = "PAYMENT_FROM";
    /**
     * These are the values stored under the PAYMENT_FROM key, 1 for reader and 2 for subscription.
     */
    public static final int PAYMENT_FROM_READER = 1;
    public static final int PAYMENT_FROM_SUBSCRIPTION = 2;
}
