/*
 * Two tab ids, 0 and 1, with a source-only annotation that adds no runtime checks.
 */
package com.jaltetix.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectedTabTypeConst {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectedTabType {
    }

    public static final int FEATURED = 0;
    public static final int EXPLORE = 1;
}
