/*
 * Builds the navigation directions used to leave the reorder screen. Each factory method in the
 * companion returns a NavDirections that pairs an action id with a Bundle of that action's
 * arguments. The two private data classes stay hidden, so callers only ever see the NavDirections
 * interface.
 */
package com.welnefen.commerce.ui.order.reorder.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.R

class ReorderFragmentDirections private constructor() {
  private data class ActionOrderDeals(
    val isFromOrderTab: Boolean = false,
    val groupCode: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDeals

    /**
     * A new Bundle is built on every read, so it always matches the fields. Null groupCode,
     * subMenuCode or occasion values are stored as null string entries.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromOrderTab", this.isFromOrderTab)
        result.putString("groupCode", this.groupCode)
        return result
      }
  }

  private data class ActionOrderMenu(
    val subMenuCode: String? = null,
    val occasion: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_order_menu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("subMenuCode", this.subMenuCode)
        result.putString("occasion", this.occasion)
        return result
      }
  }

  companion object Actions {
    public fun actionOrderDeals(isFromOrderTab: Boolean = false, groupCode: String? = null):
        NavDirections = ActionOrderDeals(isFromOrderTab, groupCode)

    public fun actionToRewardsHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_rewardsHome)

    public fun actionOrderMenu(subMenuCode: String? = null, occasion: String? = null): NavDirections
        = ActionOrderMenu(subMenuCode, occasion)
  }
}
