/*
 * Shared app settings: dialog type codes, layout fractions and column counts, purchase id
 * prefixes, converter kinds, thumbnail and paging limits, search timing, and page-mode strings.
 */
package com.jaltetix.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class JaltetixConsts {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {
    }

    public static final int GREEN_DIALOG = 0;
    public static final int RED_DIALOG = 1;
	public static final int BLUE_DIALOG = 2;
	public static final int TIP_DIALOG = 3;

    public final static float SETTINGS_LANDSCAPE_DIALOG_W_P = 0.5f;
    public final static float SETTINGS_PORTRAIT_DIALOG_W_P = 0.65f;
    public final static float PORTRAIT_VALIDATION_DIALOG_W_P = 0.5f;
    public final static int TAB_COLUMN_COUNT = 5;
    public final static int PHONE_COLUMN_COUNT = 4;
	public final static int EXPLORE_COLUMN_COUNT = 2;

	public final static int TAB_EXPLORE_SUB_CATEGORY_PORTRAIT = 3;
	public final static int TAB_EXPLORE_SUB_CATEGORY_LANDSCAPE = 4;

    /**
     * Not final, so an assignment anywhere changes this key for all later readers.
     */
    public static String DIRECTION_FROM = "DIRECTION_FROM";

    public static final String TAB_POSITION = "TAB_POSITION";
    /**
     * The value is "CONTENT_TAG", not the constant's own name, so code comparing against a literal
     * must use that exact string.
     */
    public static final String MENU_POSITION = "CONTENT_TAG";
    public static final int TWITTER_REQUEST_CODE = 3;

    public static final double BORDER_HEAP_SIZE = 1.34217728E8;

    public final static int DIALOG_HEIGHT_DIFF = 30;

    /**
     * Both prefixes end in a dot, so appending an id such as "42" gives
     * "com.jaltetix.jaltetix.single.42".
     */
    public final static String JALTETIX_BUY_ISSUE_PREFIX = "com.jaltetix.jaltetix.single.";
    public final static String JALTETIX_BUY_SUBSCRIPTION_PREFIX = "com.jaltetix.jaltetix.subscription.";

    /**
     * The three converter kinds are distinct ints, 1 to 3, with 0 unused.
     */
    public static final int JSON_CONVERTER = 1;
    public static final int XML_CONVERTER = 2;
    public static final int STRING_CONVERTER = 3;

    public static final int THUMBNAIL_COUNT_PHONE_PORTRAIT = 1;
    public static final int THUMBNAIL_COUNT_PHONE_LANDSCAPE = 2;
    public static final int THUMBNAIL_COUNT_TAB_PORTRAIT = 2;
    public static final int THUMBNAIL_COUNT_TAB_LANDSCAPE = 3;
    public static final int THUMBNAIL_LIST_STEP_COUNT = 1;
    public static final int THUMBNAIL_LIST_ITEM_HEIGHT = 400;

    /**
     * With 10 magazines per fetch, 15 fetches reach the 150 cap.
     */
    public static final int FETCH_EXPLORE_MAGAZINE_LIMIT = 10;
    public static final int EXPLORE_MAGAZINE_LOAD_MAX_COUNT = 150;

    public static final int MAGAZINE_READER = 0;
    public static final int MAGAZINE_SHARE = 1;
    public static final int FOR_SYNC_LIBRARY_MAGAZINE_LIMIT = 100;

    public static final int LIBRARY_MAGAZINE_LIMIT = 10;
    public static final int LIBRARY_MAGAZINE_LIMIT_TABLET = 15;

    /**
     * 1000 milliseconds, one second, as the _MILLI suffix states.
     */
    public static final long SEARCH_TIMEOUT_TIME_MILLI = 1000;

    public static final int SEARCH_CONTENT_PAGE_SIZE = 15;
    public static final int SEARCH_RESULT_LIMIT = 100;

    /**
     * The three page-mode strings are distinct, lowercase and separated by underscores, and any
     * comparison against them is exact.
     */
    public final static String SINGLE_SPREAD = "single_spread";
    public final static String DOUBLE_SPREAD = "double_spread";
    public final static String PAGE_MODE_PAGE_PER_PAGE = "page_per_page";

    public final static String PATH_PATH_ALL = "all";

	public static final long GALLERY_DEFAULT_SLIDE_INTERVAL = 3000;

	public static final int FULL_PERCENT = 100;
}
