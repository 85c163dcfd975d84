package com.salesforce.marketingcloud.cdp;

import ki.l_2;

/**
 * Listener notified with the {@link CdpSdk} instance once it is ready.
 */
public interface CdpReadyListener {

    /**
     * @param cdpSdk the ready CdpSdk instance.
     */
    void ready(@l_2 CdpSdk cdpSdk);
}
