/*
 * Wraps a list of WashWalletGroupedSinglesSection as one SectionSpec. It parcels the list as a
 * count followed by each group written inline. Each group in turn writes its own two lists of
 * singles, so one writeToParcel call here flattens the whole tree in depth-first order.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import app.search.item.SectionSpec

@BinaryClassMarker
class WashWalletSingleModel(
    val singleWalletList: ArrayList<WashWalletGroupedSinglesSection>
) : SectionSpec(false), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come first because the reader uses it to know how many groups to decode.
        parcel.writeInt(singleWalletList.size)
        for (section in singleWalletList) {
            section.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WashWalletSingleModel> = object : Parcelable.Creator<WashWalletSingleModel> {
            override fun createFromParcel(source: Parcel): WashWalletSingleModel {
                // A count of 3, for example, makes three calls to the group CREATOR. Each call
                // consumes its full nested record before the next one starts.
                val count = source.readInt()
                val singleWalletList = ArrayList<WashWalletGroupedSinglesSection>(count)
                repeat(count) {
                    singleWalletList.add(WashWalletGroupedSinglesSection.CREATOR.createFromParcel(source))
                }
                return WashWalletSingleModel(singleWalletList)
            }

            override fun newArray(size: Int): Array<WashWalletSingleModel?> = arrayOfNulls(size)
        }
    }
}
