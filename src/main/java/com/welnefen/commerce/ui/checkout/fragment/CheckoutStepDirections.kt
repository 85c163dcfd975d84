/*
 * Builds a navigation action with no arguments toward checkout; the private constructor leaves the
 * companion function as the only entry point.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

class CheckoutStepDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToCheckout(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_to_checkout)
    }
}
