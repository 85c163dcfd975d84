/*
 * On confirming, inspects the held error. If its detail is exactly "Cart is Invalid" or its code
 * is "100010", only the dialog closes. Otherwise cart state resets and checkout preparation
 * restarts. The other actions do nothing.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.dialog.AlertDialogFragment
import kotlin.Unit

class InvalidCartDialogListener internal constructor(
    private val result: LoadResult<Unit>,
    private val dialog: AlertDialogFragment,
    private val fragment: CartFragment,
) : AlertDialogFragment.AlertDialogListener {

    override fun onPositiveClick() {
        val errorInfo = (result as ErrorResult).error
        when {
            // Here the detail must match exactly, unlike the substring check in
            // CartErrorDialogListener.
            errorInfo.detail == "Cart is Invalid" ||
                errorInfo.errorCode == "100010" -> {
                dialog.dismiss()
            }
            else -> {
                resetCartState(fragment)
                cartViewModel(fragment).startPrepareForCheckout()
            }
        }
    }

    override fun onDismiss() {}

    override fun onNegativeClick() {}
}
