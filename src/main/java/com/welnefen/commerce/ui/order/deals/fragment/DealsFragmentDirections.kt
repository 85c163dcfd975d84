/*
 * Builds the navigation directions used to leave the deals screen, where each companion factory
 * returns a NavDirections holding an action id from AppResources.ViewIds. The no-argument and
 * alternate order-menu actions wrap only that id in ActionOnlyNavDirections. The order-menu action
 * with arguments uses a private data class that packs its two optional strings into a new Bundle
 * on every read of arguments.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources
import kotlin.jvm.JvmStatic

class DealsFragmentDirections private constructor() {

  private data class ActionOrderMenu(
    val subMenuCode: String? = null,
    val occasion: String? = null
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.actionOrderMenu

    override val arguments: Bundle
        get() {
          val result = Bundle()
          // Both keys are always written, so a null argument is stored as an explicit null under
          // its key rather than left out.
          result.putString("subMenuCode", this.subMenuCode)
          result.putString("occasion", this.occasion)
          return result
        }
  }

  companion object {
    @CheckResult
    @JvmStatic
    fun actionNoArgs(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.actionNoArgs)

    @CheckResult
    @JvmStatic
    fun actionOrderMenu(subMenuCode: String? = null, occasion: String? = null): NavDirections = ActionOrderMenu(subMenuCode,
        occasion)

    @CheckResult
    @JvmStatic
    fun actionOrderMenuAlt(): NavDirections =
        ActionOnlyNavDirections(AppResources.ViewIds.actionOrderMenuAlt)
  }
}
