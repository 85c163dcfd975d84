/*
 * Delivers a CdpSdk to a CdpReadyListener asynchronously by posting to the constructing thread's
 * looper, or to the main looper when that thread has none.
 */
package com.salesforce.marketingcloud.cdp

import android.os.Handler
import android.os.Looper

internal class WhenReadyHandler(val listener: CdpReadyListener) :
    Handler(if (Looper.myLooper() != null) Looper.myLooper()!! else Looper.getMainLooper()) {

    fun deliverSdk(sdk: CdpSdk) {
        post { execute(sdk, listener) }
    }

    private fun execute(cdpSdk: CdpSdk, listener: CdpReadyListener) {
        listener.ready(cdpSdk)
    }
}
