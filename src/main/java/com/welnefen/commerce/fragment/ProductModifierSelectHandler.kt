/*
 * Passes the chosen product modifier, or null, straight to the working state's selection attempt,
 * with no error handling on this path.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.model.ProductModifierModel

internal class ProductModifierSelectHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment
) : (ProductModifierModel?) -> Unit {

    override fun invoke(productModifier: ProductModifierModel?) {
        fragment.viewModel.workingStateLd.trySelectProductModifier(productModifier)
    }
}
