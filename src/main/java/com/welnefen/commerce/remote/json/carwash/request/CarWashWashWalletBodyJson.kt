/*
 * Holds the five strings sent as the body of a wallet request and lets the object cross Android
 * component boundaries through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR's createFromParcel reads them back positionally in that same order.
 */
package com.welnefen.commerce.remote.json.carwash.request

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.squareup.moshi.JsonClass

/**
 *
 * Body object for the Car Wash Wallet Request
 *
 */
@JsonClass(generateAdapter = true)
@BinaryClassMarker
class CarWashWashWalletBodyJson(

    val clientId: String,
    val userId: String,
    val givenName: String,
    val familyName: String,
    val email: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in createFromParcel. Adding or reordering a field means
     * changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.clientId)
        dest.writeString(this.userId)
        dest.writeString(this.givenName)
        dest.writeString(this.familyName)
        dest.writeString(this.email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarWashWashWalletBodyJson?> = object : Parcelable.Creator<CarWashWashWalletBodyJson?> {
            override fun createFromParcel(parcel: Parcel): CarWashWashWalletBodyJson {
                // Each !! turns a null read into a NullPointerException, so a parcel holding a
                // null in any of the five slots fails here instead of producing an object with
                // null fields.
                return CarWashWashWalletBodyJson(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CarWashWashWalletBodyJson?> {
                return arrayOfNulls(size)
            }
        }
    }
}
