package com.lormebex;

/**
 * Compile-time build configuration flags.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lormebex";

  public static final String BUILD_TYPE = "release";
}
