/*
 * Passes a remove-modifier request from the PDP to the view model's working state and shows a
 * generic error dialog if an error comes back.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.fragment.PdpFragment.Views
import app.customization.CustomizableModifierModel

class RemoveModifierListener(val views: Views, val fragment: PdpFragment) : (CustomizableModifierModel) -> Unit {
    override fun invoke(model: CustomizableModifierModel) {
        val err = fragment.viewModel.workingStateLd.tryRemoveModifier(model)
        // A non-null result is treated as an error, and its body becomes the dialog message.
        if (err != null)
            fragment.showGenericErrorDialog(err.body)
    }
}
