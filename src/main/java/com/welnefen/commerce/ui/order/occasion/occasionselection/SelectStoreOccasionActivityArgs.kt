/*
 * Carries the arguments of the store occasion selection screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same five string keys, so each writer pairs with its
 * reader. The keys occasionName, storeIdentifier and mode must be present, while
 * fromOccasionDeepLink falls back to false and occasionTitle to null. How storeIdentifier is
 * stored depends on whether StoreIdentifier implements Parcelable or Serializable. If it
 * implements neither, every conversion throws UnsupportedOperationException.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import java.io.Serializable

/**
 * The two defaulted fields match the values the readers use when their keys are absent.
 */
data class SelectStoreOccasionActivityArgs(
    val occasionName: String?,
    val storeIdentifier: StoreIdentifier?,
    val mode: Int,
    val fromOccasionDeepLink: Boolean = false,
    val occasionTitle: String? = null
) : NavArgs {

    /**
     * Every key is written, null values included, so fromBundle's presence checks pass for any
     * instance built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("occasionName", this.occasionName)
        // The check is on the class, not the value, so every call takes the same branch, and
        // Parcelable is tried first.
        if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
            result.putParcelable("storeIdentifier", this.storeIdentifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
            result.putSerializable("storeIdentifier", this.storeIdentifier as Serializable?)
        } else {
            throw UnsupportedOperationException(StoreIdentifier::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("mode", this.mode)
        result.putBoolean("fromOccasionDeepLink", this.fromOccasionDeepLink)
        result.putString("occasionTitle", this.occasionTitle)

        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back the same contents.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("occasionName", this.occasionName)
        if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
            result.set("storeIdentifier", this.storeIdentifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
            result.set("storeIdentifier", this.storeIdentifier as Serializable?)
        } else {
            throw UnsupportedOperationException(StoreIdentifier::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("mode", this.mode)
        result.set("fromOccasionDeepLink", this.fromOccasionDeepLink)
        result.set("occasionTitle", this.occasionTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectStoreOccasionActivityArgs {
            // Gives the bundle this class's loader so that a Parcelable StoreIdentifier from the
            // app can be unmarshalled.
            bundle.classLoader = SelectStoreOccasionActivityArgs::class.java.classLoader
            val __occasionName: String?
            if (bundle.containsKey("occasionName")) {
                __occasionName = bundle.getString("occasionName")
            } else {
                throw IllegalArgumentException("Required argument \"occasionName\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("storeIdentifier")) {
                throw IllegalArgumentException(
                    "Required argument \"storeIdentifier\" is missing and does not have an android:defaultValue"
                )
            }
            val __storeIdentifier: StoreIdentifier?
            if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java)
                || Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)
            ) {
                // The stored value is cast back to StoreIdentifier, so a value of another type
                // under this key throws ClassCastException.
                __storeIdentifier = bundle.get("storeIdentifier") as StoreIdentifier?
            } else {
                throw UnsupportedOperationException(StoreIdentifier::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __mode: Int
            if (bundle.containsKey("mode")) {
                // getInt cannot report null, so the presence of the key is the only check for
                // mode.
                __mode = bundle.getInt("mode")
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // Absent optional keys take the constructor defaults. For example, a bundle with only
            // occasionName, storeIdentifier and mode 1 yields fromOccasionDeepLink false and
            // occasionTitle null.
            val __fromOccasionDeepLink = if (bundle.containsKey("fromOccasionDeepLink")) bundle.getBoolean("fromOccasionDeepLink") else false
            val __occasionTitle = if (bundle.containsKey("occasionTitle")) bundle.getString("occasionTitle") else null
            return SelectStoreOccasionActivityArgs(__occasionName, __storeIdentifier, __mode, __fromOccasionDeepLink, __occasionTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectStoreOccasionActivityArgs {
            val __occasionName: String?
            if (savedStateHandle.contains("occasionName")) {
                __occasionName = savedStateHandle.get<String>("occasionName")
            } else {
                throw IllegalArgumentException("Required argument \"occasionName\" is missing and does not have an android:defaultValue")
            }
            if (!savedStateHandle.contains("storeIdentifier")) {
                throw IllegalArgumentException(
                    "Required argument \"storeIdentifier\" is missing and does not have an android:defaultValue"
                )
            }
            val __storeIdentifier: StoreIdentifier?
            if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java)
                || Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)
            ) {
                // A null value under a present key gives a null storeIdentifier without an error.
                __storeIdentifier = savedStateHandle.get<StoreIdentifier>("storeIdentifier")
            } else {
                throw UnsupportedOperationException(StoreIdentifier::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the bundle path, the handle can hold an explicit null, so mode and
            // fromOccasionDeepLink are rejected when null even if the key exists.
            val __mode: Int?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle.get<Int>("mode")
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            val __fromOccasionDeepLink = if (savedStateHandle.contains("fromOccasionDeepLink")) {
                savedStateHandle.get<Boolean>("fromOccasionDeepLink") ?: throw IllegalArgumentException(
                    "Argument \"fromOccasionDeepLink\" of type boolean does not support null values"
                )
            } else false
            // occasionTitle accepts null both from a missing key and from a stored null.
            val __occasionTitle = if (savedStateHandle.contains("occasionTitle")) savedStateHandle.get<String>("occasionTitle") else null
            return SelectStoreOccasionActivityArgs(__occasionName, __storeIdentifier, __mode, __fromOccasionDeepLink, __occasionTitle)
        }
    }
}
