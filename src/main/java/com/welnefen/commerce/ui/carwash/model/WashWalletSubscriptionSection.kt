/*
 * Carries a car-wash subscription's display fields as a section that can be sent through an
 * Android Parcel. writeToParcel writes the nine fields in a fixed order, and
 * SectionCreator.createFromParcel reads them back in that same order, so adding, removing or
 * reordering a field means changing both together. The two nullable non-string fields,
 * washesRemaining and autoRenew, are each written with a leading int presence flag.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.search.item.SectionSpec

class WashWalletSubscriptionSection(
        val title: String?,
        val subtitle: String?,
        val detailText: String?,
        val buttonLabel: String?,
        val expirationDate: String?,
        val status: String?,
        val washesRemaining: Long?,
        val subscriptionCode: String?,
        val autoRenew: Boolean?
) : SectionSpec(false), Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(detailText)
        dest.writeString(buttonLabel)
        dest.writeString(expirationDate)
        dest.writeString(status)
        // A null count writes only the flag 0. A count of 3 writes 1 and then 3L, and the reader
        // reads the long only after a non-zero flag.
        if (washesRemaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(washesRemaining)
        }
        dest.writeString(subscriptionCode)
        if (autoRenew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean itself travels as an int, so true is stored as the pair 1, 1 and false
            // as 1, 0.
            dest.writeInt(if (autoRenew) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WashWalletSubscriptionSection> = SectionCreator()
    }

    class SectionCreator : Parcelable.Creator<WashWalletSubscriptionSection> {

        override fun createFromParcel(source: Parcel): WashWalletSubscriptionSection {
            val title = source.readString()
            val subtitle = source.readString()
            val detailText = source.readString()
            val buttonLabel = source.readString()
            val expirationDate = source.readString()
            val status = source.readString()
            val washesRemaining = if (source.readInt() == 0) null else source.readLong()
            val subscriptionCode = source.readString()
            // After a non-zero flag, any non-zero second int reads back as true.
            val autoRenew = if (source.readInt() == 0) null else source.readInt() != 0
            return WashWalletSubscriptionSection(
                title,
                subtitle,
                detailText,
                buttonLabel,
                expirationDate,
                status,
                washesRemaining,
                subscriptionCode,
                autoRenew
            )
        }

        override fun newArray(size: Int): Array<WashWalletSubscriptionSection?> {
            return arrayOfNulls(size)
        }
    }
}
