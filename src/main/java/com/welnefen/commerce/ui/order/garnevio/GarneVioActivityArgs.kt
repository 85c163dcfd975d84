/*
 * Holds one required Bundle and converts it to and from a Bundle or a SavedStateHandle under the
 * key "fragmentArgs". toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle. Each reader throws IllegalArgumentException when the key is missing or
 * holds null. The Parcelable and Serializable checks test Bundle's own class, so every call takes
 * the same branch; Bundle implements Parcelable, so the Parcelable path is the one used.
 */
package com.welnefen.commerce.ui.order.garnevio

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GarneVioActivityArgs(
    val fragmentArgs: Bundle,
) : NavArgs {

    /**
     * Returns a new outer Bundle with the stored Bundle nested under the key, in the form
     * fromBundle expects.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable)
        } else {
            throw UnsupportedOperationException(Bundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same key into a new SavedStateHandle so that fromSavedStateHandle can read it
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("fragmentArgs", this.fragmentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("fragmentArgs", this.fragmentArgs as Serializable)
        } else {
            throw UnsupportedOperationException(Bundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GarneVioActivityArgs {
            // Sets the class loader on the caller's bundle before reading, so nested values
            // unparcel with this app's classes; this changes the passed bundle.
            bundle.classLoader = GarneVioActivityArgs::class.java.classLoader
            val __fragmentArgs : Bundle?
            if (bundle.containsKey("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // A non-Bundle value under the key fails this cast with ClassCastException.
                    __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__fragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a missing key always fails here.
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return GarneVioActivityArgs(__fragmentArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GarneVioActivityArgs {
            val __fragmentArgs : Bundle?
            if (savedStateHandle.contains("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    __fragmentArgs = savedStateHandle["fragmentArgs"]
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return GarneVioActivityArgs(__fragmentArgs)
        }
    }
}
