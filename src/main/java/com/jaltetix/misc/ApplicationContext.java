/*
 * Runtime-retained javax.inject qualifier that tells apart injection points of the same type.
 */
package com.jaltetix.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention( RetentionPolicy.RUNTIME )
public @interface ApplicationContext {
}
