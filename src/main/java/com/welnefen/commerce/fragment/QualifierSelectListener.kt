/*
 * Passes the user's variant-qualifier choice from the PDP to the view model's working state for
 * selection.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.fragment.PdpFragment.Views
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel

class QualifierSelectListener(val views: Views, val fragment: PdpFragment) : (VariantQualifierModel)->Unit {

    override fun invoke(qualifier: VariantQualifierModel) {
        fragment.viewModel.workingStateLd.trySelectQualifier(qualifier)
    }

}
