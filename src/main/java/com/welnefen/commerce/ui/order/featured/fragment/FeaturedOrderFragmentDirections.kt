/*
 * Builds the NavDirections for the three actions that leave the featured order screen. The two
 * private data classes carry arguments and pack them into a new Bundle on every read of arguments.
 * Reorder carries no arguments and uses ActionOnlyNavDirections. Because of the private
 * constructor, the companion factories are the only entry point.
 */
package com.welnefen.commerce.ui.order.featured.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.R

class FeaturedOrderFragmentDirections private constructor() {

    /**
     * Both keys are always written; with the defaults the bundle holds false and a null string
     * under groupCode.
     */
    private data class ActionOrderDeals(
        val isFromOrderTab: Boolean = false,
        val groupCode: String? = null,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromOrderTab", this.isFromOrderTab)
                result.putString("groupCode", this.groupCode)
                return result
            }
        override val actionId: Int = R.id.action_order_deals
    }

    /**
     * Both keys are always written, including null strings, and data-class equality compares these
     * two values.
     */
    private data class ActionOrderMenu(
        val subMenuCode: String? = null,
        val occasion: String? = null,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("subMenuCode", this.subMenuCode)
                result.putString("occasion", this.occasion)
                return result
            }
        override val actionId: Int = R.id.action_order_menu
    }

    companion object {

        /** Order feature deals. */
        @CheckResult
        fun actionDeals(
            isFromOrderTab: Boolean = false,
            groupCode: String? = null,
        ): NavDirections =
            ActionOrderDeals(isFromOrderTab, groupCode)

        /** Order feature menu. */
        @CheckResult
        fun actionMenu(subMenuCode: String? = null, occasion: String? = null): NavDirections =
            ActionOrderMenu(subMenuCode, occasion)

        /** Order feature reorder. */
        @CheckResult
        fun actionReorder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reorder)
    }
}
