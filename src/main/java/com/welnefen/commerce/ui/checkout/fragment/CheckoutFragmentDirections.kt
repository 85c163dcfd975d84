/*
 * Builds argument-free navigation directions for checkout, with each factory wrapping one action
 * id from AppResources.ViewIds in an ActionOnlyNavDirections.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

class CheckoutFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionFirst(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.actionFirst)

        @CheckResult
        fun actionSecond(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.actionSecond)

        @CheckResult
        fun actionThird(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.actionThird)
    }
}
