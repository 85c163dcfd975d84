/*
 * Bundles a version number, an entity code and a list of cart modifiers into one Parcelable so the
 * whole set can travel in a Parcel.
 */
package com.welnefen.commerce.ui.order.cart.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

@BinaryClassMarker
class CartSnapshot(
    val snapshotVersion: Int,
    val entityCode: String,
    val modifiers: List<CartModifier>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(snapshotVersion)
        dest.writeString(entityCode)
        // The count goes first so the reader knows how many entries follow. Each modifier is
        // written with writeParcelable, which records its class so the matching CREATOR can
        // rebuild it.
        dest.writeInt(modifiers.size)
        modifiers.forEach { dest.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<CartSnapshot> {
        override fun createFromParcel(parcel: Parcel): CartSnapshot {
            val version = parcel.readInt()
            val code = parcel.readString()!!
            val size = parcel.readInt()
            val modifiers = ArrayList<CartModifier?>(size)
            // Entries are rebuilt in written order, using CartSnapshot's class loader.
            repeat(size) { modifiers.add(parcel.readParcelable(CartSnapshot::class.java.classLoader)) }
            return CartSnapshot(version, code, modifiers as List<CartModifier>)
        }

        override fun newArray(size: Int): Array<CartSnapshot?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartSnapshot> = Creator()
    }
}
