/*
 * Predicate that matches default modifiers whose code differs from the given code, so a default
 * modifier with that exact code fails.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.model.ProductModifierModel

internal class ModifierRemovalFilter(
    private val productModifierCode: String,
) : (ProductModifierModel) -> Boolean {
    override fun invoke(it: ProductModifierModel): Boolean =
        it.isDefault && it.code != productModifierCode
}
