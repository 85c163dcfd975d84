package com.salesforce.marketingcloud.cdp.logging;

import com.salesforce.marketingcloud.sfmcsdk.components.logging.Logger;

import ki.l_2;

/**
 * Logger used by the CDP SDK.
 */
public final class CdpLogger extends Logger {
    @l_2
    public static final CdpLogger INSTANCE = new CdpLogger();


    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private CdpLogger() { }
}
