package com.welnefen.commerce.ui.pdp

import androidx.lifecycle.Observer
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel

/**
 * Notifies owner, of type [PricingModelUpdater], that the variant has changed.
 */
class VariantChangeObserver<T>(
    internal val owner: PricingModelUpdater
) : Observer<StatefulResult<ProductVariantModel>> {

    /**
     * The result is ignored, so every variant emission, including errors, triggers a pricing
     * update.
     */
    override fun onChanged(result: StatefulResult<ProductVariantModel>) {
        owner.onUpdate()
    }
}
