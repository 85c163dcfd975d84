/*
 * Converts the personal-info screen's arguments to and from a navigation Bundle or a
 * SavedStateHandle. Every argument is optional: fromDeleteAccount defaults to false and the three
 * dialog strings default to null, so an empty Bundle or handle yields MyPersonalInfoFragmentArgs()
 * and missing keys never cause a throw. The to-methods write all four keys on each call, including
 * null strings, and the from-methods read back the same keys.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MyPersonalInfoFragmentArgs(
        val fromDeleteAccount: Boolean = false,
        val deleteDialogTitle: String? = null,
        val deleteDialogDesc: String? = null,
        val deleteDialogCtaText: String? = null
    ) : NavArgs {
    /**
     * Null strings are still put, so their keys exist; fromBundle then finds containsKey true and
     * getString returns null, so a round trip keeps the nulls.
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
        result["fromDeleteAccount"] = this.fromDeleteAccount
        result["deleteDialogTitle"] = this.deleteDialogTitle
        result["deleteDialogDesc"] = this.deleteDialogDesc
        result["deleteDialogCtaText"] = this.deleteDialogCtaText
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPersonalInfoFragmentArgs {
            bundle.classLoader = MyPersonalInfoFragmentArgs::class.java.getClassLoader()
            val fromDeleteAccount: Boolean
            // For example, a bundle holding only deleteDialogTitle "Done" gives fromDeleteAccount
            // false, that title, and a null description and CTA text.
            fromDeleteAccount = if (bundle.containsKey("fromDeleteAccount")) bundle.getBoolean("fromDeleteAccount") else false
            var deleteDialogTitle: String?
            deleteDialogTitle = if (bundle.containsKey("deleteDialogTitle")) bundle.getString("deleteDialogTitle") else null
            val deleteDialogDesc: String?
            deleteDialogDesc = if (bundle.containsKey("deleteDialogDesc")) bundle.getString("deleteDialogDesc") else null
            var deleteDialogCtaText: String?
            deleteDialogCtaText = if (bundle.containsKey("deleteDialogCtaText")) bundle.getString("deleteDialogCtaText") else null
            return MyPersonalInfoFragmentArgs(fromDeleteAccount, deleteDialogTitle, deleteDialogDesc, deleteDialogCtaText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyPersonalInfoFragmentArgs {
            var fromDeleteAccount: Boolean
            // fromDeleteAccount is the only argument checked for null here: a present key holding
            // null throws, while null dialog strings are accepted as they are.
            if (savedStateHandle.contains("fromDeleteAccount")) {
                val fromDeleteAccountValue: Boolean? = savedStateHandle["fromDeleteAccount"]
                if (fromDeleteAccountValue == null) {
                    throw IllegalArgumentException("Argument \"fromDeleteAccount\" of type boolean does not support null values")
                }
                fromDeleteAccount = fromDeleteAccountValue
            } else {
                fromDeleteAccount = false
            }
            var deleteDialogTitle: String?
            deleteDialogTitle = if (savedStateHandle.contains("deleteDialogTitle")) savedStateHandle.get<String>("deleteDialogTitle") else null
            val deleteDialogDesc: String?
            deleteDialogDesc = if (savedStateHandle.contains("deleteDialogDesc")) savedStateHandle.get<String>("deleteDialogDesc") else null
            var deleteDialogCtaText: String?
            deleteDialogCtaText = if (savedStateHandle.contains("deleteDialogCtaText")) savedStateHandle.get<String>("deleteDialogCtaText") else null
            return MyPersonalInfoFragmentArgs(fromDeleteAccount, deleteDialogTitle, deleteDialogDesc, deleteDialogCtaText)
        }
    }
}
