package com.salesforce.marketingcloud.push;

import org.jetbrains.annotations.NotNull;

/**
 * Short keys used in push payload data.
 */
public final class PayloadKeys {
    /**
     * These are compile-time String constants, so Java callers inline their values, and changing a
     * key requires recompiling the code that uses it. The private constructor and the single
     * INSTANCE keep the class from being instantiated elsewhere, so the keys are read statically.
     */
    @NotNull
    public static final String licenseKey = "lic";
    @NotNull
    public static final String sicKey = "sic";

    @NotNull
    public static final String valueType = "vt";
    @NotNull
    public static final String timestampKey = "tms";
    @NotNull
    public static final String buttonKey = "btn";
    @NotNull
    public static final String textKey = "t";
    @NotNull
    public static final String itemType = "it";
    @NotNull
    public static final String idKey = "id";
    @NotNull
    public static final String mediaDurationKey = "md";
    @NotNull
    public static final String styleKey = "s";
    @NotNull
    public static final String actionKey = "ac";
    @NotNull
    public static final String urlKey = "ul";
    @NotNull
    public static final String titleKey = "ti";
    @NotNull
    public static final String subtitleKey = "sti";
    @NotNull
    public static final String attachmentKey = "at";
    @NotNull
    public static final String textContentKey = "tx";
    @NotNull
    public static final String paddingKey = "pd";
    @NotNull
    public static final String iconKey = "ic";
    @NotNull
    public static final String fontSizeKey = "fz";
    @NotNull
    public static final String fontStyleKey = "fs";
    @NotNull
    public static final String backgroundColorKey = "bgc";
    @NotNull
    public static final String fontColorKey = "fc";
    @NotNull
    public static final String animationKey = "an";

    @NotNull
    public static final PayloadKeys INSTANCE = new PayloadKeys();

    private PayloadKeys() {
    }
}
