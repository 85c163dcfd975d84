/*
 * Parcelable holder for four required strings. writeToParcel flattens them as four consecutive
 * strings in declaration order, and Creator rebuilds the object by reading them back in that same
 * order.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

@BinaryClassMarker
class QrCodeRedemptionModel(
    val clientId: String,
    val storeId: String,
    val deviceId: String,
    val deviceType: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(storeId)
        parcel.writeString(deviceId)
        parcel.writeString(deviceType)
    }

    class Creator : Parcelable.Creator<QrCodeRedemptionModel> {
        /**
         * The reads must follow writeToParcel's order; a null string at any position fails its !!
         * with a NullPointerException.
         */
        override fun createFromParcel(input: Parcel) = QrCodeRedemptionModel(
            clientId = input.readString()!!,
            storeId = input.readString()!!,
            deviceId = input.readString()!!,
            deviceType = input.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<QrCodeRedemptionModel>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeRedemptionModel> = Creator()
    }
}
