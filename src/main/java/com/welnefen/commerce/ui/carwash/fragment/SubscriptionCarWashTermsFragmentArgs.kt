/*
 * Carries a single required cart entry to the subscription terms screen, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "CarWashCartEntryJson". The writers choose
 * Parcelable or Serializable by the value's runtime class, while the readers check the declared
 * class. Unlike the scanner arguments, the property is non-null: a missing key or a stored null
 * both throw when reading.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.remote.json.cart.request.CarWashCartEntryJson
import java.io.Serializable

/**
 * The property name is the same as its type's name. Inside the companion, where there is no
 * instance, that name refers to the class.
 */
data class SubscriptionCarWashTermsFragmentArgs(
    val CarWashCartEntryJson: CarWashCartEntryJson
) : NavArgs {
    // Checks the runtime class of the held value, not the declared type
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A subclass that implements Parcelable is stored as Parcelable even if the declared class
        // is only Serializable. Parcelable is tested first.
        if (Parcelable::class.java.isAssignableFrom(this.CarWashCartEntryJson.javaClass)) {
            result.putParcelable("CarWashCartEntryJson", this.CarWashCartEntryJson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.CarWashCartEntryJson.javaClass)) {
            result.putSerializable("CarWashCartEntryJson", this.CarWashCartEntryJson as Serializable)
        } else {
            // The message names the runtime class of the value, which can be a subclass of
            // CarWashCartEntryJson.
            throw UnsupportedOperationException(this.CarWashCartEntryJson.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(this.CarWashCartEntryJson.javaClass)) {
            result.set("CarWashCartEntryJson", this.CarWashCartEntryJson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.CarWashCartEntryJson.javaClass)) {
            result.set("CarWashCartEntryJson", this.CarWashCartEntryJson as Serializable)
        } else {
            throw UnsupportedOperationException(this.CarWashCartEntryJson.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionCarWashTermsFragmentArgs {
            // This lets the bundle find this app's classes when it recreates the stored entry.
            bundle.classLoader = SubscriptionCarWashTermsFragmentArgs::class.java.classLoader
            val __carWashCartEntryJson : CarWashCartEntryJson?
            if (bundle.containsKey("CarWashCartEntryJson")) {
                if (Parcelable::class.java.isAssignableFrom(CarWashCartEntryJson::class.java) ||
                        Serializable::class.java.isAssignableFrom(CarWashCartEntryJson::class.java)) {
                    // Casting to a nullable type lets a stored null reach the explicit check
                    // below, instead of failing here.
                    __carWashCartEntryJson =
                            bundle.get("CarWashCartEntryJson") as CarWashCartEntryJson?
                } else {
                    throw UnsupportedOperationException(CarWashCartEntryJson::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"CarWashCartEntryJson\" is missing and does not have an android:defaultValue")
            }
            // The constructor needs a non-null value, so a key written with null is rejected here
            // with its own message.
            if (__carWashCartEntryJson == null) {
                throw IllegalArgumentException("Argument \"CarWashCartEntryJson\" is marked as non-null but was passed a null value.")
            }
            return SubscriptionCarWashTermsFragmentArgs(__carWashCartEntryJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubscriptionCarWashTermsFragmentArgs {
            // This follows fromBundle step for step, but reads from the handle by key and sets no
            // class loader.
            val __carWashCartEntryJson : CarWashCartEntryJson?
            if (savedStateHandle.contains("CarWashCartEntryJson")) {
                if (Parcelable::class.java.isAssignableFrom(CarWashCartEntryJson::class.java) ||
                        Serializable::class.java.isAssignableFrom(CarWashCartEntryJson::class.java)) {
                    __carWashCartEntryJson = savedStateHandle["CarWashCartEntryJson"]
                } else {
                    throw UnsupportedOperationException(CarWashCartEntryJson::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"CarWashCartEntryJson\" is missing and does not have an android:defaultValue")
            }
            // A handle that holds the key with a null value fails here, not at construction.
            if (__carWashCartEntryJson == null) {
                throw IllegalArgumentException("Argument \"CarWashCartEntryJson\" is marked as non-null but was passed a null value")
            }
            // This point is reached only with a non-null entry, so the smart cast to the non-null
            // type applies.
            return SubscriptionCarWashTermsFragmentArgs(__carWashCartEntryJson)
        }
    }
}
