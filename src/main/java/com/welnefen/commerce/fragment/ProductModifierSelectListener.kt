/*
 * Passes the user's product-modifier choice from the PDP to the view model's working state. The
 * choice may be null.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.fragment.PdpFragment.Views
import com.welnefen.commerce.ui.model.ProductModifierModel

class ProductModifierSelectListener(val views: Views, val fragment: PdpFragment) : (ProductModifierModel?)->Unit {

    override fun invoke(model: ProductModifierModel?) {
        fragment.viewModel.workingStateLd.trySelectProductModifier(model)
    }

}
