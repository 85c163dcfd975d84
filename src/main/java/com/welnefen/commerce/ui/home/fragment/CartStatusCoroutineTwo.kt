/*
 * Reads the single-code-base feature flag once, stores it as CartActivity's recreate flag and
 * picks the matching cart theme.
 */
package com.welnefen.commerce.ui.home.fragment

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.ui.order.cart.CartActivity

internal suspend fun cartStatusCoroutineTwo() {
    val useSingleCodeBase = Prefs.FeatureFlags.UseSingleCodeBase.isUseSingleCodeBase()
    CartActivity.isRecreating = useSingleCodeBase
    // True selects the single-code-base cart theme; false keeps the legacy theme.
    if (useSingleCodeBase) {
        CartActivity.themeId = AppResources.StyleIds.CART_THEME_SINGLE_CODE_BASE
    } else {
        CartActivity.themeId = AppResources.StyleIds.CART_THEME_LEGACY
    }
}
