/*
 * These are static final primitives and strings, so the compiler inlines them into callers, and
 * callers must be recompiled after any change.
 */
package app.buildinfo;

/**
 * Build-time constants.
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltetia.core.network";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
  public static final String VERSION_NAME = "2.2";
  public static final String LIBRARY_VERSION = "4.10.0";
}
