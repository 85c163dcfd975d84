/*
 * Carries a member deal's display fields and writes them to a Parcel by hand. writeToParcel and
 * the private Parcel constructor must use the same order: id, thumbnail, deal image, name,
 * description and expiration text. Each image is preceded by an int flag, 0 for null and 1 for
 * present.
 */
package com.welnefen.commerce.ui.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.welnefen.commerce.ui.common.NetworkImageSpec
import kotlinx.parcelize.parcelableCreator

data class MemberDeal(
    val rewardId: String?,
    val thumbnail: NetworkImageSpec?,
    val memberDealImage: NetworkImageSpec?,
    val name: String?,
    val description: String?,
    val expirationDateText: String?
) : Parcelable {

    /**
     * Reads fields in exactly writeToParcel's order, and a mismatch shifts every later field. For
     * example, a null thumbnail writes only a 0, so the next readInt reads the deal image's flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<NetworkImageSpec>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<NetworkImageSpec>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardId)
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The image is written inline with its own writeToParcel, which the constructor reads
            // back through NetworkImageSpec's parcelable creator.
            thumbnail.writeToParcel(parcel, flags)
        }

        if (memberDealImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberDealImage.writeToParcel(parcel, flags)
        }

        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(expirationDateText)
    }

    /**
     * Android locates this object through the name CREATOR when it rebuilds a MemberDeal from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MemberDeal> {
        override fun createFromParcel(parcel: Parcel): MemberDeal {
            return MemberDeal(parcel)
        }

        override fun newArray(size: Int): Array<MemberDeal?> {
            return arrayOfNulls(size)
        }
    }
}
