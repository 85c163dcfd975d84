package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.ui.model.SuggestedPlaceResult
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel
import app.format2.TextFormatters

/**
 * Converts SearchPlaceResults into their corresponding domain models
 */
public object SearchPlaceResultsConverter {

    @Suppress("unused")
    private val TAG = SearchPlaceResultsConverter::class.java.simpleName

    /**
     * Converts SearchPlaceResults into a DeliveryAddressModel domain model
     *
     * @param searchPlaceResult to be converted
     * @return a DeliveryAddressModel converted from the search place result
     */
    public fun convertToDeliveryAddress(searchPlaceResult: SuggestedPlaceResult): DeliveryAddressModel {
        // The place id becomes the address code, and the address is never marked default. Name and
        // delivery instructions start empty, and the two lines are joined into one address text.
        return DeliveryAddressModel(
            code = searchPlaceResult.placeId,
            isDefaultAddress = false,
            addressName = "",
            addressInfo = TextFormatters.joinCityState(searchPlaceResult.line1, searchPlaceResult.line2),
            deliveryInstructions = "",
        )
    }


}
