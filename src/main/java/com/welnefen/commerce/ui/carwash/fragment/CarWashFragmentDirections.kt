/*
 * Exposes one argument-free navigation action, to the car wash landing destination, through the
 * companion object, which the private constructor leaves as the only way in.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

/**
 *   Builds navigation actions for the car wash fragments
 */
class CarWashFragmentDirections private constructor() {

    companion object Actions {

        @CheckResult
        fun actionToCarWashLanding(): NavDirections {
          return ActionOnlyNavDirections(AppResources.ViewIds.actionToCarWashLanding)
        }
    }
}
