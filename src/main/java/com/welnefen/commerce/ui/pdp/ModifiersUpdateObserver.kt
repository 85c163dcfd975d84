package com.welnefen.commerce.ui.pdp

import androidx.lifecycle.Observer
import com.welnefen.commerce.data.StatefulResult

/**
 * Notifies owner, of type [PricingModelUpdater], that the modifiers model has changed.
 */
class ModifiersUpdateObserver<T>(
    internal val owner: PricingModelUpdater
) : Observer<StatefulResult<CustomizableProductModifiersModel>> {

    override fun onChanged(
        result:
        StatefulResult<CustomizableProductModifiersModel>
    ) {
        // The result is ignored, so every emission, including errors, triggers a pricing update.
        owner.onUpdate()
    }
}
