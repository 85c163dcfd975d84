/*
 * Carries the one required Bundle, stored under the key "fragmentArgs", which SFInboxActivity
 * passes to its NavHostFragment as the start arguments. The toBundle and toSavedStateHandle
 * methods write the value under that key. The fromBundle and fromSavedStateHandle methods read it
 * back and throw IllegalArgumentException when the key is absent or holds null. So every instance
 * built from them has a non-null Bundle, and the output of either writer can be fed back to the
 * matching reader.
 */
package com.welnefen.commerce.ui.sfinbox

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * fragmentArgs is non-null and has no default, so callers must always supply a Bundle, even an
 * empty one.
 */
data class SFInboxActivityArgs(
    val fragmentArgs: Bundle
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Bundle implements Parcelable, so the argument is stored with putParcelable as a nested
        // Bundle under "fragmentArgs".
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable)
        } else {
            throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Builds a fresh handle holding the Bundle under the same key that fromSavedStateHandle
        // checks with contains.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("fragmentArgs", this.fragmentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("fragmentArgs", this.fragmentArgs as Serializable)
        } else {
            throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SFInboxActivityArgs {
            // Setting the class loader before any read lets the nested Bundle, and any app
            // Parcelable values inside it, be unparcelled with this app's classes.
            bundle.setClassLoader(SFInboxActivityArgs::class.java.classLoader)
            val __fragmentArgs : Bundle?
            if (bundle.containsKey("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // The cast allows null so that the null check below can report it; a value of
                    // some other type under this key ends in ClassCastException instead.
                    __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected separately from a missing key, and
                // each case throws IllegalArgumentException with its own message.
                if (__fragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Extras that lack this key throw here, even when the extras Bundle itself is
                // present.
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return SFInboxActivityArgs(__fragmentArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SFInboxActivityArgs {
            val __fragmentArgs : Bundle?
            if (savedStateHandle.contains("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // The handle needs no class loader setup; the failure cases match fromBundle:
                    // a missing key or a stored null.
                    __fragmentArgs = savedStateHandle.get<Bundle?>("fragmentArgs")
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return SFInboxActivityArgs(__fragmentArgs)
        }
    }
}
