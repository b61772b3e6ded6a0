package com.jaltetix;

/**
 * Automatic generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.jaltetix.apps.jaltetix";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "joomagapp";

  public static final int VERSION_CODE = 115;

  public static final String VERSION_NAME = "3.4.2";
}
