/*
 * Parcelable wrapper around an optional SubscriptionCodeResultModel. It is written as a presence
 * int followed, only when a result exists, by the result's own parcel data.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

@BinaryClassMarker
class SubscriptionCodeModel(
    val result: SubscriptionCodeResultModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flags whether a result follows
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The result writes itself inline into this same parcel, so reading must pass that
            // parcel to SubscriptionCodeResultModel.CREATOR right after the flag.
            result.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SubscriptionCodeModel> {
        /**
         * Only 0 means absent; any other flag value, not just 1, causes the result to be read.
         */
        override fun createFromParcel(input: Parcel) = SubscriptionCodeModel(
            result = if (input.readInt() == 0) null else SubscriptionCodeResultModel.CREATOR.createFromParcel(input)
        )

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionCodeModel>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCodeModel> = Creator()
    }
}
