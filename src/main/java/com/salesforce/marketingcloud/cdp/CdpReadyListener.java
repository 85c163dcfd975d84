package com.salesforce.marketingcloud.cdp;

import org.jetbrains.annotations.NotNull;

/**
 * Listener notified with the {@link CdpSdk} instance once it is ready.
 */
public interface CdpReadyListener {

    /**
     * @param cdpSdk the ready CdpSdk instance.
     */
    void ready(@NotNull CdpSdk cdpSdk);
}
