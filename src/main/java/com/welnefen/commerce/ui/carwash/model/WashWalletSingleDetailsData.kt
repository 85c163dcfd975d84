/*
 * Holds a title, a detail text and a quantity for a wash wallet single, and moves them through
 * Parcels. Both text fields may be null. writeString and readString carry those nulls directly, so
 * no presence flags are needed, unlike the nullable long in SubscriptionCodeResultModel.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

@BinaryClassMarker
class WashWalletSingleDetailsData(
    val title: String?,
    val detail: String?,
    val quantity: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeInt(quantity)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WashWalletSingleDetailsData> = object :
            Parcelable.Creator<WashWalletSingleDetailsData> {
            // Reads title, detail, then quantity, in write order. Swapping the two string reads on
            // one side would silently exchange their values.
            override fun createFromParcel(source: Parcel): WashWalletSingleDetailsData = WashWalletSingleDetailsData(
                source.readString(),
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<WashWalletSingleDetailsData?> = arrayOfNulls(size)
        }
    }
}
