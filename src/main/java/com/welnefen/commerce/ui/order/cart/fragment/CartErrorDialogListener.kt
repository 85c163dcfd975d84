/*
 * Handles a cart error alert. Confirming and dismissing it take the same path: when the error
 * detail contains "Cart is Invalid", the host activity finishes. Otherwise the cart reloads
 * through runWithCartDialogAction. Cancelling does nothing.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.dialog.AlertDialogFragment
import kotlin.Unit

class CartErrorDialogListener internal constructor(
    private val result: LoadResult<Unit>,
    private val fragment: CartFragment,
) : AlertDialogFragment.AlertDialogListener {

    override fun onPositiveClick() {
        // A null detail becomes an empty string, so the substring test fails and the reload branch
        // runs.
        when {
            (result as ErrorResult).error.detail.orEmpty().contains("Cart is Invalid") -> {
                this.fragment.hostActivity()?.finish()
            }
            else -> runWithCartDialogAction(this.fragment) { reloadCartAfterDismiss(this.fragment) }
        }
    }

    override fun onDismiss() {
        when {
            (result as ErrorResult).error.detail.orEmpty().contains("Cart is Invalid") -> {
                this.fragment.hostActivity()?.finish()
            }
            else -> runWithCartDialogAction(this.fragment) { reloadCartAfterDismiss(this.fragment) }
        }
    }

    override fun onNegativeClick() {}
}
