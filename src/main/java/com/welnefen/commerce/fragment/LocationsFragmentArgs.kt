/*
 * Holds one required int, pageType, and converts it to and from a Bundle or SavedStateHandle under
 * the key "pageType". Both readers throw IllegalArgumentException when the key is absent, and the
 * handle reader also rejects a stored null.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LocationsFragmentArgs(
    val pageType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("pageType", this@LocationsFragmentArgs.pageType)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("pageType", this@LocationsFragmentArgs.pageType)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationsFragmentArgs {
            // The class loader is set before reading to match the pattern of the other argument
            // classes, even though an int needs no app class to unmarshal.
            bundle.classLoader = LocationsFragmentArgs::class.java.classLoader
            val __pageType : Int
            if (bundle.containsKey("pageType")) {
                // containsKey is tested first because getInt would return 0 for a missing key, so
                // 0 could not be told apart from absence.
                __pageType = bundle.getInt("pageType")
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does " +
						"not have an android:defaultValue")
            }
            return LocationsFragmentArgs(__pageType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationsFragmentArgs {
            val __pageType : Int?
            if (savedStateHandle.contains("pageType")) {
                // A handle value is a nullable Int, so a key set to null passes the contains test
                // and is caught by the null check.
                __pageType = savedStateHandle["pageType"]
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" of type integer does " +
							"not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does " +
						"not have an android:defaultValue")
            }
            return LocationsFragmentArgs(__pageType)
        }
    }
}
