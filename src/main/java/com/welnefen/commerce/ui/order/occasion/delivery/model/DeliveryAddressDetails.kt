/*
 * Holds one delivery address and makes it Parcelable by hand. writeToParcel writes the fields in
 * declaration order, and the nested creator reads them back in that same order, so any added,
 * removed or reordered field must be changed in both places together.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.google.android.gms.maps.model.LatLng

@BinaryClassMarker
data class DeliveryAddressDetails(
    val nickName: String?,
    val line1: String,
    val line2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val countryIsoCode: String,
    val countryName: String?,
    val id: String?,
    var latLng: LatLng?,
    var defaultAddress: Boolean = false,
): Parcelable {
    class DeliveryAddressCreator: Parcelable.Creator<DeliveryAddressDetails> {

        /**
         * Reads fields in exactly the order writeToParcel wrote them; the !! on line1, city,
         * state, zip and countryIsoCode throws if any of those was written as null.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryAddressDetails {
            return DeliveryAddressDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(DeliveryAddressDetails::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryAddressDetails?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressDetails> = DeliveryAddressCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickName)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeString(countryIsoCode)
        dest.writeString(countryName)
        dest.writeString(id)
        dest.writeParcelable(latLng, flags)
        dest.writeInt(if (defaultAddress) 1 else 0)
    }
}
