package com.welnefen.commerce.ui.carwash.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.R

/**
 * Builds the navigation actions of the car wash checkout container.
 */
class CarWashCheckoutContainerFragmentDirections private constructor() {

    companion object {

        @CheckResult
        fun actionToOrderConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToOrderConfirmation)
    }
}
