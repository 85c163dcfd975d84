/*
 * Holds a title, an optional list of item models, a call-to-action text and an optional message,
 * and writes the whole tree to an Android Parcel. Each nullable list or nested object is preceded
 * by an int presence flag, so the CREATOR reader can mirror the writer step by step.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import android.os.Parcel
import android.os.Parcelable

class SylaTixModel(
    val title: String?,
    val items: List<SylaTixItemModel>?,
    val ctaText: String?,
    val message: SylaTixMessageModel?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SylaTixModel> {
            override fun createFromParcel(parcel: Parcel): SylaTixModel {
                val title = parcel.readString()
                // A flag of 0 means items was null. Any other value is followed by the count and
                // then that many item records.
                val hasItems = parcel.readInt()
                val items = if (hasItems == 0) null else {
                    val size = parcel.readInt()
                    MutableList(size) { SylaTixItemModel.CREATOR.createFromParcel(parcel) }
                }
                val ctaText = parcel.readString()
                val hasMessage = parcel.readInt()
                val message = if (hasMessage == 0) null else SylaTixMessageModel.CREATOR.createFromParcel(parcel)
                return SylaTixModel(title, items, ctaText, message)
            }
            override fun newArray(size: Int) = arrayOfNulls<SylaTixModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // For example, two items are written as 1, then 2, then each item's own fields, so the
        // reader rebuilds exactly two items.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(ctaText)
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }
    }
}
