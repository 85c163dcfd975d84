/*
 * Gets a device blackbox string from FraudForceManager and stores it as the checkout's browser
 * fingerprint, and the context must be non-null.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import android.content.Context
import com.iovation.mobile.android.FraudForceManager

internal class BlackBoxLoader(
 private val context: Context?,
 private val model: CheckoutViewModel
) {
    fun load() {
        val blackbox = FraudForceManager.getBlackbox(context!!)
        model.checkout?.browserFingerprint = blackbox
    }
}
