/*
 * Holds build-time constants for a release build that has debugging turned off.
 */
package app.buildinfo2;

public final class CoreBuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.raltetia.core.model";
  public static final String BUILD_TYPE = "release";
}
