/*
 * Wraps a list of WashWalletSubscriptionSection as one SectionSpec and stores it in a Parcel as a
 * count followed by each section written inline. Reading calls the section CREATOR once per
 * counted item. This class therefore relies on each section's writeToParcel and CREATOR consuming
 * exactly the same data.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import app.search.item.SectionSpec

@BinaryClassMarker
class WashWalletSubscriptionModel(
    val subscriptionWalletList: ArrayList<WashWalletSubscriptionSection>
) : SectionSpec(false), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No per-item type tag is written, so on reading every element is decoded as a
        // WashWalletSubscriptionSection.
        parcel.writeInt(subscriptionWalletList.size)
        for (section in subscriptionWalletList) {
            section.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WashWalletSubscriptionModel> = object : Parcelable.Creator<WashWalletSubscriptionModel> {
            override fun createFromParcel(source: Parcel): WashWalletSubscriptionModel {
                // A count of 0 yields an empty list and reads nothing further from the parcel.
                val count = source.readInt()
                val subscriptionWalletList = ArrayList<WashWalletSubscriptionSection>(count)
                repeat(count) {
                    subscriptionWalletList.add(WashWalletSubscriptionSection.CREATOR.createFromParcel(source))
                }
                return WashWalletSubscriptionModel(subscriptionWalletList)
            }

            override fun newArray(size: Int): Array<WashWalletSubscriptionModel?> = arrayOfNulls(size)
        }
    }
}
