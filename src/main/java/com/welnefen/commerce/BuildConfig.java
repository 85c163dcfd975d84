package com.welnefen.commerce;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.Welnefen.finder";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 2305092;
  public static final String VERSION_NAME = "5.9";
  public static final String Host_Name = "https://www.storefront.example";
  public static final boolean CRASHLYTICS_ENABLED = true;
}
