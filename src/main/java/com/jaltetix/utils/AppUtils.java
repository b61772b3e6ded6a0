package com.jaltetix.utils;

/**
 * Tells the newsstand app from the custom (single-publisher) apps built from the same code.
 * base64Decode serves only the native key getters, whose keys are hidden.
 */
public final class AppUtils {

    /**
     * The newsstand app's own id, the R.string.app_id of its build; every other app id is a custom
     * app's.
     */
    private static final String JALTETIX_APP_ID = "1";
    /** The newsstand app's product ids all start so, e.g. "com.jaltetix.jaltetix.single.3". */
    private static final String JALTETIX_PRODUCT_PREFIX = "com.jaltetix.jaltetix.";

    private AppUtils() {
    }

    /**
     * True for a custom app's id or product id; false for the newsstand app's.
     */
    public static boolean isCustomApp(String id) {
        // The app id "1" and any id with the product prefix count as the newsstand app's. A null
        // id throws NullPointerException.
        return !JALTETIX_APP_ID.equals(id) && !id.startsWith(JALTETIX_PRODUCT_PREFIX);
    }

    public static boolean isNotCustomApp(String id) {
        return !isCustomApp(id);
    }

    /**
     * Only the native key getters (YouTube, Twitter, SoundCloud) call this. Those keys are hidden
     * and are not shipped, so there is nothing to decode.
     */
    public static String base64Decode(String encoded) {
        // Every call throws, so callers get an UnsupportedOperationException instead of a key.
        throw new UnsupportedOperationException("The native API keys are hidden and not shipped; "
                + "the YouTube, Twitter and SoundCloud keys cannot be decoded");
    }
}
