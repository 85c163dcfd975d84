package com.welnefen.commerce.logic

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

typealias ModifierCode = String
typealias ProductCoverageTypeCode = String

/**
 * What [PricingLogic] needs to price one variant of a customizable product: its base price, the
 * code lists of the modifier groups, the coverage regions and the pricing of every modifier.
 */
@JsonClass(generateAdapter = true)
data class CustomizableProductPricingModel(
    val variantBasePrice: BigDecimal,
    val recipeModifierCodes: Set<ModifierCode>,
    val freeModifierCodes: Set<ModifierCode>,
    val substitutableModifierCodes: Set<ModifierCode>,
    val exclusiveRegionCodes: Set<ProductCoverageTypeCode>,
    val globalRegionCodes: Set<ProductCoverageTypeCode>,
    val modifierPricingModels: List<ModifierPricingModel>
) {
    fun isModifierOnSubstitutableList(model: ModifierVariantPricingModel): Boolean =
        substitutableModifierCodes.contains(model.modifierCode)

    fun isModifierOnFreeList(model: ModifierVariantPricingModel): Boolean =
        freeModifierCodes.contains(model.modifierCode)

    /**
     * Throws NoSuchElementException when the modifier or its default variant is unknown.
     */
    fun findDefaultModifierVariantPricingModel(modifierCode: ModifierCode): ModifierVariantPricingModel {
        val modifier = modifierPricingModels.first { it.modifierCode == modifierCode }
        return modifier.variants.first { it.modifierVariantCode == modifier.defaultModifierVariantCode }
    }

    fun isModifierVariantOnDefaultFreeList(modifierCode: ModifierCode, modifierVariantCode: String): Boolean =
        freeModifierCodes.contains(modifierCode) &&
            modifierPricingModels.any { it.modifierCode == modifierCode && it.defaultModifierVariantCode == modifierVariantCode }

    /**
     * Throws NoSuchElementException when the modifier variant is unknown.
     */
    fun findModifierVariantPricingModel(modifierCode: ModifierCode, modifierVariantCode: String): ModifierVariantPricingModel =
        modifierPricingModels.first { it.modifierCode == modifierCode }
            .variants.first { it.modifierVariantCode == modifierVariantCode }
}
