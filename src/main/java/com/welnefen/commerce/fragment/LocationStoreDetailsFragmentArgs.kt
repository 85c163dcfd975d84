/*
 * Holds the two required arguments of a store-details destination and converts them to and from a
 * Bundle or SavedStateHandle under the keys "pageType" and "storeIdentifier". Writers and readers
 * decide at runtime whether StoreIdentifier is stored as Parcelable or Serializable, and throw
 * UnsupportedOperationException if it is neither. Readers throw IllegalArgumentException when
 * either key is missing or storeIdentifier holds null, so the input must come from toBundle or
 * toSavedStateHandle or use the same keys and types.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LocationStoreDetailsFragmentArgs(
    val pageType: Int,
    val storeIdentifier: StoreIdentifier
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("pageType", this@LocationStoreDetailsFragmentArgs.pageType)
            // Parcelable is tested first, so a type that implements both interfaces is stored as
            // Parcelable; readers accept either form.
            if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
                putParcelable("storeIdentifier",
                        this@LocationStoreDetailsFragmentArgs.storeIdentifier as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
                putSerializable("storeIdentifier",
                        this@LocationStoreDetailsFragmentArgs.storeIdentifier as Serializable)
            } else {
                throw UnsupportedOperationException(StoreIdentifier::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("pageType", this@LocationStoreDetailsFragmentArgs.pageType)
            if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
                set("storeIdentifier",
                        this@LocationStoreDetailsFragmentArgs.storeIdentifier as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
                set("storeIdentifier",
                        this@LocationStoreDetailsFragmentArgs.storeIdentifier as Serializable)
            } else {
                throw UnsupportedOperationException(StoreIdentifier::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationStoreDetailsFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal
            // StoreIdentifier, which is an app class.
            bundle.classLoader = LocationStoreDetailsFragmentArgs::class.java.classLoader
            val __pageType : Int
            if (bundle.containsKey("pageType")) {
                // getInt returns 0 for an absent key, so the containsKey test is what tells a
                // missing pageType apart from a real 0.
                __pageType = bundle.getInt("pageType")
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does " +
						"not have an android:defaultValue")
            }
            val __storeIdentifier : StoreIdentifier?
            if (bundle.containsKey("storeIdentifier")) {
                if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java) ||
						Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
                    // Bundle.get returns the stored object whichever way it was written, and the
                    // nullable cast lets a stored null reach the explicit check below.
                    __storeIdentifier = bundle.get("storeIdentifier") as StoreIdentifier?
                } else {
                    throw UnsupportedOperationException(StoreIdentifier::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key can be present yet hold null, for example when it was written with
                // putParcelable(key, null), and this rejects that case.
                if (__storeIdentifier == null) {
                    throw IllegalArgumentException("Argument \"storeIdentifier\" is marked as non-null " +
							"but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeIdentifier\" is missing and " +
						"does not have an android:defaultValue")
            }
            return LocationStoreDetailsFragmentArgs(__pageType, __storeIdentifier)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				LocationStoreDetailsFragmentArgs {
            val __pageType : Int?
            if (savedStateHandle.contains("pageType")) {
                // Unlike Bundle.getInt, the handle returns a nullable Int, so a present key with a
                // null value has to be rejected separately.
                __pageType = savedStateHandle["pageType"]
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" of type integer does " +
							"not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does " +
						"not have an android:defaultValue")
            }
            val __storeIdentifier : StoreIdentifier?
            if (savedStateHandle.contains("storeIdentifier")) {
                if (Parcelable::class.java.isAssignableFrom(StoreIdentifier::class.java) ||
						Serializable::class.java.isAssignableFrom(StoreIdentifier::class.java)) {
                    // The handle keeps the object that was set, so this read gives back the same
                    // Parcelable or Serializable instance under the declared type.
                    __storeIdentifier = savedStateHandle["storeIdentifier"]
                } else {
                    throw UnsupportedOperationException(StoreIdentifier::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storeIdentifier == null) {
                    throw IllegalArgumentException("Argument \"storeIdentifier\" is marked as non-null " +
							"but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeIdentifier\" is missing and " +
						"does not have an android:defaultValue")
            }
            return LocationStoreDetailsFragmentArgs(__pageType, __storeIdentifier)
        }
    }
}
