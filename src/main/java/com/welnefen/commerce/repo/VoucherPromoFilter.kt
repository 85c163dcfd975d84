/*
 * Keeps only applied vouchers whose promo was actually applied.
 */
package com.welnefen.commerce.repo

import app.cart.AppliedVoucherModel

internal object VoucherPromoFilter : Function1<AppliedVoucherModel, Boolean> {
    override fun invoke(it: AppliedVoucherModel) = it.promoApplied
}
