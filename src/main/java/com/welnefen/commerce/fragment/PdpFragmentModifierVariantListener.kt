/*
 * Handles a modifier variant pick by asking the view model's working state to select it, and shows
 * the error body in a dialog when that call reports one.
 */
package com.welnefen.commerce.fragment

import app.customization.CustomizableModifierModel
import app.customization.ModifierVariantModel

class PdpFragmentModifierVariantListener  constructor(private val views: PdpFragment.Views, private val fragment: PdpFragment) : (CustomizableModifierModel, ModifierVariantModel) -> Unit{
    override fun invoke(modifier: CustomizableModifierModel, variant: ModifierVariantModel) {
        val logicError = fragment.viewModel.workingStateLd.trySelectModifierVariant(modifier, variant)
        // A null result means the selection went through, so no dialog is shown.
        if (logicError != null) {
            fragment.showGenericErrorDialog(logicError.body)
        }
    }
}
