/*
 * Holds the single required pageType navigation argument for the carryout store search screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "pageType". Both factory
 * methods throw IllegalArgumentException when the key is absent.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CarryoutStoreSearchFragmentArgs(
    val pageType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageType", this.pageType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pageType"] = this.pageType
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarryoutStoreSearchFragmentArgs {
            // Values in the bundle are unparcelled with this class's loader.
            bundle.classLoader = CarryoutStoreSearchFragmentArgs::class.java.classLoader
            val __pageType : Int
            if (bundle.containsKey("pageType")) {
                // getInt returns 0 for a missing key, so the containsKey check is what keeps a
                // missing argument from reading as page type 0.
                __pageType = bundle.getInt("pageType")
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            return CarryoutStoreSearchFragmentArgs(__pageType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarryoutStoreSearchFragmentArgs {
            val __pageType : Int?
            if (savedStateHandle.contains("pageType")) {
                // A present key holding null is rejected next, since the Int property cannot be
                // null.
                __pageType = savedStateHandle["pageType"]
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" of type integer does not support null values")
                }
            } else {
                // The same message is used for a missing argument in both factories.
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            return CarryoutStoreSearchFragmentArgs(__pageType)
        }
    }
}
