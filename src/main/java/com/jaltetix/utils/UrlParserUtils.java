/*
 * Builds request URLs by concatenation and by replacing %name% placeholders in templates with
 * caller values, and can add a storage access key as a query parameter. Each method stands alone
 * and returns a new string.
 */
package com.jaltetix.utils;

import android.net.Uri;

import com.jaltetix.constants.Paths;

/**
 * Class used to build URLs and fill in their placeholders.
 */
public class UrlParserUtils {

    private static final String AMP = "&";

    public static final String HTML_SEPARATOR = "=html=";
    private static final String TOP_KEY = "%top_key%";
    private static final String SUB_KEY = "%sub_key%";
    private static final String TYPE = "%type%";
    private static final String SIZE = "%size%";
    private static final String STORAGE_ACCESS_KEY = "ak";

    public static String thumbnailUrlParser(String magazineId, int pageNumber, long requestResult) {
        // Appends to the thumbnail list path, e.g. id "m1", page 3 and result 7 give
        // "...m1&height=400&start=3&num=1&7", with the result added as a bare token.
        return Paths.PAGE_THUMBNAIL_LIST + magazineId + "&height=400&start=" + pageNumber + "&num=1&" + requestResult;
    }

    /**
     * String.replace swaps every occurrence of each placeholder, and any %sub_key% in the template
     * is left as it is.
     */
    public static String topCategoryUrlParser(String url, String topKey, String type, String size) {
        return url.replace(TOP_KEY, topKey)
                .replace(TOP_KEY, topKey)
                .replace(TYPE, type)
                .replace(SIZE, size);
    }

    public static String subCategoryUrlParser(String url, String topKey, String subKey, String type, String size) {
        return url.replace(TOP_KEY, topKey)
                .replace(SUB_KEY, subKey)
                .replace(TYPE, type)
                .replace(SIZE, size);
    }

    public static String createHtmlPagesUrl(String url, int pageNumber) {
        // Page 5 of "a/b" becomes "a/b=html=5".
        return url + HTML_SEPARATOR + pageNumber;
    }

    public static String appendStorageAccessKeyInUrl(String url, String storageAccessKey) {
        // A blank or null key returns the URL unchanged; otherwise Uri adds an encoded ak=<key>
        // after any existing query.
        return org.apache.commons.lang3.StringUtils.isNotBlank(storageAccessKey) ? Uri.parse(url).buildUpon().appendQueryParameter(STORAGE_ACCESS_KEY, storageAccessKey).build().toString() : url;
    }

}
