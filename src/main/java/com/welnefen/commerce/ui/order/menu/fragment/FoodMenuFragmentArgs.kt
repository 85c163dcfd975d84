/*
 * Carries two optional string arguments, subMenuCode and occasion, for a navigation destination,
 * and converts them to and from a Bundle or a SavedStateHandle. Writers and readers use the same
 * key names, so a round trip through either container gives back an equal instance. A missing key
 * and a stored null both turn into null, since both fields default to null and neither reader
 * throws.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FoodMenuFragmentArgs(
    val subMenuCode: String? = null,
    val occasion: String? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString also stores null, so the key is present even when the field is null, and
        // fromBundle reads it back as null.
        result.putString("subMenuCode", subMenuCode)
        result.putString("occasion", occasion)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("subMenuCode", subMenuCode)
        result.set("occasion", occasion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodMenuFragmentArgs {
            bundle.setClassLoader(FoodMenuFragmentArgs::class.java.getClassLoader())
            // A missing key and a stored null both give null here. For example, an empty Bundle
            // yields FoodMenuFragmentArgs(null, null).
            val __subMenuCode : String?
            if (bundle.containsKey("subMenuCode")) {
                __subMenuCode = bundle.getString("subMenuCode")
            } else {
                __subMenuCode = null
            }
            val __occasion : String?
            if (bundle.containsKey("occasion")) {
                __occasion = bundle.getString("occasion")
            } else {
                __occasion = null
            }
            return FoodMenuFragmentArgs(__subMenuCode, __occasion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FoodMenuFragmentArgs {
            // Mirrors fromBundle key for key, so a handle built by toSavedStateHandle gives back
            // an equal instance.
            val __subMenuCode : String?
            if (savedStateHandle.contains("subMenuCode")) {
                __subMenuCode = savedStateHandle["subMenuCode"]
            } else {
                __subMenuCode = null
            }
            val __occasion : String?
            if (savedStateHandle.contains("occasion")) {
                __occasion = savedStateHandle["occasion"]
            } else {
                __occasion = null
            }
            return FoodMenuFragmentArgs(__subMenuCode, __occasion)
        }
    }
}
