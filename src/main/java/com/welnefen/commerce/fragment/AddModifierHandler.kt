/*
 * Forwards a customization modifier to the working state's add attempt; a non-null result means it
 * failed, and its body is shown in the generic error dialog.
 */
package com.welnefen.commerce.fragment

import app.customization.CustomizableModifierModel

internal class AddModifierHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment
) : (CustomizableModifierModel) -> Unit {

    override fun invoke(modifier: CustomizableModifierModel) {
        fragment
            .viewModel
            .workingStateLd
            .tryAddModifier(modifier)
            ?.let {
                fragment.showGenericErrorDialog(it.body)
            }
    }
}
