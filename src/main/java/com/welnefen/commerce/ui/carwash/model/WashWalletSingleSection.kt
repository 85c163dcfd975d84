/*
 * Holds a section's strings, a string list, three Long values, an Int and two Boolean flags, and
 * turns them into an Android Parcel and back. writeToParcel and ParcelCreator.createFromParcel
 * have to visit the fields in exactly the same order and with the same encodings, because a Parcel
 * stores no field names. The CREATOR field is where the Android framework looks to rebuild
 * instances.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.search.item.SectionSpec

class WashWalletSingleSection(
    val title: String?,
    val sortOrder: Int?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val code: String?,
    val label: String?,
    val items: List<String>?,
    val expiryMillis: Long?,
    val active: Boolean?,
    val createdAt: Long?,
    val expired: Boolean?,
    val updatedAt: Long?
) : SectionSpec(false), Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag, because Parcel's string writer records null itself and
        // readString returns it.
        parcel.writeString(title)

        // Example: a sortOrder of 5 writes 1 and then 5. A null writes only 0, so the reader sees
        // 0 and does not consume a value.
        if (sortOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        } else parcel.writeInt(0)

        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(footer)
        parcel.writeString(code)
        parcel.writeString(label)

        // writeStringList records a null list too, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(items)

        if (expiryMillis != null) {
            parcel.writeInt(1)
            parcel.writeLong(expiryMillis)
        } else parcel.writeInt(0)

        if (active != null) {
            parcel.writeInt(1)
            // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            parcel.writeInt(if (active) 1 else 0)
        } else parcel.writeInt(0)

        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        } else parcel.writeInt(0)

        if (expired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (expired) 1 else 0)
        } else parcel.writeInt(0)

        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<WashWalletSingleSection> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so these reads run top
         * to bottom. They must match the write order exactly, or every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel) =
            WashWalletSingleSection(
                title = parcel.readString(),
                sortOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                subtitle = parcel.readString(),
                description = parcel.readString(),
                footer = parcel.readString(),
                code = parcel.readString(),
                label = parcel.readString(),
                items = parcel.createStringArrayList(),
                expiryMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
                active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                createdAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                expired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                updatedAt = if (parcel.readInt() != 0) parcel.readLong() else null
            )

        override fun newArray(size: Int) = arrayOfNulls<WashWalletSingleSection>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WashWalletSingleSection> = ParcelCreator()
    }
}
