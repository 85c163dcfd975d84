/*
 * Converts the single requestType argument between a typed object, a Bundle and a
 * SavedStateHandle. Both readers throw IllegalArgumentException when the key is absent but accept
 * a key that holds null. Both writers always set the key, nulls included, so writing then reading
 * gives an equal object.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CarWashLocationsFragmentArgs(
    val requestType: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarWashLocationsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(CarWashLocationsFragmentArgs::class.java.classLoader)
            // Only absence fails: a key present with a null value passes and yields requestType =
            // null.
            if (!bundle.containsKey("requestType")) {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            return CarWashLocationsFragmentArgs(
                bundle.getString("requestType")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarWashLocationsFragmentArgs {
            if (!savedStateHandle.contains("requestType")) {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            return CarWashLocationsFragmentArgs(
                savedStateHandle["requestType"]
            )
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("requestType", requestType)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("requestType", requestType)
        }
    }
}
