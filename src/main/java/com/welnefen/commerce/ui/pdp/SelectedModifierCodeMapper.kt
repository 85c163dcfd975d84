/*
 * Picks the selected product modifier code, preferring the cart snapshot held by the observer's
 * logic over the product's own default modifier.
 */
package com.welnefen.commerce.ui.pdp

import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.logic.ProductLogic
import com.welnefen.commerce.ui.order.cart.model.CartProductModifier
import app.model4.ProductModel

/**
 * Maps to the selected product modifier code of a [ProductModel].
 */
internal class SelectedModifierCodeMapper(
    private val observer: ProductModelObserver<*>
) : (ProductModel) -> SuccessfulResult<String?> {

    override fun invoke(productModel: ProductModel): SuccessfulResult<String?> {
        val cartSnapshot = observer.logic.cartSnapshot
        val selectedModifierCode = if (cartSnapshot != null) {
            // With a snapshot, the first CartProductModifier among its modifiers wins, and if
            // there is none the result is null even when the product has modifiers.
            cartSnapshot.modifiers.asSequence()
                .filterIsInstance<CartProductModifier>()
                .firstOrNull()?.code
        } else if (productModel.modifiers.isNotEmpty()) {
            ProductLogic.getDefaultProductModifier(productModel)?.modifierCode
        } else {
            null
        }

        // The result is always successful, even when the code is null, so ProductModelObserver
        // does not recompute it on later product updates.
        return SuccessfulResult(selectedModifierCode)
    }
}
