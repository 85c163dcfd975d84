/*
 * Carries a store's code, name, display name and Doordash Drive flag, and can be sent through a
 * Parcel. writeToParcel and CREATOR must use the same order: three strings, then the flag as an
 * int.
 */
package com.welnefen.commerce.ui.order.occasion.stores.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

/**
 * The identity of a store and its availability to Doordash Drive.
 */
@BinaryClassMarker
data class StoreIdentifier(
    val code: String,
    val name: String,
    val displayName: String,
    val doordashDriveEnabled: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreIdentifier> {
            // Reads fields in write order, and each !! throws if the parcel gives back a null
            // string.
            override fun createFromParcel(parcel: Parcel) = StoreIdentifier(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<StoreIdentifier?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(displayName)
        // Reading treats any nonzero int as true, so 1 and 0 round-trip the flag.
        parcel.writeInt(if (doordashDriveEnabled) 1 else 0)
    }
}
