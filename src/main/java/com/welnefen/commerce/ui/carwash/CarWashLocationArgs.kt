/*
 * Converts a single string navigation argument, requestType, between a Bundle or SavedStateHandle
 * and a typed value, in both directions, under the same "requestType" key. A missing key yields an
 * empty string. A key that is present but holds null is rejected with IllegalArgumentException, so
 * the stored value is never null.
 */
package com.welnefen.commerce.ui.carwash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CarWashLocationArgs(
    val requestType: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarWashLocationArgs {
            bundle.classLoader = CarWashLocationArgs::class.java.classLoader
            // The presence check keeps an absent key, which falls back to "", apart from an
            // explicit null, which throws; getString alone would return null in both cases.
            val __value = if (bundle.containsKey("requestType")) {
                val requestType = bundle.getString("requestType")
                requestType ?: throw IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return CarWashLocationArgs(__value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarWashLocationArgs {
            // Applies the same absent-versus-null rule as fromBundle, reading from the saved-state
            // map instead.
            val __value = if (savedStateHandle.contains("requestType")) {
                val requestType : String? = savedStateHandle["requestType"]
                requestType ?: throw IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return CarWashLocationArgs(__value)
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestType", this.requestType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["requestType"] = this.requestType
        return result
    }

    override fun toString(): String = "CarWashLocationActivityArgs(requestType=$requestType)"
}
