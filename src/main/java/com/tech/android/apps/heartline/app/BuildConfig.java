package com.tech.android.apps.heartline.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvetia.ydy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "defaultOfficial";
  public static final int VERSION_CODE = 1300;
  public static final String VERSION_NAME = "1.300";
  // Field from product flavor: default
  public static final String FLAVOR_edition = "default";
  // Field from product flavor: official
  public static final String FLAVOR_channel = "official";
}
