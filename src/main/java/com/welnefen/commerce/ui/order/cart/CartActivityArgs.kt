/*
 * Wraps one nullable Bundle, fragmentArgs, as the cart activity's argument and moves it into and
 * out of a Bundle or a SavedStateHandle under the key fragmentArgs. Each method first checks
 * whether Bundle is Parcelable or Serializable to choose how to store or read it. Because Bundle
 * implements Parcelable, the Parcelable branch is the one taken. CartActivity calls fromBundle on
 * its intent extras and hands the resulting fragmentArgs to the cart navigation graph.
 */
package com.welnefen.commerce.ui.order.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CartActivityArgs(
    val fragmentArgs: Bundle?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            // putParcelable accepts null, so a null fragmentArgs is still written under the key,
            // and fromBundle later returns null instead of throwing for a missing key.
            result.putParcelable("fragmentArgs", this.fragmentArgs)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result["fragmentArgs"] = this.fragmentArgs
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result["fragmentArgs"] = this.fragmentArgs as Serializable?
        } else {
            throw UnsupportedOperationException(
                Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartActivityArgs {
            // Sets the loader so the nested Bundle value can be unparcelled with the app's
            // classes.
            bundle.classLoader = CartActivityArgs::class.java.classLoader
            val __fragmentArgs: Bundle?
            if (bundle.containsKey("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)
                ) {
                    // If any other type is stored under fragmentArgs, this cast throws
                    // ClassCastException.
                    __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
                } else {
                    throw UnsupportedOperationException(
                        Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Only a missing key is an error; a key holding null yields fragmentArgs = null.
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return CartActivityArgs(fragmentArgs = __fragmentArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartActivityArgs {
            val __fragmentArgs: Bundle?
            if (savedStateHandle.contains("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)
                ) {
                    // The stored Bundle is read as is, and a stored null is accepted.
                    __fragmentArgs = savedStateHandle["fragmentArgs"]
                } else {
                    throw UnsupportedOperationException(
                        Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return CartActivityArgs(fragmentArgs = __fragmentArgs)
        }
    }
}
