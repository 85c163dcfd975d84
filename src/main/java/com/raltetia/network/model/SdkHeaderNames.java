package com.raltetia.network.model;

import ki.l_2;

/**
 * Header name constants. The values go out on the wire, so editing one changes what the server
 * receives.
 */
public final class SdkHeaderNames {
    @l_2
    public static final String ACCEPT_HEADER = "Accept";
    @l_2
    public static final String CONTENT_TYPE_HEADER = "Content-Type";
    @l_2
    public static final String SDK_VERSION_HEADER = "rokt-sdk-version";
    @l_2
    public static final String LAYOUT_SCHEMA_VERSION_HEADER = "rokt-layout-schema-version";
    @l_2
    public static final String OS_TYPE_HEADER = "rokt-os-type";
    @l_2
    public static final String OS_VERSION_HEADER = "rokt-os-version";
    @l_2
    public static final String DEVICE_MODEL_HEADER = "rokt-device-model";
    @l_2
    public static final String PACKAGE_NAME_HEADER = "rokt-package-name";
    @l_2
    public static final String PACKAGE_VERSION_HEADER = "rokt-package-version";
    @l_2
    public static final String TAG_ID_HEADER = "rokt-tag-id";
    @l_2
    public static final String SDK_FRAMEWORK_TYPE_HEADER = "rokt-sdk-framework-type";
    @l_2
    public static final String MPARTICLE_SDK_VERSION_HEADER = "rokt-mparticle-sdk-version";
    @l_2
    public static final String MPARTICLE_KIT_VERSION_HEADER = "rokt-mparticle-kit-version";
    @l_2
    public static final String UI_LOCALE_HEADER = "rokt-ui-locale";
    /**
     * Single shared instance, created once in the static block below.
     */
    @l_2
    public static final SdkHeaderNames INSTANCE;

    private SdkHeaderNames() {
    }

    static {
        SdkHeaderNames instance = new SdkHeaderNames();
        INSTANCE = instance;
    }
}
