/*
 * On confirming, reads the store phone from CartRepository's latest cart result and dials it. If
 * any link in that chain is null, nothing happens. The other actions do nothing.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.util.ExternalIntentHelper

class CopyTextDialogListener internal constructor() : AlertDialogFragment.AlertDialogListener {

    override fun onPositiveClick() {
        CartRepository.instance.result.value
            ?.valueOrNull
            ?.orderFulfillmentValue?.storeInfo?.address?.phone
            ?.let { ExternalIntentHelper.dialPhone(it) }
    }

    override fun onDismiss() {}

    override fun onNegativeClick() {}
}
