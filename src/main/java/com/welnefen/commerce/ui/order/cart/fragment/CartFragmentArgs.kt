/*
 * Carries the cart screen's four navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle, using the same four string keys in every direction. toBundle and
 * toSavedStateHandle write every key, nulls included. fromBundle and fromSavedStateHandle read a
 * key only when it is present and otherwise fall back to the constructor defaults, so a round trip
 * gives back the same values.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CartFragmentArgs(
    val orderCode: String? = null,
    val errorMessage: String? = null,
    val productBundle: Array<String>? = null,
    val fromCartIconClick: Boolean = false
) : NavArgs {
    /**
     * Every key is written even when its value is null, so a Bundle built here always contains all
     * four keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderCode", orderCode)
        result.putString("errorMessage", errorMessage)
        result.putStringArray("productBundle", productBundle)
        result.putBoolean("fromCartIconClick", fromCartIconClick)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["orderCode"] = orderCode
        result["errorMessage"] = errorMessage
        result["productBundle"] = productBundle
        result["fromCartIconClick"] = fromCartIconClick
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            bundle.classLoader = CartFragmentArgs::class.java.classLoader
            val orderCode = if (bundle.containsKey("orderCode")) {
                bundle.getString("orderCode")
            } else {
                null
            }
            val errorMessage = if (bundle.containsKey("errorMessage")) {
                bundle.getString("errorMessage")
            } else {
                null
            }
            val productBundle = if (bundle.containsKey("productBundle")) {
                bundle.getStringArray("productBundle")
            } else {
                null
            }
            // A missing key yields false, and getBoolean also gives false when the stored value is
            // not a boolean. For a Bundle holding only orderCode = "A1", the result is
            // CartFragmentArgs("A1", null, null, false).
            val fromCartIconClick = if (bundle.containsKey("fromCartIconClick")) {
                bundle.getBoolean("fromCartIconClick")
            } else {
                false
            }
            return CartFragmentArgs(orderCode, errorMessage, productBundle, fromCartIconClick)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
            val orderCode = if (savedStateHandle.contains("orderCode")) {
                savedStateHandle.get<String>("orderCode")
            } else {
                null
            }
            val errorMessage = if (savedStateHandle.contains("errorMessage")) {
                savedStateHandle.get<String>("errorMessage")
            } else {
                null
            }
            val productBundle = if (savedStateHandle.contains("productBundle")) {
                savedStateHandle.get<Array<String>>("productBundle")
            } else {
                null
            }
            // Unlike the other three keys, a present key holding null is rejected with
            // IllegalArgumentException, because the flag has no null value; a missing key still
            // yields false.
            val fromCartIconClick = if (savedStateHandle.contains("fromCartIconClick")) {
                val fromCartIconClick: Boolean? = savedStateHandle["fromCartIconClick"]
                if (fromCartIconClick == null) {
                    throw IllegalArgumentException("Argument \"fromCartIconClick\" of type boolean does not support null values")
                }
                fromCartIconClick
            } else {
                false
            }
            return CartFragmentArgs(orderCode, errorMessage, productBundle, fromCartIconClick)
        }
    }
}
