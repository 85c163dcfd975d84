/*
 * Builds navigation actions for the account screens. Two factories wrap a fixed action id and
 * carry no arguments. The third returns a private data class that packs an optional sub menu code
 * and an optional occasion into a Bundle.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

/**
 * The private constructor means this class is never created; every entry point sits in its
 * companion.
 */
class AccountDirections private constructor() {
  companion object {
    @CheckResult
    fun actionToDefaultTabOrder(): NavDirections =
        ActionOnlyNavDirections(AppResources.ViewIds.actionToDefaultTabOrder)

    @CheckResult
    fun actionToOccasionTabOrder(): NavDirections =
        ActionOnlyNavDirections(AppResources.ViewIds.actionToOccasionTabOrder)

    @CheckResult
    fun actionTabOrder(subMenuCode: String? = null, occasion: String? = null): NavDirections =
        ActionTabOrder(subMenuCode, occasion)

    private data class ActionTabOrder(
      val subMenuCode: String? = null,
      val occasion: String? = null,
    ) : NavDirections {
      override val actionId: Int = AppResources.ViewIds.actionTabOrder

      // A new Bundle is built on every read, so edits to one returned Bundle never reach the next.
      // Null values are stored under their keys rather than left out.
      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("subMenuCode", subMenuCode)
          result.putString("occasion", occasion)
          return result
        }
    }
  }
}
