/*
 * Provides one shared CdpLogger by extending Logger; the private constructor leaves INSTANCE as
 * the way to reach it.
 */
package com.salesforce.marketingcloud.cdp.logging;

import com.salesforce.marketingcloud.sfmcsdk.components.logging.Logger;

import org.jetbrains.annotations.NotNull;

/**
 * Logger used by the CDP SDK.
 */
public final class CdpLogger extends Logger {
    @NotNull
    public static final CdpLogger INSTANCE = new CdpLogger();


    private CdpLogger() { }
}
