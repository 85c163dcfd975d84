/*
 * Exposes the landing page's single navigation action, which carries no arguments and uses the
 * action id AppResources.ViewIds.carWashAction.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources
import kotlin.jvm.JvmStatic

class CarWashLandingPageFragmentDirections private constructor() {
  companion object {
    @CheckResult
    @JvmStatic
    fun getAction(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.carWashAction)
  }
}
