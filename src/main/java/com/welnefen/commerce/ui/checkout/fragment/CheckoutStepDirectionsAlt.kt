/*
 * Builds a navigation action with no arguments toward payment; @CheckResult flags callers that
 * drop the returned NavDirections instead of navigating with it.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

class CheckoutStepDirectionsAlt private constructor() {
    companion object {
        @CheckResult
        fun actionToPayment(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_to_payment)
    }
}
