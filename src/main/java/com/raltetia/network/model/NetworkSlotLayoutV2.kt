/*
 * Serializable slot layout with required instanceGuid and token strings, plus an optional offer
 * and layout variant.
 */
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkOfferLayout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSlotLayoutV2(
    @SerialName("instanceGuid")
    val instanceGuid: String,
    @SerialName("token")
    val token: String,
    @SerialName("offer")
    val offer: NetworkOfferLayout? = null,
    @SerialName("layoutVariant")
    val layoutVariant: NetworkLayoutVariantV2? = null,
)
