/*
 * Order warning that names a voucher through the cart_invalid_coupon string. The text is built
 * once, when the warning is created.
 */
package com.welnefen.commerce.repo.cart

import com.welnefen.commerce.R
import com.welnefen.commerce.core.AppResources

class InvalidVoucherWarning(
    val voucherId: String
) : OrderWarning {
    override val displayMessage: String = AppResources.getString(R.string.cart_invalid_coupon, voucherId)
}
