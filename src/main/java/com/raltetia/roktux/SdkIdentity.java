package com.raltetia.roktux;

import ki.l_2;

/**
 * Fixed identity strings for this SDK's platform, operating system and device type.
 */
public final class SdkIdentity {

    @l_2
    private static final String HELPER_NAME = "UX Helper Android";

    @l_2
    private static final String PLATFORM = "Android";

    @l_2
    private static final String CLIENT_OS = "Android";

    @l_2
    private static final String SDK_OS = "Android";

    @l_2
    private static final String DEVICE_TYPE = "Phone";
}
