/*
 * Holds fixed build settings for a library module: package name, a false debug flag, build type
 * and version name.
 */
package app.generated;

public final class InstallationsBuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.installations.interop";
    // --- Debug flag
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "17.1.1";

}
