/*
 * Holds the six string identifiers of a subscription code request and carries them both as JSON,
 * through a Moshi adapter, and inside Android Parcels. writeToParcel and CREATOR must agree on
 * field order: both go clientId, userId, transactionId, subscriptionId, locationId, deviceId.
 * Reordering one side without the other silently swaps values.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@BinaryClassMarker
class SubscriptionCodeRequestModel(
    val clientId: String,
    val userId: String,
    val transactionId: String,
    val subscriptionId: String,
    val locationId: String,
    val deviceId: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(userId)
        parcel.writeString(transactionId)
        parcel.writeString(subscriptionId)
        parcel.writeString(locationId)
        parcel.writeString(deviceId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCodeRequestModel> = object :
            Parcelable.Creator<SubscriptionCodeRequestModel> {
            // Reads the six strings back in written order. The !! throws if a slot is null, which
            // the non-null properties rule out on the writing side.
            override fun createFromParcel(source: Parcel): SubscriptionCodeRequestModel = SubscriptionCodeRequestModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<SubscriptionCodeRequestModel?> = arrayOfNulls(size)
        }
    }
}
