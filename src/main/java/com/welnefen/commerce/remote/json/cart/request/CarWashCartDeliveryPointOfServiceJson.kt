package com.welnefen.commerce.remote.json.cart.request

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * JSON object for the deliveryPointOfService value used in car wash cart entries.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class CarWashCartDeliveryPointOfServiceJson(
    val code: String?
) : Parcelable
