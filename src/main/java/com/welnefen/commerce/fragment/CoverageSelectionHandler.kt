/*
 * Forwards each coverage choice for a modifier to the working state of the PDP fragment's view
 * model, as a two-argument function value.
 */
package com.welnefen.commerce.fragment

import app.customization.CustomizableModifierModel
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType

internal class CoverageSelectionHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment,
) : (CustomizableModifierModel, ModifierCoverageType) -> Unit {
    override fun invoke(
        modifier: CustomizableModifierModel,
        coverageType: ModifierCoverageType,
    ) {
        fragment.viewModel.workingStateLd.trySelectCoverage(modifier, coverageType)
    }
}
