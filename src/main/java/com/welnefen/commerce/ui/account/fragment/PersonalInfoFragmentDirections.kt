/*
 * Builds the navigation action from the personal-info screen to the main graph and packs its
 * arguments into a Bundle with the same four keys that MyPersonalInfoFragmentArgs.fromBundle
 * reads.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PersonalInfoFragmentDirections private constructor() {
    private data class ActionPersonalInfoToNavMain(
            val fromDeleteAccount: Boolean = false,
            val deleteDialogTitle: String? = null,
            val deleteDialogDesc: String? = null,
            val deleteDialogCtaText: String? = null
        ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.actionPersonalInfoToNavMain

        /**
         * A new Bundle is built on each read of arguments, and null strings are still written as
         * keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromDeleteAccount", this.fromDeleteAccount)
                result.putString("deleteDialogTitle", this.deleteDialogTitle)
                result.putString("deleteDialogDesc", this.deleteDialogDesc)
                result.putString("deleteDialogCtaText", this.deleteDialogCtaText)
                return result
            }
    }

    companion object {
        fun actionPersonalInfoToNavMain(
            fromDeleteAccount: Boolean = false,
            deleteDialogTitle: String? = null,
            deleteDialogDesc: String? = null,
            deleteDialogCtaText: String? = null
        ): NavDirections {
            // Callers see only the NavDirections interface, and the concrete action class stays
            // private.
            return ActionPersonalInfoToNavMain(fromDeleteAccount, deleteDialogTitle, deleteDialogDesc, deleteDialogCtaText)
        }
    }
}
