/*
 * Handles the buttons of an alert dialog: the positive button reads the cart's current order from
 * a shared repository and dials the order's fulfilling store, while the other callbacks do
 * nothing.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.repo.CartRepository
import app.checkout.OrderModel
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.model.StoreAddressModel
import com.welnefen.commerce.util.ExternalIntentHelper

class BaseGarneVioPlpAlertDialogListener internal constructor() : AlertDialogFragment.AlertDialogListener {
    // Dials the phone number of the store the current order is fulfilled by, if known.
    override fun onPositiveClick() {
        val value: StatefulResult<OrderModel>? = CartRepository.getInstance().liveData.value
        // Any null along this chain, including a result with no successful data, ends in no dial
        // and no error.
        val storeAddress: StoreAddressModel? = value?.successfulData?.orderFulfillment?.store?.address
        storeAddress?.phone?.let { ExternalIntentHelper.dialPhone(it) }
    }

    override fun onNegativeClick() {}

    override fun onDismiss() {}
}
