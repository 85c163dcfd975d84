package com.welnefen.commerce.ui.pdp

import androidx.lifecycle.Observer
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import app.model4.ProductModel

/**
 * When the basic product model changes, resolves the default variant code and
 * the selected product modifier code if they weren't already resolved and
 * notifies the [logic] that its input changed.
 */
class ProductModelObserver<T>(internal val logic: PdpStateLogic) :
    Observer<StatefulResult<out ProductModel>> {

    override fun onChanged(productModelResult: StatefulResult<out ProductModel>) {
        // Once a SuccessfulResult is stored, later product emissions never replace it; only error
        // or pending values are recomputed.
        if (logic.variantCodeLd.value !is SuccessfulResult) {
            logic.variantCodeLd.value =
                productModelResult.mapOrForwardResult(DefaultVariantCodeMapper)
        }
        if (logic.selectedProductModifierCodeLd.value !is SuccessfulResult) {
            logic.selectedProductModifierCodeLd.value =
                productModelResult.mapOrForwardResult(SelectedModifierCodeMapper(this))
        }
        // This runs on every emission, even when both codes were already resolved.
        logic.onInputChanged()
    }
}
