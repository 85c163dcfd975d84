/*
 * Holds a selectable modifier variant that adds coverage details to a name, a code and an optional
 * maximum quantity. It copies itself through a Parcel whose field order writeToParcel and Creator
 * share.
 */
package com.welnefen.commerce.ui.order.cart.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

@BinaryClassMarker
internal class CartVariantModifier(
    private val modifierName: String,
    private val code: String,
    private val quantity: Int?,
    val coverageType: String,
    val coverageLabel: String?,
    private val selected: Boolean
) : CartModifier, Parcelable {

    override fun getMaxQuantity(): Int? = quantity

    override fun getModifierName(): String = modifierName

    override fun getCode(): String = code

    val isSelected: Boolean
        get() = selected

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modifierName)
        dest.writeString(code)
        // Quantity uses a presence flag: 1 followed by the value, or a lone 0 for null.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        dest.writeString(coverageType)
        // coverageLabel may be null, but coverageType must not be, because the reader asserts it
        // non-null.
        dest.writeString(coverageLabel)
        // The flag is stored as an int, and the reader takes any non-zero value as true, so a
        // written 1 reads back as selected.
        dest.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<CartVariantModifier> {
        override fun createFromParcel(parcel: Parcel): CartVariantModifier {
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val quantity = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val coverageType = parcel.readString()!!
            val coverageLabel = parcel.readString()
            val selected = parcel.readInt() != 0
            return CartVariantModifier(name, code, quantity, coverageType, coverageLabel, selected)
        }

        override fun newArray(size: Int): Array<CartVariantModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartVariantModifier> = Creator()
    }
}
