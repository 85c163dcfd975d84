package com.raltetia.roktux;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.raltetia.roktux";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.2.0";
    public static final String LIBRARY_VERSION = "0.6.0";
}
