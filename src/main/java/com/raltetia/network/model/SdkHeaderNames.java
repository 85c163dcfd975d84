/*
 * Collects public constant names of HTTP headers that requests may carry. They include the
 * standard Accept and Content-Type plus custom ones for the SDK version, layout schema version,
 * operating system type and version, device model, package name and version, tag id and framework
 * type. Two more cover further SDK and kit versions, and one covers the UI locale. The private
 * constructor and static INSTANCE make the class a singleton, while the constants themselves are
 * reached statically.
 */
package com.raltetia.network.model;

import org.jetbrains.annotations.NotNull;

public final class SdkHeaderNames {
    @NotNull
    public static final String ACCEPT_HEADER = "Accept";
    @NotNull
    public static final String CONTENT_TYPE_HEADER = "Content-Type";
    @NotNull
    public static final String SDK_VERSION_HEADER = "rokt-sdk-version";
    @NotNull
    public static final String LAYOUT_SCHEMA_VERSION_HEADER = "rokt-layout-schema-version";
    @NotNull
    public static final String OS_TYPE_HEADER = "rokt-os-type";
    @NotNull
    public static final String OS_VERSION_HEADER = "rokt-os-version";
    @NotNull
    public static final String DEVICE_MODEL_HEADER = "rokt-device-model";
    @NotNull
    public static final String PACKAGE_NAME_HEADER = "rokt-package-name";
    @NotNull
    public static final String PACKAGE_VERSION_HEADER = "rokt-package-version";
    @NotNull
    public static final String TAG_ID_HEADER = "rokt-tag-id";
    @NotNull
    public static final String SDK_FRAMEWORK_TYPE_HEADER = "rokt-sdk-framework-type";
    @NotNull
    public static final String MPARTICLE_SDK_VERSION_HEADER = "rokt-mparticle-sdk-version";
    @NotNull
    public static final String MPARTICLE_KIT_VERSION_HEADER = "rokt-mparticle-kit-version";
    @NotNull
    public static final String UI_LOCALE_HEADER = "rokt-ui-locale";
    @NotNull
    public static final SdkHeaderNames INSTANCE;

    private SdkHeaderNames() {
    }

    static {
        INSTANCE = new SdkHeaderNames();
    }
}
