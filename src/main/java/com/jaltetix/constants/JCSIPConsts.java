/*
 * Status codes, where 0 means success and 1012–1015 and 2201 name magazine errors, plus a
 * plain-text MIME type string.
 */
package com.jaltetix.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class JCSIPConsts {

    /**
     * With SOURCE retention and no members, this annotation is dropped at compile time and adds no
     * runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface JCSIPStatuses {
    }

    public static final int STATUS_OK = 0;
    public static final int STATUS_NO_MAGAZINE = 2201;
    public static final int STATUS_MAGAZINE_ACCESS_UNAUTORIZED = 1013;
    public static final int STATUS_MAGAZINE_BLOCKED = 1014;
    public static final int STATUS_MAGAZINE_DOES_NOT_EXIST = 1012;
    public static final int STATUS_MAGAZINE_SET_NOT_FOUND = 1015;

    public static final String TEXT_PLAIN = "text/plain";
}
