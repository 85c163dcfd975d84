/*
 * Forwards a modifier to the working state's removal attempt and shows any returned failure body
 * in the generic error dialog.
 */
package com.welnefen.commerce.fragment

import app.customization.CustomizableModifierModel

internal class RemoveModifierHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment
) : (CustomizableModifierModel) -> Unit {

    override fun invoke(modifier: CustomizableModifierModel) {
        fragment
            .viewModel.workingStateLd
            .tryRemoveModifier(modifier)
            ?.let {
                fragment.showGenericErrorDialog(it.body)
            }
    }
}
