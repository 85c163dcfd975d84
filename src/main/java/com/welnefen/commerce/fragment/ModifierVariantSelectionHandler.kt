/*
 * Forwards a variant choice for a modifier to the working state of the PDP fragment's view model.
 */
package com.welnefen.commerce.fragment

import app.customization.CustomizableModifierModel
import app.customization.ModifierVariantModel

internal class ModifierVariantSelectionHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment,
) : (CustomizableModifierModel, ModifierVariantModel) -> Unit {
    override fun invoke(
        modifier: CustomizableModifierModel,
        variant: ModifierVariantModel,
    ) {
        fragment.viewModel.workingStateLd.trySelectModifierVariant(
            modifier,
            variant,
        )?.also {
            // A non-null result from the selection attempt is an error, and its body is shown in
            // the fragment's generic error dialog.
            fragment.showGenericErrorDialog(it.body)
        }
    }
}
