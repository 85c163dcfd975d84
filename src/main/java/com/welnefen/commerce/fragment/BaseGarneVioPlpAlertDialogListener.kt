package com.welnefen.commerce.fragment

import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.repo.OrderRepository
import app.checkout.OrderModel
import com.welnefen.commerce.ui.common.AlertDialogFragment
import com.welnefen.commerce.ui.model.StoreAddressModel
import com.welnefen.commerce.util.ExternalAppUtils

class BaseGarneVioPlpAlertDialogListener internal constructor() : AlertDialogFragment.AlertDialogResponseListener {
    // Dials the phone number of the store the current order is fulfilled by, if known.
    override fun onDialogPositiveClicked() {
        // Uses only the order the live data already holds and starts no load, so before any load
        // nothing is dialed.
        val value: StatefulResult<OrderModel>? = OrderRepository.getInstance().liveData.value
        val storeAddress: StoreAddressModel? = value?.successfulData?.orderFulfillment?.store?.address
        storeAddress?.phone?.let { ExternalAppUtils.launchPhoneDial(it) }
    }

    /**
     * Declining or canceling the dialog takes no action.
     */
    override fun onDialogNegativeClicked() {}

    override fun onDialogCanceled() {}
}
