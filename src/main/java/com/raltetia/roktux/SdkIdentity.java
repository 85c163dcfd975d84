/*
 * Keeps private constant strings for a helper name, platform, client and SDK operating systems,
 * and device type.
 */
package com.raltetia.roktux;

import org.jetbrains.annotations.NotNull;

public final class SdkIdentity {

    @NotNull
    private static final String HELPER_NAME = "UX Helper Android";

    @NotNull
    private static final String PLATFORM = "Android";

    @NotNull
    private static final String CLIENT_OS = "Android";

    @NotNull
    private static final String SDK_OS = "Android";

    @NotNull
    private static final String DEVICE_TYPE = "Phone";
}
