/*
 * Holds the text and image specs for one game data section and lets it pass through a Parcel. The
 * secondary constructor and writeToParcel must handle the five fields in the same order. CREATOR
 * is how the platform rebuilds an instance from that stream.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import android.os.Parcel
import android.os.Parcelable
import app.search.item.SectionSpec
import com.welnefen.commerce.ui.common.ImageSpec

class GameDataComponentModel(
    val title: String?,
    val imageUrl: ImageSpec?,
    val subtitle: String?,
    val logoImageUrl: ImageSpec,
    val description: String?,
) : SectionSpec(false) , Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(GameDataComponentModel::class.java.classLoader) as ImageSpec?,
        parcel.readString(),
        parcel.readValue(GameDataComponentModel::class.java.classLoader) as ImageSpec,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeValue(imageUrl)
        parcel.writeString(subtitle)
        parcel.writeValue(logoImageUrl)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameDataComponentModel> {
        override fun createFromParcel(parcel: Parcel): GameDataComponentModel {
            return GameDataComponentModel(parcel)
        }

        override fun newArray(size: Int): Array<GameDataComponentModel?> {
            return arrayOfNulls(size)
        }
    }
}
