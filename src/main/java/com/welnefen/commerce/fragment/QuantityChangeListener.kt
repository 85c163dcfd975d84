/*
 * Passes a quantity change from the PDP to the view model's working state.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.fragment.PdpFragment.Views

class QuantityChangeListener(val views: Views, val fragment: PdpFragment) : (Int)->Unit {

    override fun invoke(qty: Int) {
        fragment.viewModel.workingStateLd.trySetQuantity(qty)
    }

}
