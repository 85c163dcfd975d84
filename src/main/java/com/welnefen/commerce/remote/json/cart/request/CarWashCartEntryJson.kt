package com.welnefen.commerce.remote.json.cart.request

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * JSON entry object for a car wash cart.  Describes a product, its quantity and its POS.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class CarWashCartEntryJson(
    val product: CarWashCartProductJson,
    val quantity: Int,
    val deliveryPointOfService: CarWashCartDeliveryPointOfServiceJson
) : Parcelable
