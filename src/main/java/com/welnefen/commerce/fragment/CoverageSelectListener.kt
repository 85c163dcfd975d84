/*
 * Sends the chosen coverage type for a customizable modifier from the PDP to the view model's
 * working state.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.fragment.PdpFragment.Views
import app.customization.CustomizableModifierModel
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType

class CoverageSelectListener(private val views: Views, private val fragment: PdpFragment) : (CustomizableModifierModel, ModifierCoverageType) -> Unit {

    override fun invoke(modifier: CustomizableModifierModel, coverageType: ModifierCoverageType) {
        // Unlike the add and remove listeners, this ignores any result of trySelectCoverage, so no
        // error dialog is ever shown here.
        fragment.viewModel.workingStateLd.trySelectCoverage(modifier, coverageType)
    }
}
