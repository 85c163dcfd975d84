/*
 * Holds one delivery address with optional map coordinates and a default flag, and flattens it to
 * and from an Android Parcel. writeToParcel and createFromParcel must keep the same field order,
 * since a parcel stores values by position, not by name.
 */
package com.welnefen.commerce.ui.checkout.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.google.android.gms.maps.model.LatLng

@BinaryClassMarker
data class DeliveryDestination(val nickName:String?, val line1: String,
                               val line2: String?, val city: String, val state: String,
                               val zip: String, val countryIsoCode: String, val countryName:String?,
                               val id:String?,
                               var latLng: LatLng?, var defaultAddress: Boolean = false):Parcelable {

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
        // The Boolean is written as an Int, 1 for true and 0 for false; reading counts any nonzero
        // value as true.
        dest.writeInt(if (defaultAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDestination> {
        override fun createFromParcel(parcel: Parcel): DeliveryDestination {
            // Values are read in exactly the order written; the non-null fields use !!, so a null
            // in those slots throws NullPointerException.
            return DeliveryDestination(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(DeliveryDestination::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DeliveryDestination?> {
            return arrayOfNulls(size)
        }
    }
}
