/*
 * Turns an applied voucher into an unused-voucher warning that carries only the voucher's code.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.repo.cart.UnusedVoucherWarning
import app.cart.AppliedVoucherModel

internal object UnusedVoucherMapper : Function1<AppliedVoucherModel, UnusedVoucherWarning> {
    override fun invoke(it: AppliedVoucherModel) = UnusedVoucherWarning(it.code)
}
