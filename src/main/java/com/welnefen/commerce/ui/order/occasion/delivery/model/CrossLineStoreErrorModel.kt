/*
 * Error details for a cross-line store problem, made Parcelable by hand so they can travel in
 * bundles and intents.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.model

import android.os.Parcel
import android.os.Parcelable

data class CrossLineStoreErrorModel(
    val errorCode: String?,
    val errorMessage: String?,
    val crossLineStoreErrorMessage: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because the parcel stores the
     * three strings by position, and null strings round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(errorCode)
            it.writeString(errorMessage)
            it.writeString(crossLineStoreErrorMessage)
        }
    }
    companion object CREATOR : Parcelable.Creator<CrossLineStoreErrorModel> {
        override fun createFromParcel(parcel: Parcel): CrossLineStoreErrorModel {
            return CrossLineStoreErrorModel(parcel.readString(), parcel.readString(), parcel.readString()
                )
        }
        override fun newArray(size: Int): Array<CrossLineStoreErrorModel?> {
            return arrayOfNulls(size)
        }
    }

}
