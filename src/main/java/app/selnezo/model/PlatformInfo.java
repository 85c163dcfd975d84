/*
 * Holds the constant platform name and one shared instance; the private constructor prevents
 * others.
 */
package app.selnezo.model;

import androidx.annotation.NonNull;

public final class PlatformInfo {

    @NonNull
    public static final String PLATFORM_NAME = "Android";

    @NonNull
    public static final PlatformInfo INSTANCE = new PlatformInfo();

    private PlatformInfo() {
    }
}
