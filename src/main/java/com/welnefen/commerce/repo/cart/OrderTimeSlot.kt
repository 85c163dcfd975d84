/*
 * Carries a required day key and an optional time slot across Android Parcels. writeToParcel
 * writes the two strings in the same order that createFromParcel reads them back, so that order
 * must stay in step.
 */
package com.welnefen.commerce.repo.cart

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

@BinaryClassMarker
open class OrderTimeSlot(
    val dayKey: String,
    val timeSlot: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayKey)
        parcel.writeString(timeSlot)
    }

    class ParcelCreator : Parcelable.Creator<OrderTimeSlot> {
        override fun createFromParcel(parcel: Parcel): OrderTimeSlot {
            // Reads dayKey first and asserts it is non-null, matching the first string written.
            return OrderTimeSlot(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderTimeSlot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTimeSlot> = ParcelCreator()
    }
}
