/*
 * Builds the navigation requests for three actions, each tied to an action id from
 * AppResources.ViewIds. The constructor and both data classes are private, so callers can only get
 * instances through the companion factories. actionDefault carries no arguments, while the order
 * and profile requests pack their fields into a Bundle whenever arguments is read.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

class ActionTabDirections private constructor() {
    private data class ActionTabOrder(
        val subMenuCode: String? = null,
        val occasion: String? = null
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_tab_order

        /**
         * Each read builds a new Bundle, so changing one result leaves the directions untouched; a
         * null subMenuCode or occasion is still written under its key as a null entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("subMenuCode", this@ActionTabOrder.subMenuCode)
                result.putString("occasion", this@ActionTabOrder.occasion)
                return result
            }
    }

    private data class ActionTabProfile(
        val fromDeepLink: Boolean = false
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_tab_profile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromDeepLink", this@ActionTabProfile.fromDeepLink)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionDefault(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_default)

        @CheckResult
        fun actionTabOrder(subMenuCode: String? = null, occasion: String? = null): NavDirections =
            ActionTabOrder(subMenuCode, occasion)

        @CheckResult
        fun actionTabProfile(fromDeepLink: Boolean = false): NavDirections =
            ActionTabProfile(fromDeepLink)
    }
}
