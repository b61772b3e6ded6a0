/*
 * Static string helpers that URL-encode as UTF-8, format numbers to at most one decimal, and turn
 * HTML markup into plain text.
 */
package com.jaltetix.utils;

import android.text.Html;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

/**
 * Utility class used for manipulations over Strings.
 *
 */
public class StringUtils {

    /**
     * Keeps at most one fraction digit and drops trailing zeros, so 3.14 gives "3.1" and 2.0 gives
     * "2".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.#");

    private StringUtils() {
        throw new RuntimeException("Cannot instantiate class " + StringUtils.class.getSimpleName());
    }


    public static String urlEncode(final String str) {
        String encoded = "";
        try {
            encoded = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("Error encoding string \"" + str + "\" :" + e.getMessage());
        }

        return encoded;
    }

    public static String format(final double value) {
        return DECIMAL_FORMAT.format(value);
    }

    public static String decodeString(String content) {
        // Null passes through as null; otherwise the markup is parsed and only its text kept, e.g.
        // "<b>A &amp; B</b>" gives "A & B".
        return content != null ? String.valueOf(Html.fromHtml(content)) : null;
    }
}
