/*
 * Holds the single required subMenuCode argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "subMenuCode". Both readers reject a missing key or a stored null
 * by throwing IllegalArgumentException instead of building an instance. toBundle and
 * toSavedStateHandle always write the key with a non-null value, so their output reads back
 * without throwing.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubMenuFragmentArgs(
    val subMenuCode: String,

    ) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subMenuCode", this.subMenuCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("subMenuCode", this.subMenuCode)
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "DEPRECATED_IDENTITY_EQUALS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubMenuFragmentArgs {
            bundle.setClassLoader(SubMenuFragmentArgs::class.java.getClassLoader())
            val __subMenuCode : String?
            if (bundle.containsKey("subMenuCode")) {
                __subMenuCode = bundle.getString("subMenuCode")
                // containsKey alone is not enough, because a key stored with a null value passes
                // it. After this check, Kotlin smart-casts __subMenuCode to String for the
                // constructor.
                if (__subMenuCode == null) {
                    throw IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subMenuCode\" is missing and does not have an android:defaultValue")
            }
            return SubMenuFragmentArgs(__subMenuCode)
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubMenuFragmentArgs {
            val __subMenuCode : String?
            if (savedStateHandle.contains("subMenuCode")) {
                // The same null check as fromBundle applies, because contains is true even for a
                // key set to null.
                __subMenuCode = savedStateHandle["subMenuCode"]
                if (__subMenuCode == null) {
                    throw IllegalArgumentException("Argument \"subMenuCode\" is marked as non-null but was passed a null value")
                }
            } else {
                // An empty SavedStateHandle reaches this branch, so subMenuCode must be set before
                // this reader is called.
                throw IllegalArgumentException("Required argument \"subMenuCode\" is missing and does not have an android:defaultValue")
            }
            return SubMenuFragmentArgs(__subMenuCode)
        }
    }
}
