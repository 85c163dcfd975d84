/*
 * Turns a ProductSelectionModel into the PdpDisplayModel shown on the product detail page.
 * buildViewState is the only entry point besides the setter: it copies most fields straight from
 * the selection and calls private helpers that build the customization summary, merge allergens,
 * format calorie and price text, and prune the variant qualifier tree. The summary groups modifier
 * lines by coverage type, mixing the user's active modifiers with synthetic defaults for recipe
 * modifiers the user has not touched. The object keeps one mutable field, currentProduct, shared
 * by every caller; tree pruning only happens after setCurrentProduct has stored a non-null
 * product.
 */
package com.welnefen.commerce.logic

import app.customization.CustomizableModifierModel
import app.customization.CustomizationSummaryDisplayModel
import app.customization.CustomizationSummaryLineItemModel
import app.customization.CustomizationSummaryLineModel
import app.customization.PdpDisplayModel
import app.customization.ProductSelectionModel
import app.format2.TextFormatters
import app.model4.MultivariantProductModel
import app.model4.ProductModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierGroupModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree

/**
 * Business logic for building PDP display view state from domain models.
 *
 * Contains view-state computation functions that transform domain model state
 * into [PdpDisplayModel] properties.
 */
object PdpDisplayLogic {

    /**
     * Only tested against null in applyVariantFilter; its contents are never read in this object.
     */
    private var currentProduct: ProductModel? = null

    /**
     * Build the customization summary display model
     */
    private fun buildSelectionSummary(productSelection: ProductSelectionModel): CustomizationSummaryDisplayModel? {
        val productModel = productSelection.productModel

        // A non-customizable product gets no summary at all, so the PdpDisplayModel summary is
        // null.
        if (!productModel.customizable) {
            return null
        }

        val productName = appResources.getString(
            AppResources.StringRes.summaryProductName,
            productModel.name,
        )
        var qualifierSelection: String? = null

        // For each qualifier group in product order, the variant's chosen qualifier name is taken
        // and joined with the separator, e.g. "Large" and "Hot" give "Large" + separator + "Hot".
        // Groups the variant has no qualifier for are skipped, so a variant matching no group
        // yields an empty string rather than null.
        if (productModel is MultivariantProductModel) {
            val productVariant = productSelection.productVariant

            if (productVariant != null) {
                qualifierSelection =
                    productModel.variantQualifierGroups.asSequence()
                        .mapNotNull { group -> findQualifierName(productVariant, group) }
                        .joinToString(appResources.getString(AppResources.StringRes.qualifierSeparator))
            }
        }

        val modifierSections = buildModifierSections(productSelection)

        return CustomizationSummaryDisplayModel(
            title = productName,
            variantTitle = qualifierSelection,
            customizationLines = modifierSections,
        )
    }

    private fun findQualifierName(
        productVariant: ProductVariantModel,
        group: VariantQualifierGroupModel,
    ): String? {
        return productVariant.findQualifier(group.groupId)?.displayName
    }

    /**
     * Build modifier sections for the customization summary
     */
    @Suppress("detekt:CyclomaticComplexMethod")
    private fun buildModifierSections(productSelection: ProductSelectionModel): List<CustomizationSummaryLineModel> {
        // Without a modifiers model or its index no line can be resolved, so the summary has no
        // modifier sections.
        val productModifiers = productSelection.modifiersModel ?: return emptyList()
        val modifierIndex = productModifiers.modifierIndex ?: return emptyList()

        // A lazy sequence: it is re-run, rebuilding the default ActiveModifier objects, every time
        // it is iterated, once per coverage type below and once per membership check in
        // buildModifierLine.
        val defaultActiveModifiers = productModifiers.recipeModifierCodes.asSequence()
            .mapNotNull { modifierCode -> createDefaultModifier(productSelection, modifierIndex, modifierCode) }

        // One section per entry of allCoverageTypes, in that order. Inside a section, active and
        // default modifiers of that type are sorted by the index's sortOrdinal; sortedBy is stable
        // and puts modifiers with a null ordinal first.
        return productModifiers.allCoverageTypes.mapNotNull { coverageType ->
            val modifierLines = (productSelection.activeModifiers.asSequence() + defaultActiveModifiers)
                .filter { activeModifier -> matchesCoverageType(coverageType, activeModifier) }
                .sortedBy { activeModifier -> modifierIndex[activeModifier.modifierCode]?.sortOrdinal }
                .mapNotNull { activeModifier ->
                    buildModifierLine(modifierIndex, defaultActiveModifiers, activeModifier)
                }
                .toList()

            // An empty section becomes null so mapNotNull drops it; a coverage type with no
            // modifiers never shows an empty header.
            if (modifierLines.isEmpty()) {
                null
            } else {
                CustomizationSummaryLineModel(
                    icon = DrawableResImageSpec(coverageType.iconId),
                    modifiers = modifierLines,
                    name = coverageType.name,
                )
            }
        }
    }

    private fun matchesCoverageType(
        coverageType: ModifierCoverageType,
        currentModifier: ActiveModifier,
    ): Boolean {
        // Only the coverage type is compared.
        return currentModifier.modifierCoverageType == coverageType
    }

    private fun buildModifierLine(
        modifierIndex: Map<String, CustomizableModifierModel>,
        defaultActiveModifiers: Sequence<ActiveModifier>,
        activeModifier: ActiveModifier,
    ): CustomizationSummaryLineItemModel? {
        // A modifier code absent from the index produces no line rather than a blank one.
        val customizableModifierModel = modifierIndex[activeModifier.modifierCode] ?: return null

        // The membership test walks the default sequence and compares with equals, so an active
        // modifier counts as default only when it equals one of the generated defaults.
        val isDefault = activeModifier in defaultActiveModifiers

        val modifierDescription = when {
            // Defaults are the only lines flagged as emphasized below.
            isDefault -> {
                // Default modifiers use the default-modifier format
                appResources.getString(
                    AppResources.StringRes.defaultModifier,
                    customizableModifierModel.modifierName,
                )
            }
            // An active modifier that kept the default variant shows only the modifier name, with
            // no variant text.
            activeModifier.modifierVariantCode == customizableModifierModel.defaultVariant.code -> {
                customizableModifierModel.modifierName
            }
            else -> {
                // Find the variant name from the modifier's variants list
                val variantName = customizableModifierModel.variants.firstOrNull {
                    it.code == activeModifier.modifierVariantCode
                }?.name ?: ""
                // If no variant matches the code, the empty string is passed as the variant name,
                // so the line still renders with the modifier name.
                appResources.getString(
                    AppResources.StringRes.modifierWithVariant,
                    customizableModifierModel.modifierName,
                    variantName,
                )
            }
        }

        return CustomizationSummaryLineItemModel(
            title = modifierDescription,
            isEmphasized = isDefault,
        )
    }

    /**
     * Create a default modifier for a recipe modifier code that has no active modifier
     */
    private fun createDefaultModifier(
        productSelection: ProductSelectionModel,
        modifierIndex: Map<String, CustomizableModifierModel>,
        modifierCodeParam: String,
    ): ActiveModifier? {
        // A recipe code the user already has an active modifier for gets no default, which keeps
        // the same modifier from appearing twice in a section.
        if (productSelection.activeModifiers.any { it.modifierCode == modifierCodeParam }) {
            return null
        }

        val customizableModifierModel = modifierIndex[modifierCodeParam] ?: return null
        // Group constraints can suppress the default entirely, in which case the recipe modifier
        // is not listed.
        if (customizableModifierModel.groupConstraints.excludesDefault()) return null

        // The synthetic modifier uses the model's default variant and default coverage type, which
        // decides which section it lands in; it is never removable.
        return ActiveModifier(
            modifierName = customizableModifierModel.modifierName,
            groupCode = customizableModifierModel.groupCode,
            modifierCode = modifierCodeParam,
            modifierVariantCode = customizableModifierModel.defaultVariant.code,
            modifierCoverageType = customizableModifierModel.defaultCoverageType,
            removable = false,
            isNewWingProduct = customizableModifierModel.isNewWingProduct,
        )
    }

    /**
     * Filter a variant qualifier tree to only include variants listed on the product.
     */
    private fun filterTreeByVariants(
        tree: VariantQualifierTree?,
        productSelection: ProductSelectionModel,
    ): VariantQualifierTree? {
        // A null tree stays null, and a product without a variant list keeps its tree unpruned.
        if (tree == null) return null
        val variants = productSelection.productModel.variants
        if (variants.isNullOrEmpty()) return tree

        // Build set of available variant codes
        val availableVariantCodes = variants.mapNotNull { it.code }.toSet()

        // Filter tree to only include branches leading to available variants
        return filterTree(availableVariantCodes, tree)
    }

    /**
     * Recursive and non-mutating: each level is rebuilt through copy. Example with available codes
     * {V1}: root → Large → {Hot resolving V1, Mild resolving V2}; Mild is dropped, Large is kept
     * because Hot survives. Had Large held only Mild, it would be left childless and then dropped
     * too.
     */
    private fun filterTree(availableCodes: Set<String>, node: VariantQualifierTree?): VariantQualifierTree? {
        if (node == null) return null

        // Filter children recursively
        val filteredChildren = node.children?.mapNotNull { (key, child) ->
            val filteredChild = filterTree(availableCodes, child)
            // A child is kept when its own resolvedVariant code is available, or when it still has
            // children after filtering, so intermediate branches leading to available variants
            // remain. The root node is always kept; only its children are filtered.
            if (filteredChild != null &&
                (filteredChild.resolvedVariant?.code in availableCodes || !filteredChild.children.isNullOrEmpty())
            ) {
                key to filteredChild
            } else {
                null
            }
        }?.toMap()

        // A node whose children were null keeps null children; a node whose children were all
        // removed gets an empty map.
        return node.copy(children = filteredChildren)
    }

    /**
     * Sources are merged in the order product, variant, active modifiers, product detail;
     * distinctBy keeps the first allergen of each name. Default recipe modifiers contribute
     * nothing here, only active ones.
     */
    private fun collectAllergens(productSelection: ProductSelectionModel): List<AllergenModel> {
        val prodAllergen = productSelection.productModel.allergens
        val variantAllergen = productSelection.productVariant?.allergens?.asSequence() ?: emptySequence()
        val modifierAllergens = productSelection.activeModifiers.asSequence()
            .flatMap { activeModifier -> allergensForModifier(productSelection, activeModifier) }

        val productDetailAllergens =
            productSelection.productDetailModel?.allergens?.asSequence() ?: emptySequence()

        return (prodAllergen + variantAllergen + modifierAllergens + productDetailAllergens).distinctBy { it.name }
    }

    private fun allergensForModifier(
        productSelection: ProductSelectionModel,
        activeModifier: ActiveModifier,
    ): Sequence<AllergenModel> {
        // Looks the modifier up in the selection's index; a missing model, index, entry or
        // allergen list yields no allergens.
        val modifierIndex = productSelection.modifiersModel?.modifierIndex
        return modifierIndex?.get(activeModifier.modifierCode)?.allergens?.asSequence() ?: emptySequence()
    }

    /**
     * Build calorie text from productSelection state
     */
    private fun buildCalorieText(productSelection: ProductSelectionModel): String? {
        // Variant calorie info takes precedence; the product's promotion object is the fallback
        // source.
        val calorieInfo = productSelection.productVariant?.calorieInfo
            ?: productSelection.productModel.promotion

        // A non-empty preformatted calorie string wins; otherwise the TextFormatters call receives
        // the same object, which may be null.
        return calorieInfo?.formattedCalorie?.takeIf { it.isNotEmpty() }
            ?: TextFormatters.formatAddressLine(calorieInfo)
    }

    /**
     * Build price text from productSelection state
     */
    private fun buildPriceText(productSelection: ProductSelectionModel): CharSequence? {
        val displayPrice = productSelection.productModel.displayPrice
            ?: productSelection.productVariant?.displayBasePrice

        // Currency prefix comes from the product display price, then the variant base price, and
        // defaults to "$".
        val currencyPrefix = displayPrice?.currencyPrefix ?: "$"
        val totalPriceValue = productSelection.totalPrice
        val quantity = productSelection.quantity

        // No total price means no price text. A total with quantity 2 or more uses the quantity
        // format; quantity 1 or less uses the plain price format.
        return when {
            totalPriceValue != null -> {
                if (quantity > 1) {
                    TextFormatters.formatQuantityPrice(totalPriceValue, productSelection.quantity, currencyPrefix)
                } else {
                    TextFormatters.formatPrice(totalPriceValue, currencyPrefix)
                }
            }
            else -> null
        }
    }

    /**
     * Apply variant filter if product is promoted
     */
    private fun applyVariantFilter(
        productSelection: ProductSelectionModel,
        originalTree: VariantQualifierTree?,
    ): VariantQualifierTree? {
        // The tree is pruned only for promoted products and only after setCurrentProduct stored a
        // non-null product; otherwise the unmodified tree is returned.
        return if (productSelection.productModel.promoted && currentProduct != null) {
            filterTreeByVariants(originalTree, productSelection)
        } else {
            originalTree
        }
    }

    /**
     * Builds the whole PdpDisplayModel in one pass; every helper reads the same
     * ProductSelectionModel and none changes it.
     */
    fun buildViewState(workingState: ProductSelectionModel): PdpDisplayModel {
        val titleWithDisclaimer =
            when {
                // Ineligibility is checked first, so an ineligible and restricted selection still
                // gets the ineligible button text.
                !workingState.isEligible -> AppResources.StringRes.ineligibleButton
                workingState.isEligible && workingState.isRestricted -> AppResources.StringRes.restrictedButton
                else -> AppResources.StringRes.eligibleButton
            }
        val title = appResources.getString(titleWithDisclaimer)
        // Non-multivariant products pass a null tree, which applyVariantFilter returns as null.
        val multivariantProduct = workingState.productModel as? MultivariantProductModel
        // Empty modifier lists are turned into null, and a missing price model gives an empty
        // selected-qualifier map.
        return PdpDisplayModel(
            pageTitle = workingState.productModel.name,
            productHeroImage = workingState.productModel.imageSpec,
            isNewWingProduct = workingState.productModel.promoted,
            qualifierTree = workingState.let { applyVariantFilter(it, multivariantProduct?.variantQualifierTree) },
            selectedVariant = workingState.productVariant,
            selectedQualifiers = workingState.priceModel?.selectedQualifiers ?: mapOf(),
            options = workingState.productModel.variants,
            selectedQuantity = workingState.quantity,
            productModifiers = workingState.productModel.modifiers.takeIf { it.isNotEmpty() },
            selectedProductModifier = workingState.productDetailModel,
            calories = buildCalorieText(workingState),
            description = workingState.productModel.description,
            allergens = collectAllergens(workingState),
            isCustomizable = workingState.productModel.customizable,
            customizationSummary = buildSelectionSummary(workingState),
            displayPrice = buildPriceText(workingState),
            addToCartText = title,
            isOutOfStock = workingState.isSelectable,
            addToCartOperationStatus = workingState.dataResult,
            isDiscardWarningNecessary = workingState.isRestricted && workingState.isOnSale,
            dietaryWarningMessage = workingState.productVariant?.dietaryWarningMessage,
            isSellableOnline = workingState.productModel.onSale,
            addToCartDisabled = workingState.productModel.onlineOnly,
            alcoholDeliveryErrorMsg = (workingState.productModel.alcoholDeliveryErrorMsg),
            occasionType = workingState.productModel.occasionType,
            restrictedOccasionTypes = workingState.productModel.tags,
            storeSellingRestrictionMessage = (workingState.productModel.storeSellingRestrictionMessage),
            sellableHoursCurbside = workingState.productModel.sellableHoursCurbside,
            sellableHoursInStore = workingState.productModel.sellableHoursInStore,
            sellableHoursDelivery = workingState.productModel.sellableHoursDelivery,
            maxQuantity = workingState.productModel.maxQuantity,
        )
    }

    /**
     * Sets the object-wide state read by applyVariantFilter; it must run before buildViewState for
     * pruning to apply, and passing null turns pruning off.
     */
    fun setCurrentProduct(product: ProductModel?) {
        currentProduct = product
    }
}
