/*
 * Pairs address details with map coordinates and optional formatted text, with parceling generated
 * by Parcelize.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddress(
    val deliverToAddress: DeliveryAddressDetails,
    val latLng: LatLng,
    val formattedAddress: String? = null
) : Parcelable
