/*
 * Carries one optional flag, fromUnlockOffers, which defaults to false, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "fromUnlockOffers".
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UnlockOfferFragmentArgs(
    val fromUnlockOffers: Boolean = false
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The flag is written on every call, so a round trip through fromBundle reads back the
        // stored value rather than the default.
        result.putBoolean("fromUnlockOffers", this.fromUnlockOffers)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromUnlockOffers", this.fromUnlockOffers)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): UnlockOfferFragmentArgs {
            bundle.classLoader = UnlockOfferFragmentArgs::class.java.classLoader
            val __fromUnlockOffers : Boolean
            if (bundle.containsKey("fromUnlockOffers")) {
                // getBoolean returns false when the key maps to null or to a non-Boolean value, so
                // this path cannot fail.
                __fromUnlockOffers = bundle.getBoolean("fromUnlockOffers")
            } else {
                __fromUnlockOffers = false
            }
            return UnlockOfferFragmentArgs(__fromUnlockOffers)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnlockOfferFragmentArgs {
            val __fromUnlockOffers : Boolean?
            if (savedStateHandle.contains("fromUnlockOffers")) {
                __fromUnlockOffers = savedStateHandle["fromUnlockOffers"]
                // Unlike the Bundle path, a stored null is rejected here instead of becoming
                // false.
                if (__fromUnlockOffers == null) {
                    throw IllegalArgumentException("Argument \"fromUnlockOffers\" of type boolean does not support null values")
                }
            } else {
                // A missing key falls back to the same false default that the constructor uses.
                __fromUnlockOffers = false
            }
            return UnlockOfferFragmentArgs(__fromUnlockOffers)
        }
    }
}
