package com.welnefen.commerce.logic

import android.os.SystemClock
import app.model4.ModifierModel
import com.welnefen.commerce.remote.json.BigDecimalAdapter
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Pricing Engine for Product Page.
 *
 * This engine handles the pricing logic for the coverage regions of a customizable product.
 *
 * [ALGORITHM]:
 * 1. Receives [CustomizableProductPricingModel] and list of [ActiveModifier].
 * 2. Groups active modifiers into 'Coverage Regions'.
 * 3. Computes price for each region by aggregating modifier prices vs Free Defaults.
 * 4. Returns max(highest region price, product base price).
 */

object PricingLogic {
    private val TAG = PricingLogic::class.java.simpleName

    private val debugEnabled = false

    /**
     * Calculates the total price for a customizable product based on selected modifiers.
     *
     * Logic:
     * 1. Groups selected modifiers into coverage regions.
     * 2. Calculates the price for each region (aggregate price vs free allowance).
     * 3. Takes the highest region price, but no less than the base price.
     *
     * @param pricingModel The product's pricing model configuration.
     * @param activeModifiers Currently selected modifiers.
     * @return The calculated total price.
     */
    fun calculatePrice(pricingModel: CustomizableProductPricingModel, activeModifiers: List<ActiveModifier>): BigDecimal {
        if (debugEnabled) {
            val moshi = Moshi.Builder().add(BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build()
        }

        val startTime = SystemClock.elapsedRealtimeNanos()

        // An empty exclusiveRegionCodes list leaves nothing to take the max of and throws
        // IllegalStateException. Each region prices its own coverage code's modifiers plus every
        // modifier in a global region.
        val price = pricingModel
            .exclusiveRegionCodes
            // Group active modifiers by ProductCoverageTypeCode
            .asSequence()
            .map { covTypeCode -> createCoverageRegion(activeModifiers, pricingModel, covTypeCode) }
            // Compute the price
            .map { region -> regionPrice(pricingModel, region) }
            .maxOrNull()
            ?: throw IllegalStateException("No region prices computed")

        // The result is never below variantBasePrice, even when a free-list swap makes every
        // region price smaller than it.
        val totalPrice = price.max(pricingModel.variantBasePrice)

        if (debugEnabled) {
            val elapsedTime = SystemClock.elapsedRealtimeNanos() - startTime
        }

        return totalPrice
    }

    private fun createCoverageRegion(
        activeModifiers: List<ActiveModifier>,
        pricingModel: CustomizableProductPricingModel,
        coverageTypeCode: ProductCoverageTypeCode
    ) = CustomizableProductPricingRegion(
        regionCode = coverageTypeCode,
        activeModifiers = activeModifiers
            .asSequence()
            .filter { matchesCoverage(coverageTypeCode, pricingModel, it) }
            .map { toRegionModifier(it) }
            .toList()
    )

    private fun matchesCoverage(coverageCode: ProductCoverageTypeCode, model: CustomizableProductPricingModel, activeModifier: ActiveModifier): Boolean {
        // A modifier with a null coverage type matches no region, so it never affects the price.
        return (activeModifier.modifierCoverageType?.code == coverageCode) ||
                (activeModifier.modifierCoverageType?.let { model.globalRegionCodes.contains(it.code) } ?: false)
    }

    /**
     * The later pricing lookups use the modifierCode.
     */
    private fun toRegionModifier(activeModifier: ActiveModifier): RegionModifier {
       return RegionModifier(
        groupCode = activeModifier.groupCode,
        modifierCode = activeModifier.modifierCode,
        modifierVariantCode = activeModifier.modifierVariantCode
       )
    }

    private fun regionPrice(
        model: CustomizableProductPricingModel,
        region: CustomizableProductPricingRegion
    ): BigDecimal {
        return computeRegionPrice(model, region)
    }

    // =========================
    // Canonical pricing logic
    // =========================

    fun BigDecimal.roundToCents(): BigDecimal {
        // HALF_UP rounds 1.005 to 1.01 and 1.004 to 1.00.
        return this.setScale(2, RoundingMode.HALF_UP)
    }

    fun computeFreeDiff(
        pricingModel: CustomizableProductPricingModel,
        region: CustomizableProductPricingRegion
    ): FreeDiff {
        return FreeDiff(
            removedModifiers = findMissingFreeVariants(pricingModel, region),
            addedModifiers = findActiveVariants(pricingModel, region)
        )
    }

    /**
     * Example: base 10.00, a missing substitutable default worth 1.00, an active substitute worth
     * 1.50, and a free-list variant worth 1.20 whose default is 1.00. That gives carry 0.50 plus
     * 0.20, so the price is 10.70.
     */
    fun computeRegionPrice(pricingModel: CustomizableProductPricingModel, region: CustomizableProductPricingRegion): BigDecimal {
        val (freeMissing, freeActive) = computeFreeDiff(pricingModel, region)

        // 1. Sum value of missing substitutable free items
        var outstandingSubstitutesCredits = freeMissing
            .filter {pricingModel.isModifierOnSubstitutableList(it)}
            .fold(BigDecimal.ZERO) { acc, m -> acc.add(m.value!!) }

        // 2. Calculate utilization
        var accumulatedCost = BigDecimal.ZERO
        var transferredFreeItemOutstandingCredits = BigDecimal.ZERO
        // Active variants with a null value add nothing.
        freeActive.forEach { m ->
            m.value?.also { value ->
                when {
                    // Substitutable is checked first, so a modifier on both lists is priced as a
                    // substitute.
                    pricingModel.isModifierOnSubstitutableList(m) -> {
                        accumulatedCost = accumulatedCost.add(value)
                    }
                    pricingModel.isModifierOnFreeList(m) -> {
                        val default = pricingModel.findDefaultModifierVariantPricingModel(m.modifierCode).value!!
                        // This can be negative when the chosen variant is cheaper than the
                        // default, which lowers the region price.
                        val freeItemOutstandingCredits = value.subtract(default)
                        transferredFreeItemOutstandingCredits = transferredFreeItemOutstandingCredits.add(freeItemOutstandingCredits)
                    }
                    else -> {
                        transferredFreeItemOutstandingCredits = transferredFreeItemOutstandingCredits.add(value)
                    }

                }
            }
        }

        // Credits from missing defaults only offset substitutes. Unused credit is never refunded
        // and never drops the price.
        val carry = if (accumulatedCost > outstandingSubstitutesCredits) accumulatedCost.subtract(outstandingSubstitutesCredits) else BigDecimal.ZERO

        // 3. Final region price: base + upcharges for changed free items and other modifiers + substitute cost beyond the credits
        return pricingModel.variantBasePrice
            .add(transferredFreeItemOutstandingCredits)
            .add(carry)
    }

    /**
     * Pricing models of the region's active modifiers that are not on the default free list.
     */
    fun findActiveVariants(
        pricingModel: CustomizableProductPricingModel,
        region: CustomizableProductPricingRegion
    ): List<ModifierVariantPricingModel> {
        // Unchanged defaults are excluded here, so they cost nothing.
        return region.activeModifiers
            .asSequence()
            .filterNot { am -> isOnDefaultFreeList(pricingModel, am) }
            .map { am -> findVariantPricing(pricingModel, am) }
            .toList()
    }

    fun findMissingFreeVariants(
        pricingModel: CustomizableProductPricingModel,
        region: CustomizableProductPricingRegion
    ): List<ModifierVariantPricingModel> {
        // Free codes whose default cannot be resolved are silently skipped.
        return pricingModel.freeModifierCodes
            .asSequence()
            .mapNotNull { code -> findDefaultVariantOrNull(pricingModel, code) }
            .filter { fm -> isMissingFromRegion(region, fm) }
            .toList()
    }

    private fun isOnDefaultFreeList(
        model: CustomizableProductPricingModel,
        activeModifier: RegionModifier,
    ) = model.isModifierVariantOnDefaultFreeList(
        modifierCode = activeModifier.modifierCode,
        modifierVariantCode = activeModifier.modifierVariantCode
    )

    private fun findVariantPricing(
        model: CustomizableProductPricingModel,
        activeModifier: RegionModifier,
    ) = model.findModifierVariantPricingModel(
        modifierCode = activeModifier.modifierCode,
        modifierVariantCode = activeModifier.modifierVariantCode
    )
    /**
     * A default counts as present when any region modifier shares its modifierVariantCode,
     * whatever its modifierCode.
     */
    private fun isMissingFromRegion(region: CustomizableProductPricingRegion, freeModifierVariant: ModifierVariantPricingModel) =
        region.activeModifiers.firstOrNull { am ->
            am.modifierVariantCode == freeModifierVariant.modifierVariantCode
        } == null

    private fun findDefaultVariantOrNull(model: CustomizableProductPricingModel, recipeModifierCode: ModifierCode) =
        runCatching { model.findDefaultModifierVariantPricingModel(recipeModifierCode) }.getOrNull()
    fun addOptionPrice(base: BigDecimal?, option: ModifierModel?): BigDecimal? {
        val op = option?.price
        // A null base stays null even when the option has a price. A missing option price returns
        // base unchanged.
        return if (op != null) base?.add(op) else base
    }
}
