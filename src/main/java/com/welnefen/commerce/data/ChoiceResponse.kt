/*
 * Parcelable wrapper around one optional string choice. The choice is written as a single string
 * and read back through the CREATOR field.
 */
package com.welnefen.commerce.data

import android.os.Parcel
import android.os.Parcelable

class ChoiceResponse<T: String> (val choice: T?): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(choice)

    class ChoiceResponseCreator: Parcelable.Creator<ChoiceResponse<String>> {
        override fun createFromParcel(parcel: Parcel) = ChoiceResponse<String>(parcel)
        override fun newArray(size: Int): Array<ChoiceResponse<String>?> = arrayOfNulls(size)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(choice = parcel.readString() as T?)

    companion object {
        @JvmField val CREATOR = ChoiceResponseCreator()
    }
}
