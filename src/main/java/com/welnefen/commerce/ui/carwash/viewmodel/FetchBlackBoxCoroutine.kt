/*
 * Gets a device blackbox string from FraudForceManager and stores it as the controller's browser
 * fingerprint; context must be non-null, or invoke throws.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import android.content.Context
import com.iovation.mobile.android.FraudForceManager

internal class FetchBlackBoxCoroutine(
    private val context: Context?,
    private val viewModel: CarWashCheckoutViewModel,
) {

    suspend operator fun invoke() {
        val blackbox = FraudForceManager.getBlackbox(context!!)
        viewModel.controller?.browserFingerprint = blackbox
    }

}
