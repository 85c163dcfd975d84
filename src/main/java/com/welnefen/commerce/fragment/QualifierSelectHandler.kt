/*
 * Passes the tapped variant qualifier to the working state's selection attempt and nothing more.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel

internal class QualifierSelectHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment
) : (VariantQualifierModel) -> Unit {

    override fun invoke(qualifier: VariantQualifierModel) {
        fragment.viewModel.workingStateLd.trySelectQualifier(qualifier)
    }
}
