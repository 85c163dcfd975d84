/*
 * Holds one personal challenge's details and lets Android pass it between components as a
 * Parcelable. writeToParcel and createFromParcel handle the twelve fields in the same order with
 * matching calls, so a change to one must be mirrored in the other.
 */
package com.welnefen.commerce.ui.rewards.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.welnefen.commerce.ui.common.ImageSpec

@BinaryClassMarker
class PersonalChallengeDetailsModel(
    val challengeId: String? = null,
    val rewardType:String,
    val title: String? = null,
    val subtitle: String? = null,
    val startDate: String? = null,
    val description: String? = "",
    val endDate: String? = null,
    val headerImage: ImageSpec,
    val progress: Int,
    val goal: Int,
    val footnote: String?,
    val disclaimer:String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(challengeId)
        dest.writeString(rewardType)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(startDate)
        dest.writeString(description)
        dest.writeString(endDate)
        // writeValue records a type tag that readValue uses to rebuild the object; it only accepts
        // types Parcel can write this way.
        dest.writeValue(headerImage)
        dest.writeInt(progress)
        dest.writeInt(goal)
        dest.writeString(footnote)
        dest.writeString(disclaimer)
    }

    companion object CREATOR : Parcelable.Creator<PersonalChallengeDetailsModel> {
        override fun createFromParcel(parcel: Parcel): PersonalChallengeDetailsModel {
            // Arguments are positional in write order, so defaults such as the empty description
            // never apply: a written null reads back as null. rewardType is non-null when written,
            // which the !! relies on.
            return PersonalChallengeDetailsModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(PersonalChallengeDetailsModel::class.java.classLoader) as ImageSpec,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null.
         */
        override fun newArray(size: Int): Array<PersonalChallengeDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
