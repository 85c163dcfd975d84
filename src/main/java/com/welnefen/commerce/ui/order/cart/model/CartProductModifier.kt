/*
 * Holds one cart modifier with a name, a code and an optional maximum quantity, and copies it
 * through a Parcel. writeToParcel and Creator must write and read the fields in the same order.
 */
package com.welnefen.commerce.ui.order.cart.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

@BinaryClassMarker
internal class CartProductModifier(
    private val modifierName: String,
    private val code: String,
    private val quantity: Int?
) : CartModifier, Parcelable {

    override fun getMaxQuantity(): Int? = quantity

    override fun getModifierName(): String = modifierName

    override fun getCode(): String = code

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modifierName)
        dest.writeString(code)
        // The nullable quantity is written as a presence flag followed by the value only when it
        // is present: 5 becomes 1 then 5, and null becomes a lone 0.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
    }

    class Creator : Parcelable.Creator<CartProductModifier> {
        override fun createFromParcel(parcel: Parcel): CartProductModifier {
            // Fields are read back in the order they were written; a null name or code stops here
            // with an exception.
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val quantity = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            return CartProductModifier(name, code, quantity)
        }

        override fun newArray(size: Int): Array<CartProductModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductModifier> = Creator()
    }
}
