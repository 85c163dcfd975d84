/*
 * Holds the three navigation arguments of an inbox screen and converts them to and from a Bundle
 * or a SavedStateHandle. Both readers fall back to the constructor defaults when a key is absent
 * (url null, fromDeepLink true, fromAccountsTab false), so writing with toBundle and reading with
 * fromBundle gives back an equal instance. The key strings must stay identical in every writer and
 * reader, including SFInboxNavDirections.
 */
package com.welnefen.commerce.ui.sfinbox.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SFInboxFragmentArgs(
    val url: String? = null,
    val fromDeepLink: Boolean = true,
    val fromAccountsTab: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // All three keys are always written, even a null url, so readers see the key present and
        // read the null back instead of a default.
        result.putString("url", this.url)
        result.putBoolean("fromDeepLink", this.fromDeepLink)
        result.putBoolean("fromAccountsTab", this.fromAccountsTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["url"] = this.url
        result["fromDeepLink"] = this.fromDeepLink
        result["fromAccountsTab"] = this.fromAccountsTab
        return result
    }

    companion object SFInboxFragmentArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SFInboxFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(SFInboxFragmentArgs::class.java.getClassLoader())
            return SFInboxFragmentArgs(
                if (bundle.containsKey("url")) {
                    bundle.getString("url")
                } else {
                    null
                },
                if (bundle.containsKey("fromDeepLink")) {
                    // A present key is read as written; only an absent key falls back to true.
                    bundle.getBoolean("fromDeepLink")
                } else {
                    true
                },
                if (bundle.containsKey("fromAccountsTab")) {
                    bundle.getBoolean("fromAccountsTab")
                } else {
                    false
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SFInboxFragmentArgs =
            SFInboxFragmentArgs(
                if (savedStateHandle.contains("url")) {
                    savedStateHandle["url"]
                } else {
                    null
                },
                if (savedStateHandle.contains("fromDeepLink")) {
                    // A key that is present but holds null throws here instead of taking the
                    // default; for example, fromDeepLink=null throws, while a missing fromDeepLink
                    // gives true.
                    savedStateHandle["fromDeepLink"]
                        ?: throw IllegalArgumentException("Argument \"fromDeepLink\" of type boolean does not support null values")
                } else {
                    true
                },
                if (savedStateHandle.contains("fromAccountsTab")) {
                    savedStateHandle["fromAccountsTab"]
                        ?: throw IllegalArgumentException("Argument \"fromAccountsTab\" of type boolean does not support null values")
                } else {
                    false
                }
            )
    }
}
