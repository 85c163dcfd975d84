/*
 * Carries one nullable order number between navigation destinations, writing it to and reading it
 * from a Bundle or a SavedStateHandle under the same "orderNumber" key, so each to-method pairs
 * with its matching from-method.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmedCancelFragmentArgs(
    val orderNumber: String? = null
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("orderNumber", this@ConfirmedCancelFragmentArgs.orderNumber)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("orderNumber", this@ConfirmedCancelFragmentArgs.orderNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmedCancelFragmentArgs {
            // Set before any read so the bundle can resolve this module's classes when it
            // unparcels its contents.
            bundle.classLoader = ConfirmedCancelFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both give null, because the argument has no
            // default.
            val orderNumber: String? = if (bundle.containsKey("orderNumber")) {
                bundle.getString("orderNumber")
            } else {
                null
            }
            return ConfirmedCancelFragmentArgs(orderNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmedCancelFragmentArgs {
            val orderNumber: String? = if (savedStateHandle.contains("orderNumber")) {
                savedStateHandle["orderNumber"]
            } else {
                null
            }
            return ConfirmedCancelFragmentArgs(orderNumber)
        }
    }
}
