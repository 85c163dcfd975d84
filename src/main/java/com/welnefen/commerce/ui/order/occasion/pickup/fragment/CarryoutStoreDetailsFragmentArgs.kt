/*
 * Holds the navigation arguments for the carryout store details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "pageType" and "selectedOccasion". pageType
 * is required: both factory methods throw IllegalArgumentException when its key is absent.
 * selectedOccasion falls back to null when its key is missing. The key strings must match between
 * each to-method and its matching from-method.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CarryoutStoreDetailsFragmentArgs(
    val pageType: Int,
    val selectedOccasion: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageType", this.pageType)
        // The key is stored even when the value is null, so on read containsKey is true and
        // getString returns null.
        result.putString("selectedOccasion", this.selectedOccasion)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pageType"] = this.pageType
        result["selectedOccasion"] = this.selectedOccasion
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarryoutStoreDetailsFragmentArgs {
            // Values in the bundle are unparcelled with this class's loader.
            bundle.classLoader = CarryoutStoreDetailsFragmentArgs::class.java.classLoader
            val __pageType : Int
            if (bundle.containsKey("pageType")) {
                // getInt would return 0 for a missing key, so containsKey is checked first to tell
                // a missing key from a stored zero.
                __pageType = bundle.getInt("pageType")
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            val __selectedOccasion : String?
            if (bundle.containsKey("selectedOccasion")) {
                __selectedOccasion = bundle.getString("selectedOccasion")
            } else {
                __selectedOccasion = null
            }
            return CarryoutStoreDetailsFragmentArgs(__pageType, __selectedOccasion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CarryoutStoreDetailsFragmentArgs {
            // This is Int? because values read from SavedStateHandle are nullable. A key that is
            // present but holds null is rejected just below.
            val __pageType : Int?
            if (savedStateHandle.contains("pageType")) {
                __pageType = savedStateHandle["pageType"]
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            val __selectedOccasion : String?
            if (savedStateHandle.contains("selectedOccasion")) {
                // A missing key and a key stored with null both give a null occasion.
                __selectedOccasion = savedStateHandle["selectedOccasion"]
            } else {
                __selectedOccasion = null
            }
            return CarryoutStoreDetailsFragmentArgs(__pageType, __selectedOccasion)
        }
    }
}
