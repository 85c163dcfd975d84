/*
 * Holds three nullable strings (title, content and call-to-action text) and writes them to, and
 * rebuilds them from, an Android Parcel in one fixed order.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import android.os.Parcel
import android.os.Parcelable

data class SylaTixMessageModel(
    val title: String?,
    val content: String?,
    val ctaText: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SylaTixMessageModel> {
            // Reads title, content and ctaText in the same order writeToParcel writes them.
            // Changing only one of the two orders would swap the fields.
            override fun createFromParcel(parcel: Parcel) =
                SylaTixMessageModel(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<SylaTixMessageModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(ctaText)
    }
}
