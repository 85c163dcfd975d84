/*
 * Carries the outcome of a subscription code request, four required strings plus an optional
 * expiry, for both JSON and Parcel transport. A primitive long in a Parcel has no null marker, so
 * expiry is written behind an int flag, and CREATOR must read that flag before the long.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@BinaryClassMarker
class SubscriptionCodeResultModel(
    val code: String,
    val message: String,
    val transactionId: String,
    val productId: String,
    val expiry: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(transactionId)
        parcel.writeString(productId)
        // Presence flag precedes the optional expiry value.
        if (expiry == null) {
            // A flag of 0 means absent. For example, expiry 42 writes int 1 then long 42, while
            // null writes only int 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiry)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCodeResultModel> = object :
            Parcelable.Creator<SubscriptionCodeResultModel> {
            // Reads the strings in write order, then uses the flag to decide whether a long
            // follows. Reading the long unconditionally would misalign any data after this record.
            override fun createFromParcel(source: Parcel): SubscriptionCodeResultModel = SubscriptionCodeResultModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readLong()
            )

            override fun newArray(size: Int): Array<SubscriptionCodeResultModel?> = arrayOfNulls(size)
        }
    }
}
