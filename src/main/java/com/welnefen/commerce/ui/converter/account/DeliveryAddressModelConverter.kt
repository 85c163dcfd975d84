package com.welnefen.commerce.ui.converter.account

import com.welnefen.commerce.ui.model.SuggestedPlaceResult
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

/**
 * Converts DeliveryAddressModel into their corresponding domain models
 */
public object DeliveryAddressModelConverter {

    @Suppress("unused")
    private val TAG = DeliveryAddressModelConverter::class.java.simpleName

    /**
     * Converts a DeliveryAddressModel domain model into a suggested place result
     *
     * @param deliveryAddressModel to be converted
     * @return a suggested place result converted from the delivery address
     */
    public fun convertToSuggestedPlaceResult(deliveryAddressModel: DeliveryAddressModel): SuggestedPlaceResult {
        // The address text fills the first argument and the address code the last; the two middle
        // arguments are left empty.
        return SuggestedPlaceResult(
            deliveryAddressModel.addressInfo,
            "",
            "",
            deliveryAddressModel.code
        )
    }


}
