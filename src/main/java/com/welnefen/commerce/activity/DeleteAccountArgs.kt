/*
 * Carries four optional navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same four string keys. toBundle and toSavedStateHandle write every
 * field. fromBundle and fromSavedStateHandle read each key only when it is present and otherwise
 * keep the constructor default, so a round trip gives back an equal instance. The key strings must
 * stay identical across all four methods.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every field has a default, so DeleteAccountArgs() stands for a launch with no delete-account
 * context: false and three null strings.
 */
data class DeleteAccountArgs constructor(
    val fromDeleteAccount: Boolean = false,
    val deleteDialogTitle: kotlin.String? = null,
    val deleteDialogDesc: kotlin.String? = null,
    val deleteDialogCtaText: kotlin.String? = null
) : NavArgs {
    /**
     * Null strings are still written as entries, so the keys exist in the bundle even when their
     * values are absent, and fromBundle reads them back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromDeleteAccount", this.fromDeleteAccount)
        result.putString("deleteDialogTitle", this.deleteDialogTitle)
        result.putString("deleteDialogDesc", this.deleteDialogDesc)
        result.putString("deleteDialogCtaText", this.deleteDialogCtaText)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromDeleteAccount", this.fromDeleteAccount)
        result.set("deleteDialogTitle", this.deleteDialogTitle)
        result.set("deleteDialogDesc", this.deleteDialogDesc)
        result.set("deleteDialogCtaText", this.deleteDialogCtaText)
        return result
    }

    override fun toString(): String =
            "MainActivityArgs(fromDeleteAccount=$fromDeleteAccount, deleteDialogTitle=$deleteDialogTitle," +
            " deleteDialogDesc=$deleteDialogDesc, deleteDialogCtaText=$deleteDialogCtaText)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = DeleteAccountArgs::class.java.classLoader
            var fromDeleteAccount : Boolean = false
            // A missing key keeps the default false instead of relying on getBoolean's own
            // fallback; for example, an empty bundle yields DeleteAccountArgs(false, null, null,
            // null).
            if (bundle.containsKey("fromDeleteAccount")) {
                fromDeleteAccount = bundle.getBoolean("fromDeleteAccount")
            }
            var deleteDialogTitle : kotlin.String? = null
            if (bundle.containsKey("deleteDialogTitle")) {
                deleteDialogTitle = bundle.getString("deleteDialogTitle")
            }
            var deleteDialogDesc : kotlin.String? = null
            if (bundle.containsKey("deleteDialogDesc")) {
                deleteDialogDesc = bundle.getString("deleteDialogDesc")
            }
            var deleteDialogCtaText : kotlin.String? = null
            if (bundle.containsKey("deleteDialogCtaText")) {
                deleteDialogCtaText = bundle.getString("deleteDialogCtaText")
            }
            return DeleteAccountArgs(fromDeleteAccount, deleteDialogTitle, deleteDialogDesc, deleteDialogCtaText)
        }

        /**
         * Mirrors fromBundle, except that a present key holding null is rejected for the Boolean
         * field, which cannot be null, while the string fields accept null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountArgs {
            var fromDeleteAccount : Boolean = false
            if (savedStateHandle.contains("fromDeleteAccount")) {
                // The throw fires only when the key exists with a null value; an absent key never
                // reaches it.
                fromDeleteAccount = savedStateHandle.get<Boolean>("fromDeleteAccount") ?:
                        throw IllegalArgumentException("Argument \"fromDeleteAccount\" of type boolean does not support null values")
            }
            var deleteDialogTitle : kotlin.String? = null
            if (savedStateHandle.contains("deleteDialogTitle")) {
                deleteDialogTitle = savedStateHandle.get<kotlin.String?>("deleteDialogTitle")
            }
            var deleteDialogDesc : kotlin.String? = null
            if (savedStateHandle.contains("deleteDialogDesc")) {
                deleteDialogDesc = savedStateHandle.get<kotlin.String?>("deleteDialogDesc")
            }
            var deleteDialogCtaText : kotlin.String? = null
            if (savedStateHandle.contains("deleteDialogCtaText")) {
                deleteDialogCtaText = savedStateHandle.get<kotlin.String?>("deleteDialogCtaText")
            }
            return DeleteAccountArgs(fromDeleteAccount, deleteDialogTitle, deleteDialogDesc, deleteDialogCtaText)
        }
    }
}
