package com.welnefen.commerce.ui.converter.account

import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

/**
 * Copies each saved address field one-to-one and keeps the list order; an empty address list
 * yields an empty result.
 */
public object DeliveryAddressConverter {

    @Suppress("unused")
    private val TAG = DeliveryAddressConverter::class.java.simpleName

    /**
     * Converts a SavedDeliveryAddressListJson into a list of DeliveryAddressModel domain models
     *
     * @param deliveryAddressListJson to be converted
     * @return the DeliveryAddressModels converted from the DTO
     */
    public fun convertDeliveryAddresses(
        deliveryAddressListJson: SavedDeliveryAddressListJson
    ): List<DeliveryAddressModel> = deliveryAddressListJson.addresses.map { address ->
        DeliveryAddressModel(
            code = address.code,
            isDefaultAddress = address.isDefaultAddress,
            addressInfo = address.addressInfo,
            addressName = address.addressName,
            deliveryInstructions = address.deliveryInstructions,
        )
    }

}
