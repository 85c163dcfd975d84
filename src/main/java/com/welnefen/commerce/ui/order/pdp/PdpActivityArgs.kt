/*
 * Holds the two PDP activity arguments, an editMode flag and a nested Bundle of fragment
 * arguments. It converts them to and from a Bundle or a SavedStateHandle under the keys editMode
 * and fragmentArgs. Both to- methods write both keys. Both from- methods treat the keys as
 * required with no default and throw IllegalArgumentException when either key is missing or
 * fragmentArgs is null.
 */
package com.welnefen.commerce.ui.order.pdp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null, and the companion readers reject input that would leave either one
 * unset.
 */
data class PdpActivityArgs(
    val editMode: Boolean,
    val fragmentArgs: Bundle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("editMode", this.editMode)
        // Bundle implements Parcelable, so fragmentArgs is stored with putParcelable.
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
     * Writes the same two keys as toBundle, so fromSavedStateHandle can read back what this
     * produces.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("editMode", this.editMode)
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
        fun fromBundle(bundle: Bundle): PdpActivityArgs {
            // Sets the loader the Bundle uses when it unparcels stored values, such as the nested
            // fragmentArgs Bundle.
            bundle.classLoader = PdpActivityArgs::class.java.classLoader
            val `__editMode` : Boolean
            if (bundle.containsKey("editMode")) {
                // Only the key's presence is checked. getBoolean returns false if the stored value
                // under editMode is not a boolean.
                `__editMode` = bundle.getBoolean("editMode")
            } else {
                throw IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue")
            }
            val `__fragmentArgs` : Bundle?
            if (bundle.containsKey("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // The cast lets null through, and null is rejected just below. A non-null
                    // value under this key that is not a Bundle throws ClassCastException here.
                    `__fragmentArgs` = bundle.get("fragmentArgs") as Bundle?
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`__fragmentArgs` == null) {
                    throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return PdpActivityArgs(`__editMode`, `__fragmentArgs`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdpActivityArgs {
            // The handle stores boxed values, so a present editMode key holding null must be
            // rejected explicitly, unlike the Bundle path.
            val `__editMode` : Boolean?
            if (savedStateHandle.contains("editMode")) {
                `__editMode` = savedStateHandle.get<Boolean>("editMode")
                if (`__editMode` == null) {
                    throw IllegalArgumentException("Argument \"editMode\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue")
            }
            val `__fragmentArgs` : Bundle?
            if (savedStateHandle.contains("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    `__fragmentArgs` = savedStateHandle.get<Bundle>("fragmentArgs")
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`__fragmentArgs` == null) {
                    throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, because every path that would leave either one null
            // throws first.
            return PdpActivityArgs(`__editMode`, `__fragmentArgs`)
        }
    }
}
