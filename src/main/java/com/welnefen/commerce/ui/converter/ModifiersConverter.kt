/*
 * Turns menu JSON for a product variant into the models used to customize that product. The public
 * convertModifiers reads the recipe, price-include and substitutable code lists from meta
 * subgroups. It then walks the main modifier group tree depth first, emitting one group model per
 * leaf group that yields modifiers, and builds each modifier with its amount variants along the
 * way. A single AtomicInteger is shared across the whole walk, so modifier sort ordinals keep
 * increasing from group to group. Recipe membership changes how prices and calories are shown, and
 * convertProductModifiers offers a separate flat conversion for a single group.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.remote.json.menu.response.MenuProductVariantJson
import com.welnefen.commerce.remote.json.menu.response.ModifierGroupJson
import com.welnefen.commerce.remote.json.menu.response.ModifierJson
import com.welnefen.commerce.remote.json.menu.response.ModifierOptionJson
import remote.Environment
import app.model4.CaloriesModel
import com.welnefen.commerce.ui.model.ProductModifierModel
import app.customization.CustomizableModifierGroupModel
import app.customization.CustomizableModifierModel
import app.customization.CustomizableProductModifiersModel
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType
import app.customization.ModifierGroupConstraints
import app.customization.ModifierVariantModel
import app.format2.TextFormatters
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger

object ModifiersConverter {
    private val TAG = ModifiersConverter::class.java.simpleName

    const val COVERAGE_TYPE_CODE_FULL = "FULL"
    const val COVERAGE_TYPE_CODE_LEFT = "LEFT"
    const val COVERAGE_TYPE_CODE_RIGHT = "RIGHT"

    private const val GROUP_TYPE_PRICE_INCLUDES = "PRICEINCLUDE"
    private const val GROUP_TYPE_RECIPE = "RECIPE"
    private const val GROUP_TYPE_SUBSTITUTABLES = "SUBSTITUTABLES"
    private const val GROUP_TYPE_SUBS_BREAD = "SUBS_BREAD"

    private const val MODIFIER_VARIANT_IDENTIFIER_SUFFIX_EXTRA = "-modifier-extra"
    /**
     * Matches qualifier names ending in "-modifier-amount" or "-modifiers-amount";
     * convertModifierVariant treats the first such qualifier of an option as its identifying one.
     */
    private val MODIFIER_VARIANT_IDENTIFYING_QUALIFIER_REGEX = "-modifiers?-amount\$".toRegex()

    private const val MODIFIER_VARIANT_IDENTIFIER_SUFFIX_REGULAR = "-modifier-regular"

    private const val SELECTION_TYPE_SINGLE_SELECT = "SINGLESELECT"

    val EXCLUSIVE_COVERAGE_TYPES = hashSetOf(COVERAGE_TYPE_CODE_LEFT, COVERAGE_TYPE_CODE_RIGHT)
    val GLOBAL_COVERAGE_TYPES = setOf(COVERAGE_TYPE_CODE_FULL)

    /**
     * Groups of these types carry code lists rather than selectable modifiers; the recursive walk
     * skips them, and convertRecipe, convertPriceIncludes and convertSubstitutableCodes read them
     * instead.
     */
    private val META_GROUP_TYPES = hashSetOf(
        GROUP_TYPE_RECIPE,
        GROUP_TYPE_PRICE_INCLUDES,
        GROUP_TYPE_SUBSTITUTABLES,
    )

    // INSTANCE METHODS

    private fun convertCoverageType(code: String): ModifierCoverageType {
        // Each call builds a new model and looks up localized text through appResources.
        return when (code) {
            COVERAGE_TYPE_CODE_FULL -> ModifierCoverageType(
                code = code,
                displayName = appResources.getString(R.string.modifier_coverage_full),
                icon = R.drawable.ic_coverage_full
            )
            COVERAGE_TYPE_CODE_LEFT -> ModifierCoverageType(
                code = code,
                displayName = appResources.getString(R.string.modifier_coverage_left),
                icon = R.drawable.ic_coverage_left
            )
            COVERAGE_TYPE_CODE_RIGHT -> ModifierCoverageType(
                code = code,
                displayName = appResources.getString(R.string.modifier_coverage_right),
                icon = R.drawable.ic_coverage_right
            )
            else -> {
                // An unknown code still yields a model, using the raw code as its display name and
                // a generic icon.
                ModifierCoverageType(
                    code = code,
                    displayName = code,
                    icon = R.drawable.ic_coverage_other
                )
            }
        }
    }

    /**
     * A null list stays null, which getCoverageTypes relies on to fall back; an empty list maps to
     * an empty list and does not trigger that fallback.
     */
    private fun convertCoverageTypes(list: List<String>?): List<ModifierCoverageType>? {
        return list?.map { convertCoverageType(it) }
    }

    /**
     * Returns an empty list when there is no main group; otherwise the recursion fills a list in
     * depth-first pre-order, with exclusionCodes passed on as the recipe codes.
     */
    private fun convertMainModifierGroup(
        mainModifierGroup: ModifierGroupJson?,
        exclusionCodes: List<String>,
        ignorePrices: Boolean,
        environment: Environment,
        sortComparator: Comparator<CustomizableModifierGroupModel>? = null,
    ): List<CustomizableModifierGroupModel> {
        return if (mainModifierGroup != null) {
            val flatCategoryList: MutableList<CustomizableModifierGroupModel> = arrayListOf()
            // convertModifiers increments this once per modifier JSON, so ordinals start at 1 and
            // are unique across every group of this product.
            val groupRecursionDepth = AtomicInteger()

            convertModifierGroupRecursive(
                json = mainModifierGroup,
                recipeModifierCodes = exclusionCodes,
                groupConstraints = null,
                inheritedCoverageTypes = null,
                collector = flatCategoryList,
                ordinalGenerator = groupRecursionDepth,
                ignorePrices = ignorePrices,
                environment = environment,
            )

            // sortedWith returns a new sorted list; without a comparator the collected order is
            // kept.
            if (sortComparator != null) {
                with(sortComparator) {
                    flatCategoryList.sortedWith(this)
                }
            } else {
                flatCategoryList
            }
        } else {
            listOf()
        }
    }

    /**
     * Returns null when the name, code or options are missing, or when none of the options
     * converts into a variant.
     */
    private fun convertModifier(
        json: ModifierJson,
        groupCode: String,
        coverageTypes: List<ModifierCoverageType>?,
        groupConstraints: ModifierGroupConstraints?,
        recipeModifierCodes: List<String>,
        sortOrdinal: Int,
        ignorePrices: Boolean,
        environment: Environment,
    ): CustomizableModifierModel? {
        val modifierName = json.name
        val modifierCode = json.code
        val jsonVariantOptions = json.options

        if (modifierName != null &&
            modifierCode != null &&
            jsonVariantOptions != null &&
            jsonVariantOptions.isNotEmpty()
        ) {
            // Recipe modifiers get no display price, and their variant calories are shown relative
            // to the default option.
            val isModifierInRecipe = recipeModifierCodes.contains(modifierCode)
            // The default option is the first whose qualifiers mark it regular, else the last
            // option; its price and calories are the baseline for every variant's upcharge and
            // calorie delta.
            val defaultVariantOption = getDefaultVariantJson(jsonVariantOptions)
            val defaultModifierVariantCode = defaultVariantOption?.code

            val regularModifierVariantPrice = CommonConverter.convertPriceValue(defaultVariantOption?.priceData)
            // Null for non-recipe modifiers, which makes convertModifierVariant keep each
            // variant's full calories.
            val regularModifierVariantCalories = when {
                !isModifierInRecipe -> null
                else -> CommonConverter.convertCalories(defaultVariantOption?.calorie)
            }

            val modifierVariants: List<ModifierVariantModel> = convertModifierVariants(
                jsonVariantOptions = jsonVariantOptions,
                regularVariantAmountPrice = regularModifierVariantPrice,
                regularVariantCalories = regularModifierVariantCalories,
                ignorePrices = ignorePrices,
            )

            // Options lacking a code or amount qualifier data are dropped, so a modifier can end
            // up with no variants and is then left out.
            if (modifierVariants.isEmpty()) {
                return null
            }

            // Example: a non-recipe modifier whose regular option costs 0.75 shows that price; at
            // 0, or when the modifier is in the recipe, no price is shown.
            val displayPrice = if (!ignorePrices && !isModifierInRecipe && regularModifierVariantPrice != null && regularModifierVariantPrice > BigDecimal.ZERO) {
                CommonConverter.convertDisplayPrice(defaultVariantOption?.priceData)
            } else {
                null
            }

            // The default option may have been dropped during conversion, so the first converted
            // variant stands in; modifierVariants is non-empty here, so first() cannot throw.
            val defaultModifierVariant = modifierVariants.firstOrNull { it.code == defaultModifierVariantCode }
                ?: modifierVariants.first()
            // The last coverage type in the list is the default selection, e.g. FULL when only the
            // fallback list applies.
            val coverage = coverageTypes?.lastOrNull()
            val allergens = CommonConverter.convertAllergens(json.allergens, environment)

            // Stock status comes from the chosen default variant, not from the modifier JSON.
            val modifier = CustomizableModifierModel(
                name = modifierName,
                code = modifierCode,
                groupCode = groupCode,
                description = json.description,
                images = CommonConverter.convertMultiImageModel(json.images, environment),
                displayPrice = displayPrice,
                coverageTypes = coverageTypes,
                groupConstraints = groupConstraints,
                modifierVariants = modifierVariants,
                defaultModifierVariant = defaultModifierVariant,
                defaultCoverageType = coverage,
                allergens = allergens,
                sortOrdinal = sortOrdinal,
                inStock = !CommonConverter.convertIsOutOfStock(defaultModifierVariant.stockInfo)
            )

            return modifier
        }

        return null
    }

    /**
     * @notice Recursive
     */
    private fun convertModifierGroupRecursive(
        json: ModifierGroupJson,
        recipeModifierCodes: List<String>,
        groupConstraints: ModifierGroupConstraints?,
        inheritedCoverageTypes: List<ModifierCoverageType>?,
        collector: MutableList<CustomizableModifierGroupModel>,
        ordinalGenerator: AtomicInteger,
        ignorePrices: Boolean,
        environment: Environment,
    ) {
        // A missing name, id or type ends this branch: no group is emitted and its subgroups are
        // never visited.
        val (jsonGroupName, jsonGroupId, jsonGroupType) = Triple(
                first = json.groupName ?: return,
                second = json.groupId ?: return,
                third = json.groupType ?: return,
            )

        // Meta groups are skipped here together with their subgroups; their code lists are read
        // separately from the main group's direct children.
        if (isOnBlockList(blockGroupType = json.groupType)) {
            return
        }
        val jsonSubGroups = json.subGroups

        // A group with no subgroups is a leaf; getModifiers may reset this to false, and only
        // leaves become group models.
        var isFinallyLevelNode = jsonSubGroups.isNullOrEmpty()
        // Set as a side effect of createGroupConstraints and passed to subgroups; null makes each
        // child derive its own constraints.
        var pendingGroupConstraints: ModifierGroupConstraints? = null

        /**
         * SUBS bread is only 1.1.1
         *
         * @notice Impure function alert
         */
        fun createGroupConstraints(): ModifierGroupConstraints {
            // Precedence: SUBS_BREAD forces exactly one modifier with single select; otherwise
            // constraints handed down by an ancestor win over this group's own JSON values.
            when {
                jsonGroupType == GROUP_TYPE_SUBS_BREAD -> {
                    val constraints = ModifierGroupConstraints(
                        groupId = jsonGroupId,
                        minModifiers = 1,
                        maxModifiers = 1,
                        isSingleSelect = true,
                    )
                    pendingGroupConstraints = constraints
                    return constraints
                }

                // Once an ancestor has constraints, every descendant reuses the same object, so a
                // child's own min and max are not read unless it is a SUBS_BREAD group.
                groupConstraints != null -> {
                    pendingGroupConstraints = groupConstraints
                    return groupConstraints
                }

                else -> {
                    // Only an exact SINGLESELECT value turns on single selection; null or any
                    // other value leaves it off.
                    val isSingleSelect = json.selectionType?.equals(SELECTION_TYPE_SINGLE_SELECT) == true
                    val (minAllowable, maxAllowable) = Pair(json.minAllowableModifiers, json.maxAllowableModifiers)

                    // Without both bounds the group itself is open (0 to Int.MAX_VALUE), but
                    // nothing is handed down, so subgroups read their own bounds.
                    if (minAllowable == null ||
                        maxAllowable == null) {
                        pendingGroupConstraints = null
                        return ModifierGroupConstraints(
                            groupId = jsonGroupId,
                            minModifiers = 0,
                            maxModifiers = Int.MAX_VALUE,
                            isSingleSelect = isSingleSelect,
                        )
                    }

                    val constraints = ModifierGroupConstraints(
                        groupId = jsonGroupId,
                        minModifiers = minAllowable,
                        maxModifiers = maxAllowable,
                        isSingleSelect = isSingleSelect,
                    )
                    pendingGroupConstraints = constraints

                    return constraints
                }
            }
        }

        // Must run before the subgroup loop, because it sets pendingGroupConstraints, which the
        // loop passes on.
        val parentGroupConstraints = createGroupConstraints()

        /**
         * Own coverage types, else inherited ones, else full coverage
         */
        fun getCoverageTypes(): List<ModifierCoverageType>? {
            val attemptJson = json.allowedCoverageTypes
            val global = listOf(COVERAGE_TYPE_CODE_FULL)

            return convertCoverageTypes(list = attemptJson)
                ?: inheritedCoverageTypes
                ?: convertCoverageTypes(global)
        }

        val coverageTypes = getCoverageTypes()

        /**
         * convert modifier models for leaf nodes
         *
         * @notice Impure function alert
         */
        fun getModifiers(): List<CustomizableModifierModel> {
            // Non-leaf groups contribute no modifiers of their own, even if their JSON lists some.
            return if (isFinallyLevelNode) {
                val jsonModifiers = json.modifiers

                val modifiers = convertModifiers(
                    list = jsonModifiers,
                    groupCode = jsonGroupId,
                    coverageTypes = coverageTypes,
                    groupConstraints = parentGroupConstraints,
                    recipeModifierCodes = recipeModifierCodes,
                    ordinalGenerator = ordinalGenerator,
                    ignorePrices = ignorePrices,
                    environment = environment,
                )

                // A leaf whose modifiers all fail to convert is treated as non-leaf, so no empty
                // group model is emitted for it.
                if (modifiers.isEmpty()) {
                    isFinallyLevelNode = false
                }

                modifiers
            } else {
                listOf()
            }
        }

        val modifiers = getModifiers()

        val modifierGroup = if (isFinallyLevelNode) {
            CustomizableModifierGroupModel(
                name = jsonGroupName,
                code = jsonGroupId,
                groupType = jsonGroupType,
                groupConstraints = parentGroupConstraints,
                modifiers = modifiers,
            )
        } else {
            null
        }

        // The group is added before its subgroups are visited, which gives pre-order in the
        // collector.
        modifierGroup?.let(collector::add)
        // Each subgroup inherits this group's resolved coverage types and pending constraints; for
        // a leaf this list is null or empty, so nothing runs.
        jsonSubGroups?.forEach {
            convertModifierGroupRecursive(
                json = it,
                recipeModifierCodes = recipeModifierCodes,
                groupConstraints = pendingGroupConstraints,
                inheritedCoverageTypes = coverageTypes,
                collector = collector,
                ordinalGenerator = ordinalGenerator,
                ignorePrices = ignorePrices,
                environment = environment,
            )
        }

        return
    }

    private fun convertModifierVariant(
        json: ModifierOptionJson,
        regularVariantPrice: BigDecimal?,
        regularVariantCalories: CaloriesModel?,
        ignorePrices: Boolean,
    ): ModifierVariantModel? {
        val variantCode = json.code
        // Only the first qualifier matching the amount regex is used; later matches are ignored.
        val variantIdentifyingQualifiers = json.variantOptionQualifiers
            ?.firstOrNull { qualifierJson ->
                qualifierJson.qualifier?.let(MODIFIER_VARIANT_IDENTIFYING_QUALIFIER_REGEX::containsMatchIn) == true
            }

        val variantIdentifier = variantIdentifyingQualifiers?.identifier
        val variantValue = variantIdentifyingQualifiers?.value

        // The return inside the if rejects options lacking a code or a complete identifying
        // qualifier; otherwise an identifier containing "-modifier-extra" gives a default quantity
        // of 2, and any other identifier gives 1.
        val itemsInQuantity = if (
            variantCode == null ||
            variantIdentifyingQualifiers == null ||
            variantIdentifier == null ||
            variantValue == null
        ) {
            return null
        } else {
            when (variantIdentifier.contains(MODIFIER_VARIANT_IDENTIFIER_SUFFIX_EXTRA)) {
                true -> 2
                else -> 1
            }
        }

        // With ignorePrices no amount price is kept, which also rules out an upcharge below.
        val variantAmountPrice = if (ignorePrices) {
            null
        } else {
            CommonConverter.convertPriceValue(json.priceData)
        }

        // Only extra variants get an upcharge, computed against the default option's price.
        // Example: extra 1.25 and regular 0.75 give 0.50, formatted by TextFormatters; a
        // difference of zero or less gives none.
        val upchargeBy = if (
            !ignorePrices &&
            variantIdentifier.contains(MODIFIER_VARIANT_IDENTIFIER_SUFFIX_EXTRA) &&
            variantAmountPrice != null &&
            regularVariantPrice != null
        ) {
            val calculation = variantAmountPrice - regularVariantPrice
            val value = if (calculation > BigDecimal.ZERO) {
                calculation
            } else {
                null
            }

            value
                ?.let { TextFormatters.formatPrice(it) }
        } else {
            null
        }

        // Starts from the option's own calories.
        var resolvedCalories = CommonConverter.convertCalories(json.calorie)
        // Only for recipe modifiers: the regular calories are taken off via minus. A result whose
        // per-unit value is not above zero, or a missing option calorie, ends as null.
        regularVariantCalories?.let {
            resolvedCalories = resolvedCalories?.minus(it)
            resolvedCalories = if ((resolvedCalories?.caloriesPerUnit?.toInt() ?: 0) > 0) {
                resolvedCalories
            } else {
                null
            }
        }

        return ModifierVariantModel(
            code = variantCode,
            value = variantValue,
            identifier = variantIdentifier,
            calories = resolvedCalories,
            pricingUpcharge = upchargeBy,
            amountSelectedPrice = variantAmountPrice,
            stockInfo = json.stock,
            defaultItemsInQuantity = itemsInQuantity,
        )
    }

    /**
     * Keeps the input order and drops every option that convertModifierVariant rejects.
     */
    private fun convertModifierVariants(
        jsonVariantOptions: List<ModifierOptionJson>,
        regularVariantAmountPrice: BigDecimal?,
        regularVariantCalories: CaloriesModel?,
        ignorePrices: Boolean,
    ): List<ModifierVariantModel> {
        val collector = ArrayList<ModifierVariantModel>()

        jsonVariantOptions.forEach { json ->
            convertModifierVariant(
                json = json,
                regularVariantPrice = regularVariantAmountPrice,
                regularVariantCalories = regularVariantCalories,
                ignorePrices = ignorePrices,
            ).let { variant ->
                variant?.let {
                    collector.add(it)
                }
            }
        }

        return collector
    }

    /**
     * Looks only at direct subgroups of the main group and takes the first PRICEINCLUDE one; no
     * match or no main group gives an empty list.
     */
    private fun convertPriceIncludes(mainModifierGroup: ModifierGroupJson?): List<String> {
        return mainModifierGroup
            ?.subGroups
            ?.firstOrNull { it.groupType == GROUP_TYPE_PRICE_INCLUDES }
            ?.priceIncludes
            ?: listOf()
    }

    /**
     * Same lookup as convertPriceIncludes, for the first RECIPE subgroup; these codes decide
     * recipe handling in convertModifier.
     */
    private fun convertRecipe(mainModifierGroup: ModifierGroupJson?): List<String> {
        return mainModifierGroup
            ?.subGroups
            ?.firstOrNull { it.groupType == GROUP_TYPE_RECIPE }
            ?.recipe
            ?: listOf()
    }

    /**
     * Same lookup for the first SUBSTITUTABLES subgroup.
     */
    private fun convertSubstitutableCodes(mainModifierGroup: ModifierGroupJson?): List<String> {
        return mainModifierGroup
            ?.subGroups
            ?.firstOrNull { it.groupType == GROUP_TYPE_SUBSTITUTABLES }
            ?.substitutables
            ?: listOf()
    }

    /**
     * Null input gives null. Otherwise it returns the first option with any qualifier identifier
     * containing "-modifier-regular", else the last option; convertModifier only passes a
     * non-empty list, so last() does not throw there.
     */
    private fun getDefaultVariantJson(variantJsonList: List<ModifierOptionJson>?): ModifierOptionJson? {
        if (variantJsonList == null) {
            return null
        }

        return variantJsonList.find { option ->
            val filteredCoalescedOptions = option.variantOptionQualifiers?.filter { isDefaultModifierVariant(it.identifier) }
            filteredCoalescedOptions?.isNotEmpty() == true
        } ?: variantJsonList.last()
    }

    /**
     * A plain substring test; a null identifier counts as not default.
     */
    fun isDefaultModifierVariant(qualifierIdentifier: String?): Boolean {
        return qualifierIdentifier?.contains(MODIFIER_VARIANT_IDENTIFIER_SUFFIX_REGULAR) == true
    }

    /**
     * A null type is also treated as blocked.
     */
    private fun isOnBlockList(blockGroupType: String?): Boolean {
        return blockGroupType == null || META_GROUP_TYPES.contains(blockGroupType)
    }

    /**
     * Does not sort: collects every modifier's coverage types across all groups, deduplicated by
     * equals and kept in first-seen order.
     */
    private fun sortCoverageTypes(categoryModels: List<CustomizableModifierGroupModel>): List<ModifierCoverageType> {
        return categoryModels
            .asSequence()
            .flatMap { it.modifiers.asSequence() }
            .flatMap { (it.coverageTypes?.asSequence()) ?: emptySequence() }
            .toCollection(LinkedHashSet())
            .toList()
    }

    // PUBLIC HELPERS

    fun convertModifiers(
        variantJson: MenuProductVariantJson,
        ignorePrices: Boolean,
        environment: Environment,
    ): CustomizableProductModifiersModel? {
        // A null or blank variant code gives no model at all, even if modifier groups exist.
        val variantCode = variantJson.code
        if (variantCode == null ||
            variantCode.isBlank()) {
            return null
        }

        val mainModifierGroup = variantJson.mainModifierGroup
        // These three lists are read apart from the group walk, which skips the meta groups they
        // come from.
        val recipeModifierCodes = convertRecipe(mainModifierGroup = mainModifierGroup)
        val priceIncludes = convertPriceIncludes(mainModifierGroup = mainModifierGroup)
        val substitutableCodes = convertSubstitutableCodes(mainModifierGroup = mainModifierGroup)

        val categoryModels = convertMainModifierGroup(
            mainModifierGroup = mainModifierGroup,
            exclusionCodes = recipeModifierCodes,
            ignorePrices = ignorePrices,
            environment = environment,
        )
        val coverageTypes = sortCoverageTypes(
            categoryModels = categoryModels
        )
        // Keyed by modifierCode; if the same code appears in several groups, the entry from the
        // later group replaces the earlier one.
        val modifierCodeMap = HashMap<String, CustomizableModifierModel>()

        categoryModels
            .asSequence()
            .flatMap { it.modifiers.asSequence() }
            .forEach {
                modifierCodeMap[it.modifierCode] = it
            }

        val modifiers = CustomizableProductModifiersModel(
            variantId = variantCode,
            modifierCategories = categoryModels,
            recipe = recipeModifierCodes,
            priceIncludes = priceIncludes,
            substitutables = substitutableCodes,
            allCoverageTypes = coverageTypes,
            modifierCodeMap = modifierCodeMap,
        )

        return modifiers
    }

    /**
     * Converts only the modifiers listed directly on one group, with no recursion, amount variants
     * or recipe handling; a null group or modifier list gives an empty list.
     */
    fun convertProductModifiers(
        modifierGroupJson: ModifierGroupJson?,
        ignorePrices: Boolean,
        environment: Environment,
    ): List<ProductModifierModel> {
        val jsonModifiers = modifierGroupJson?.modifiers
        return if (jsonModifiers != null) {
            val modifiers: MutableList<ProductModifierModel> = mutableListOf()

            // sortOrdinal is the index in the JSON list, so skipped entries leave gaps in the
            // ordinals.
            jsonModifiers.forEachIndexed { index, json ->
                val modifierCode = json.code
                val modifierName = json.name

                if (modifierCode != null && modifierName != null) {
                    // Only an explicit false for displayPriceLabel hides the price; null shows it.
                    val displayPrice = if (ignorePrices || json.displayPriceLabel == false) {
                        null
                    } else {
                        CommonConverter.convertOptionalDisplayPrice(json.priceData)
                    }

                    val amountPrice = if (!ignorePrices) {
                        CommonConverter.convertPriceValue(json.priceData)
                    } else {
                        null
                    }
                    // A missing isDefault counts as false.
                    val isDefault = json.isDefault ?: false
                    val allergens = CommonConverter.convertAllergens(json.allergens, environment)
                    val inStock = !CommonConverter.convertIsOutOfStock(json.stock)

                    modifiers.add(
                        ProductModifierModel(
                            code = modifierCode,
                            name = modifierName,
                            displayPrice = displayPrice,
                            amountPrice = amountPrice,
                            isDefault = isDefault,
                            allergens = allergens,
                            sortOrdinal = index,
                            inStock = inStock,
                        )
                    )
                }
            }

            modifiers
        } else {
            listOf()
        }
    }

    // HELPERS

    /**
     * @notice Impure function alert
     */
    private fun convertModifiers(
        list: List<ModifierJson>?,
        groupCode: String,
        coverageTypes: List<ModifierCoverageType>?,
        groupConstraints: ModifierGroupConstraints?,
        recipeModifierCodes: List<String>,
        ordinalGenerator: AtomicInteger,
        ignorePrices: Boolean,
        environment: Environment,
    ): List<CustomizableModifierModel> {
        // A null list gives an empty list. An ordinal is drawn before each conversion, so
        // modifiers that convert to null still use up a number and leave a gap.
        if (list != null) {
            val modifiers = ArrayList<CustomizableModifierModel>()

            list
                .forEach { jsonItem ->
                    convertModifier(
                        json = jsonItem,
                        groupCode = groupCode,
                        coverageTypes = coverageTypes,
                        groupConstraints = groupConstraints,
                        recipeModifierCodes = recipeModifierCodes,
                        sortOrdinal = ordinalGenerator.incrementAndGet(),
                        ignorePrices = ignorePrices,
                        environment = environment,
                    )?.let(modifiers::add)
                }

            return modifiers
        } else {
            return listOf()
        }
    }
}
