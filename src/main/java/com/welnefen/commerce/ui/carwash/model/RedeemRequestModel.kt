/*
 * Six required strings that travel both as JSON, through RedeemRequestModelJsonAdapter, and
 * through a Parcel, where writeToParcel and Creator must agree on a single field order.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.squareup.moshi.JsonClass

@BinaryClassMarker
@JsonClass(generateAdapter = true)
class RedeemRequestModel(
    val clientId: String,
    val userId: String,
    val transactionId: String,
    val locationId: String,
    val type: String,
    val macAddress: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is clientId, userId, transactionId, locationId, type, macAddress; Creator reads
     * the same sequence, so inserting a field needs matching edits in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(userId)
        parcel.writeString(transactionId)
        parcel.writeString(locationId)
        parcel.writeString(type)
        parcel.writeString(macAddress)
    }

    class Creator : Parcelable.Creator<RedeemRequestModel> {
        /**
         * Each readString() consumes the next string in the parcel, and the !! turns a null into a
         * NullPointerException.
         */
        override fun createFromParcel(input: Parcel) = RedeemRequestModel(
            clientId = input.readString()!!,
            userId = input.readString()!!,
            transactionId = input.readString()!!,
            locationId = input.readString()!!,
            type = input.readString()!!,
            macAddress = input.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RedeemRequestModel>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemRequestModel> = Creator()
    }
}
