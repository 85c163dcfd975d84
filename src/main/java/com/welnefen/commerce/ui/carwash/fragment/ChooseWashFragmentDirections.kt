/*
 * Exposes the choose-wash screen's single navigation action, with no arguments, using the same
 * action id, AppResources.ViewIds.carWashAction, as the landing page.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources
import kotlin.jvm.JvmStatic

class ChooseWashFragmentDirections private constructor() {
  companion object {
    @CheckResult
    @JvmStatic
    fun getAction(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.carWashAction)
  }
}
