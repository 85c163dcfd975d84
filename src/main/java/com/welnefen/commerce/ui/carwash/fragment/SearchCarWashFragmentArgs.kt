/*
 * Carries one nullable string argument for the car wash search screen and converts it between this
 * data class, a Bundle and a SavedStateHandle. Both writers store the value under the key
 * "requestType". Both companion readers require that key to be present and throw
 * IllegalArgumentException when it is absent.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SearchCarWashFragmentArgs(
    val requestType: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestType", this.requestType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestType", this.requestType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchCarWashFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = SearchCarWashFragmentArgs::class.java.classLoader
            val __requestType : String?
            if (bundle.containsKey("requestType")) {
                __requestType = bundle.getString("requestType")
            } else {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            return SearchCarWashFragmentArgs(__requestType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchCarWashFragmentArgs {
            val __requestType : String?
            if (savedStateHandle.contains("requestType")) {
                __requestType = savedStateHandle["requestType"]
            } else {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            return SearchCarWashFragmentArgs(__requestType)
        }
    }
}
