/*
 * Builds the NavDirections for the actions that leave an order menu screen. Each companion factory
 * wraps its parameters in a private data class that takes its actionId from AppResources.ViewIds.
 * Each class's arguments getter packs the parameters into a new Bundle every time it is read. The
 * private constructor means the class is used only through its companion. actionNoArgs returns an
 * ActionOnlyNavDirections that carries no arguments.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

class OrderMenuFragmentDirections private constructor() {

    private data class ActionOrderDeals(
        val isFromOrderTab: Boolean = false,
        val groupCode: String? = null
    ) : NavDirections {

        override val actionId: Int = AppResources.ViewIds.actionOrderDeals

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // With the defaults from actionOrderDeals(), this gives isFromOrderTab=false and a
                // groupCode key that holds null.
                result.putBoolean("isFromOrderTab", this.isFromOrderTab)
                result.putString("groupCode", this.groupCode)
                return result
            }
    }

    private data class ActionPlpMenu(
        val menuCode: String?,
        val filterProducts: Array<String>?
    ) : NavDirections {

        override val actionId: Int = AppResources.ViewIds.actionPlpMenu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("menuCode", this.menuCode)
                // Data class equality compares Array fields by reference, so two ActionPlpMenu
                // built from different arrays with equal contents are not equal.
                result.putStringArray("filterProducts", this.filterProducts)
                return result
            }
    }

    private data class ActionSubMenu(
        val subMenuCode: String
    ) : NavDirections {

        override val actionId: Int = AppResources.ViewIds.actionSubMenu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("subMenuCode", this.subMenuCode)
                return result
            }
    }

    companion object {

        @CheckResult
        fun actionNoArgs(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.actionNoArgs)

        @CheckResult
        fun actionOrderDeals(isFromOrderTab: Boolean = false, groupCode: String? = null):
                NavDirections = ActionOrderDeals(isFromOrderTab, groupCode)

        @CheckResult
        fun actionPlpMenu(menuCode: String?, filterProducts: Array<String>?):
                NavDirections = ActionPlpMenu(menuCode, filterProducts)

        /**
         * subMenuCode is non-null here, to match SubMenuFragmentArgs, whose readers throw when
         * this key is missing or null.
         */
        @CheckResult
        fun actionSubMenu(subMenuCode: String): NavDirections = ActionSubMenu(subMenuCode)
    }
}
