/*
 * Single shared order warning using the cart_warning_cart_items_changed string. The text is
 * resolved once, when the object is first initialized.
 */
package com.welnefen.commerce.repo.cart

import com.welnefen.commerce.R
import com.welnefen.commerce.core.AppResources

object MergedWithChangesWarning : OrderWarning {
    override val displayMessage: String = AppResources.getString(R.string.cart_warning_cart_items_changed)
}
