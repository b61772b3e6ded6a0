/*
 * Integer privacy levels for a magazine, rising from 0 (private) to 3 (public), with a marker
 * annotation kept only in source.
 */
package com.jaltetix.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MagazinePrivacyTypeConsts {

    public static final int PRIVACY_PRIVATE = 0; //private
    public static final int PRIVACY_PROTECTED = 1; //password_protected
    public static final int PRIVACY_UNLISTED = 2; //unlisted
    public static final int PRIVACY_PUBLIC = 3; //public

    @Retention(RetentionPolicy.SOURCE)
    public @interface PrivacyTypes {
    }

}
