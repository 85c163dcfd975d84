/*
 * Flattens one customizable modifier into a pricing model holding its group code, modifier code
 * and default variant code, plus one price entry per variant.
 */
package com.welnefen.commerce.ui.pdp

import com.welnefen.commerce.logic.ModifierPricingModel
import com.welnefen.commerce.logic.ModifierVariantPricingModel

/**
 * Mapper that bundles all of the pricing for a single [CustomizableModifierModel] into a
 * [ModifierPricingModel].
 */
internal object ModifierPricingMapper : (CustomizableModifierModel) -> ModifierPricingModel {

    /**
     * Each variant entry repeats the parent's modifier code alongside its own code and price
     * value, in the order of modifier.variants.
     */
    override fun invoke(modifier: CustomizableModifierModel) =
        ModifierPricingModel(
            modifierGroupCode = modifier.groupCode,
            modifierCode = modifier.modifierCode,
            defaultVariantCode = modifier.defaultVariant.code,
            modifierVariants = modifier.variants.map { modifierVariant ->
                ModifierVariantPricingModel(
                    modifierCode = modifier.modifierCode,
                    modifierVariantCode = modifierVariant.code,
                    modifierVariantPriceValue = modifierVariant.priceValue
                )
            }
        )
}
