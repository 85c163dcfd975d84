/*
 * Turns one product variant's menu JSON into the customization model and turns a group's modifiers
 * into simple items. In convertVariant, the recipe, price-include and substitutable code lists are
 * first read from the main group's direct subgroups. flattenGroups then walks the group tree depth
 * first, calling collectGroups recursively. The walk appends to one shared result list and numbers
 * modifiers with one shared AtomicInteger. Each kept modifier goes through buildModifier and
 * buildOption. After the walk, coverage types are gathered, a code-to-modifier map is built and
 * add-on JSON is wrapped into groups of its own.
 */
package com.welnefen.commerce.ui.order.pdp.converter

import app.customization.AddOnModifierModel
import app.customization.AddOnsGroupModel
import app.customization.CustomizableModifierGroupModel
import app.customization.CustomizableModifierModel
import app.customization.CustomizableProductModifiersModel
import app.customization.ModifierGroupConstraints
import app.customization.ModifierVariantModel
import app.format2.TextFormatters
import app.model4.CaloriesModel
import app.model4.ModifierModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.remote.json.menu.response.AddOnsJson
import com.welnefen.commerce.remote.json.menu.response.DippingSauceJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductVariantJson
import com.welnefen.commerce.remote.json.menu.response.ModifierGroupJson
import com.welnefen.commerce.remote.json.menu.response.ModifierJson
import com.welnefen.commerce.remote.json.menu.response.ModifierOptionJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType
import remote.Environment
import remote.EnvironmentProvider
import java.math.BigDecimal

/**
 * Converts [MenuProductVariantJson] into [CustomizableProductModifiersModel].
 *
 * The modifier groups form a tree: a [ModifierGroupJson] holds [ModifierJson] items or subgroups.
 * This converter flattens that tree into a list of [CustomizableModifierGroupModel]s.
 * - Constraints set by a group also apply to its subgroups.
 * - A group without own coverage types takes its parent's, or `FULL` at the top.
 * - Groups of type `RECIPE`, `PRICEINCLUDE` and `SUBSTITUTABLES` only carry code lists and are not shown.
 * Add-ons are converted into separate [CustomizableModifierGroupModel]s.
 */
object ModifiersConverter {

    private val TAG = ModifiersConverter::class.java.simpleName

    /**
     * These three types are matched exactly: each is skipped by isNonSelectableGroup, and each is
     * looked up among the main group's direct subgroups to read its code list.
     */
    private const val RECIPE_GROUP_TYPE = "RECIPE"
    private const val PRICE_INCLUDE_GROUP_TYPE = "PRICEINCLUDE"
    private const val SUBSTITUTABLES_GROUP_TYPE = "SUBSTITUTABLES"
    /**
     * A group of this type gets a fixed pick-exactly-one constraint in collectGroups, even when
     * its parent passes constraints down.
     */
    private const val SUBS_BREAD_GROUP_TYPE = "SUBS_BREAD"

    /**
     * Matches a variant option qualifier ending in `-modifier-amount` or `-modifiers-amount`.
     */
    private val AMOUNT_PATTERN = Regex("-modifiers?-amount$")

    /**
     * Matched with contains, so the identifier can hold this text anywhere, not only at its end.
     */
    private const val REGULAR_SUFFIX = "-modifier-regular"
    /**
     * An option whose amount identifier contains this text counts as two toppings and is the only
     * kind that can get a surcharge tag.
     */
    private const val EXTRA_SUFFIX = "-modifier-extra"
    /**
     * Compared exactly with selectionType; any other value, null included, makes the group
     * multi-select.
     */
    private const val SINGLE_SELECT_TYPE = "SINGLESELECT"

    private fun modifierSequenceOfGroup(group: CustomizableModifierGroupModel): Sequence<CustomizableModifierModel> =
        group.modifiers.asSequence()

    /**
     * A null coverage list gives an empty sequence, so that modifier adds nothing to
     * distinctCoverageTypes.
     */
    private fun coverageSequenceOfModifier(modifier: CustomizableModifierModel): Sequence<ModifierCoverageType> =
        modifier.coverageTypes?.asSequence() ?: emptySequence()

    /**
     * A null identifier gives false. For example, "cheese-modifier-regular-2" matches because only
     * containment is checked.
     */
    fun isRegularModifier(identifier: String?): Boolean = identifier?.contains(REGULAR_SUFFIX) == true

    /**
     * Missing values fall back to empty strings, a zero price and a max quantity of 0. Images use
     * the environment currently held by EnvironmentProvider rather than one passed in.
     */
    private fun buildDippingSauces(jsonItems: List<DippingSauceJson>): List<AddOnModifierModel> {
        return jsonItems.map { json ->
            AddOnModifierModel(
                calorie = CommonConverter.toCalorieInfo(json.calorie),
                code = json.code.orEmpty(),
                imageSpec = EnvironmentProvider.environmentLiveData.value?.valueOrNull?.let {
                    // Only reached when the live data holds an environment; otherwise imageSpec is
                    // null.
                    CommonConverter.toImageSpecList(json.images, it)
                },
                name = json.name.orEmpty(),
                price = CommonConverter.toBigDecimalPrice(json.priceData) ?: BigDecimal.ZERO,
                isOutOfStock = CommonConverter.isOutOfStock(json.stock),
                maxQuantity = json.maxQuantity ?: 0
            )
        }
    }

    /**
     * Missing flags become false, a missing free count becomes 0, and missing modifiers become an
     * empty list.
     */
    private fun buildAddOns(
        json: AddOnsJson
    ): List<AddOnsGroupModel> {
        val addOnsModel = AddOnsGroupModel(
            allowValidation = json.allowValidation ?: false,
            defaultExpanded = json.defaultExpanded ?: false,
            disclaimer = json.disclaimer.orEmpty(),
            freeAddonsCountPerUnit = json.freeAddonsCountPerUnit ?: 0,
            addOnModifiers = buildDippingSauces(json.modifiers.orEmpty())
        )
        // The result always has exactly one element, which convertVariant stores as the add-on
        // data of one group.
        return listOf(addOnsModel)
    }

    const val COVERAGE_LEFT = "LEFT"
    const val COVERAGE_RIGHT = "RIGHT"
    const val COVERAGE_FULL = "FULL"
    /**
     * Holds only the two half sides; FULL is kept apart in fullCoverageSet.
     */
    val coverageSides = hashSetOf<String>(COVERAGE_LEFT, COVERAGE_RIGHT)
    val fullCoverageSet: Set<String> = setOf(COVERAGE_FULL)

    /**
     * A new model is built on every call. Known codes get a localized name and a matching icon;
     * any other code keeps the raw string as both name and code, with a generic icon.
     */
    private fun coverageTypeFor(type: String): ModifierCoverageType = when (type) {
        COVERAGE_LEFT -> ModifierCoverageType(
            code = type,
            name = appResources.getString(AppResources.StringRes.coverage_left),
            iconId = AppResources.DrawableRes.ic_coverage_left
        )
        COVERAGE_RIGHT -> ModifierCoverageType(
            code = type,
            name = appResources.getString(AppResources.StringRes.coverage_right),
            iconId = AppResources.DrawableRes.ic_coverage_right
        )
        COVERAGE_FULL -> ModifierCoverageType(
            code = type,
            name = appResources.getString(AppResources.StringRes.coverage_full),
            iconId = AppResources.DrawableRes.ic_coverage_full
        )
        else -> ModifierCoverageType(name = type, iconId = AppResources.DrawableRes.ic_coverage_other, code = type)
    }

    /**
     * A null list stays null rather than empty, which lets collectGroups tell "not set" apart from
     * "set to nothing".
     */
    private fun coverageTypesFrom(type: List<String>?): List<ModifierCoverageType>? =
        type?.map { coverageTypeFor(it) }

    /**
     * Flattens the group tree under [json] into the groups that have modifiers, sorted by
     * [comparator] when one is given.
     */
    private fun flattenGroups(
        json: ModifierGroupJson?,
        recipeCodes: List<String>,
        hidePrices: Boolean,
        environment: Environment,
        comparator: Comparator<CustomizableModifierGroupModel>? = null
    ): List<CustomizableModifierGroupModel> {
        // A variant without a main group yields no groups.
        if (json == null) return emptyList()
        val result = mutableListOf<CustomizableModifierGroupModel>()
        // The root starts with no inherited constraints or coverage and a counter at 0, so the
        // first modifier built gets sortOrdinal 1. hidePrices is passed on as isRecipeGroup.
        collectGroups(
            json = json,
            recipeCodes = recipeCodes,
            inheritedConstraints = null,
            inheritedCoverage = null,
            result = result,
            globalIndex = java.util.concurrent.atomic.AtomicInteger(0),
            isRecipeGroup = hidePrices,
            environment = environment
        )
        // With a comparator a sorted copy is returned; otherwise the mutable list itself, in
        // depth-first pre-order. convertVariant passes no comparator.
        return comparator?.let { result.sortedWith(it) } ?: result
    }

    private fun collectGroups(
        json: ModifierGroupJson,
        recipeCodes: List<String>,
        inheritedConstraints: ModifierGroupConstraints?,
        inheritedCoverage: List<ModifierCoverageType>?,
        result: MutableList<CustomizableModifierGroupModel>,
        globalIndex: java.util.concurrent.atomic.AtomicInteger,
        isRecipeGroup: Boolean,
        environment: Environment
    ) {
        // A missing name, id or type drops this group and its whole subtree, because the return
        // happens before the subgroups are visited.
        val groupName = json.groupName ?: return
        val groupCode = json.groupId ?: return
        val groupType = json.groupType ?: return
        // A non-selectable group also drops its subtree. groupType is already non-null here, so
        // only the set lookup decides.
        if (isNonSelectableGroup(json.groupType)) {
            return
        }
        // An empty subGroups list counts as no children. A group that has subgroups never builds
        // its own modifiers, even if its JSON lists some.
        val hasChildren = !json.subGroups.isNullOrEmpty()
        var hasOwnModifiers = !hasChildren

        val currentConstraints: ModifierGroupConstraints
        val propagatedConstraints: ModifierGroupConstraints?
        when {
            // This branch is checked first, so a bread group ignores inherited constraints and
            // passes its one-of-one rule down to its subgroups.
            groupType == SUBS_BREAD_GROUP_TYPE -> {
                val breadConstraints = ModifierGroupConstraints(
                    groupKey = groupCode,
                    minModifierCount = 1,
                    maxModifierCount = 1,
                    isSingleSelect = true
                )
                currentConstraints = breadConstraints
                propagatedConstraints = breadConstraints
            }
            // Inherited constraints are reused unchanged, groupKey included. For example, children
            // of group "P" with limits 1..3 carry groupKey "P", so their modifiers share P's
            // limits.
            inheritedConstraints != null -> {
                currentConstraints = inheritedConstraints
                propagatedConstraints = inheritedConstraints
            }
            else -> {
                // Both bounds must be present. If only one is given, the group is treated as
                // having no limits.
                val hasJsonConstraints = json.minAllowableModifiers != null && json.maxAllowableModifiers != null
                if (hasJsonConstraints) {
                    currentConstraints = ModifierGroupConstraints(
                        groupKey = groupCode,
                        minModifierCount = json.minAllowableModifiers ?: 0,
                        maxModifierCount = json.maxAllowableModifiers ?: Int.MAX_VALUE,
                        maxWingsPerFlavor = json.maxWingsPerFlavor ?: 0,
                        isSingleSelect = json.selectionType == SINGLE_SELECT_TYPE
                    )
                    propagatedConstraints = currentConstraints
                } else {
                    // No limits in the JSON: allow any number and don't pass these constraints to subgroups.
                    currentConstraints = ModifierGroupConstraints(
                        groupKey = groupCode,
                        minModifierCount = 0,
                        maxModifierCount = Int.MAX_VALUE,
                        isSingleSelect = json.selectionType == SINGLE_SELECT_TYPE
                    )
                    propagatedConstraints = null
                }
            }
        }
        // The group's own list wins, then the inherited one, and FULL only at the root. For
        // example, a root with no list gets [FULL]; a child with ["LEFT","RIGHT"] gets those; a
        // grandchild with no list inherits them. An explicit empty list stays empty.
        val currentCoverage = coverageTypesFrom(json.allowedCoverageTypes) ?: if (inheritedCoverage == null) coverageTypesFrom(listOf(COVERAGE_FULL)) else inheritedCoverage

        // The shared counter is passed down, so sortOrdinal counts across all groups in walk order
        // and does not restart in each group.
        val mods = if (hasOwnModifiers) {
            buildModifiers(json.modifiers, groupCode, currentCoverage, currentConstraints, recipeCodes, globalIndex, isRecipeGroup, environment)
        } else emptyList()
        // Only groups with at least one modifier are added.
        if (mods.isEmpty()) hasOwnModifiers = false

        // The parent is added before its subgroups are visited, so the result is in pre-order.
        if (hasOwnModifiers) {
            result.add(CustomizableModifierGroupModel(
                groupName = groupName,
                groupId = groupCode,
                groupType = groupType,
                groupConstraints = currentConstraints,
                modifiers = mods,
                addOnsData = emptyList(),
                defaultExpanded = json.defaultExpanded ?: false
            ))
        }

        // Subgroups inherit the constraints and coverage types set here.
        json.subGroups?.forEach { subGroup ->
            collectGroups(
                json = subGroup,
                recipeCodes = recipeCodes,
                inheritedConstraints = propagatedConstraints,
                inheritedCoverage = currentCoverage,
                result = result,
                globalIndex = globalIndex,
                isRecipeGroup = isRecipeGroup,
                environment = environment
            )
        }
    }

    private fun buildModifiers(
        modifiersJson: List<ModifierJson>?,
        groupId: String,
        allowedCoverageTypes: List<ModifierCoverageType>?,
        groupConstraints: ModifierGroupConstraints,
        recipeCodes: List<String>,
        itemCounter: java.util.concurrent.atomic.AtomicInteger,
        isRecipeGroup: Boolean,
        environment: Environment
    ): List<CustomizableModifierModel> {
        // incrementAndGet runs for every modifier JSON before buildModifier decides, so dropped
        // modifiers still use up a number. For example, if the second of three is dropped, the
        // ordinals kept are 1 and 3.
        return modifiersJson?.mapNotNull { mod ->
            buildModifier(
                json = mod,
                groupId = groupId,
                allowedCoverageTypes = allowedCoverageTypes,
                groupConstraints = groupConstraints,
                recipeCodes = recipeCodes,
                counter = itemCounter.incrementAndGet(),
                isRecipeGroup = isRecipeGroup,
                environment = environment
            )
        } ?: emptyList()
    }

    private fun buildModifier(
        json: ModifierJson,
        groupId: String,
        allowedCoverageTypes: List<ModifierCoverageType>?,
        groupConstraints: ModifierGroupConstraints,
        recipeCodes: List<String>,
        counter: Int,
        isRecipeGroup: Boolean,
        environment: Environment
    ): CustomizableModifierModel? {
        // A modifier with no name, no code, or a null or empty option list is dropped.
        val name = json.name ?: return null
        val code = json.code ?: return null
        val options = json.options ?: return null
        if (options.isEmpty()) return null

        // Recipe items show no add price, and their variants show calories relative to the default
        // option.
        val isRecipeItem = recipeCodes.contains(code)
        // This is the first option with a regular identifier, or else the last option. Its price
        // is the base for the surcharge on extra options.
        val defaultOption = findDefaultOption(options)
        val defaultCode = defaultOption?.code

        val basePrice: BigDecimal? = CommonConverter.toBigDecimalPrice(defaultOption?.priceData)

        // The last argument is hidePrices, passed through as buildOption's isRecipeItem, so hiding
        // prices clears every variant's price and surcharge.
        val variants = buildOptions(options, basePrice, if (isRecipeItem) CommonConverter.toCalorieInfo(defaultOption?.calorie) else null, isRecipeGroup)
        // A modifier none of whose options has a usable amount qualifier is dropped.
        if (variants.isEmpty()) return null

        val price = if (isRecipeGroup || isRecipeItem) null else CommonConverter.toBigDecimalPrice(defaultOption?.priceData)
        // compareTo ignores scale, so both 0 and 0.00 count as zero and show no price.
        val displayPrice = if (price == null || price.compareTo(BigDecimal.ZERO) <= 0) {
            null
        } else {
            CommonConverter.toFormattedDisplayPrice(defaultOption?.priceData)
        }

        // The default option may itself have been dropped by buildOption, in which case the first
        // surviving variant is used.
        val defaultVariant = variants.firstOrNull { it.code == defaultCode } ?: variants.first()

        // The last allowed coverage type is the preselected one.
        val resolvedCoverage = allowedCoverageTypes
        // For example, [LEFT, RIGHT, FULL] preselects FULL, while an empty list gives null.
        val defaultCoverage = resolvedCoverage?.lastOrNull()

        val allergensModel = CommonConverter.toAllergenModels(json.allergens, environment)

        return CustomizableModifierModel(
            modifierName = name,
            modifierCode = code,
            groupCode = groupId,
            description = json.description,
            imageSpec = CommonConverter.toImageSpecList(json.images, environment),
            addDisplayPrice = displayPrice,
            coverageTypes = resolvedCoverage,
            groupConstraints = groupConstraints,
            variants = variants,
            defaultVariant = defaultVariant,
            defaultCoverageType = defaultCoverage,
            allergens = allergensModel,
            sortOrdinal = counter,
            isInStock = !CommonConverter.isOutOfStock(defaultVariant.stockInfo)
        )
    }

    private fun buildOption(
        json: ModifierOptionJson,
        basePrice: BigDecimal?,
        recipeBaseCalories: CaloriesModel?,
        isRecipeItem: Boolean
    ): ModifierVariantModel? {
        val optionCode = json.code ?: return null
        // contains with a Regex searches the whole string, and the $ anchors the match to the end.
        // So "sauce-modifiers-amount" matches, but "sauce-amount-extra" does not. Options without
        // a matching qualifier are dropped.
        val descriptor = json.variantOptionQualifiers?.firstOrNull {
            it.qualifier?.contains(AMOUNT_PATTERN) == true
        } ?: return null
        val code = descriptor.identifier ?: return null
        // The qualifier's value, not the option's own name, becomes the variant name.
        val rawText = descriptor.value ?: return null

        // Any identifier not containing the extra text, the regular one included, counts as 1.
        val quantity = if (code.contains(EXTRA_SUFFIX)) 2 else 1
        val variantPrice = if (isRecipeItem) null else CommonConverter.toBigDecimalPrice(json.priceData)
        // A tag is only shown for an extra option when both prices are known and the extra option
        // costs more. For example, a base of 1.00 and an extra of 1.50 give a tag for 0.50, while
        // equal prices give none.
        val surchargeTag: CharSequence? = if (isRecipeItem || !code.contains(EXTRA_SUFFIX) || variantPrice == null || basePrice == null) {
            null
        } else {
            val delta = variantPrice.subtract(basePrice)
            if (delta.compareTo(BigDecimal.ZERO) <= 0) null else TextFormatters.formatPrice(delta)
        }
        val variantCalories = CommonConverter.toCalorieInfo(json.calorie)
        // Without base calories the option's own calories are shown. With them, only a positive
        // difference from subtract is kept: for example, a base of 100 and an extra of 150 show
        // 50, while the regular option's 0 shows nothing.
        val calories = if (recipeBaseCalories == null) {
            variantCalories
        } else {
            val delta = variantCalories?.subtract(recipeBaseCalories)
            if ((delta?.caloriesPerUnit ?: 0) > 0) delta else null
        }

        return ModifierVariantModel(
            code = optionCode,
            name = rawText,
            definingIdentifierCode = code,
            displayCalorieInfo = calories,
            displayPrice = surchargeTag,
            priceValue = variantPrice,
            stockInfo = json.stock,
            toppingCountValue = quantity
        )
    }

    /**
     * Options that buildOption rejects are left out, keeping the order of the rest.
     */
    private fun buildOptions(options: List<ModifierOptionJson>, basePrice: BigDecimal?, recipeBaseCalories: CaloriesModel?, isRecipeItem: Boolean): List<ModifierVariantModel> =
        options.mapNotNull { buildOption(it, basePrice, recipeBaseCalories, isRecipeItem) }

    /**
     * Converts the modifiers of [group] into [ModifierModel]s, skipping those without code or name.
     */
    fun toModifierItems(group: ModifierGroupJson?, hidePrices: Boolean, environment: Environment): List<ModifierModel> {
        // This is separate from the flattening path and reads only the group's direct modifiers.
        // quantity is set to the index in the JSON list, starting at 0 and counting skipped
        // entries too.
        return group?.modifiers?.withIndex()?.mapNotNull { (index, mod) ->
            val modifierCode = mod.code ?: return@mapNotNull null
            val modifierName = mod.name ?: return@mapNotNull null
            // Only an explicit false label hides the price; a null label still shows it.
            val displayPrice = if (hidePrices || mod.displayPriceLabel == false) null else CommonConverter.toDisplayPriceOrFree(mod.priceData)
            ModifierModel(
                modifierCode = modifierCode,
                modifierName = modifierName,
                displayPrice = displayPrice,
                price = if (hidePrices) null else CommonConverter.toBigDecimalPrice(mod.priceData),
                required = mod.isDefault == true,
                allergens = CommonConverter.toAllergenModels(mod.allergens, environment),
                quantity = index,
                defaultSelected = mod.isDefault == true && !CommonConverter.isOutOfStock(mod.stock)
            )
        }.orEmpty()
    }

    private fun priceIncludeCodes(group: ModifierGroupJson?): List<String> {
        // Only direct subgroups are searched, and the first match wins. A missing group or list
        // gives an empty list.
        return group?.subGroups?.firstOrNull { it.groupType == PRICE_INCLUDE_GROUP_TYPE }?.priceIncludes
            ?: emptyList()
    }

    private fun recipeCodes(group: ModifierGroupJson?): List<String> =
        group?.subGroups?.firstOrNull { it.groupType == RECIPE_GROUP_TYPE }?.recipe ?: emptyList()

    private fun substitutableCodes(group: ModifierGroupJson?): List<String> =
        group?.subGroups?.firstOrNull { it.groupType == SUBSTITUTABLES_GROUP_TYPE }?.substitutables
            ?: emptyList()

    /**
     * options.last() throws on an empty list; buildModifier rejects empty lists before calling
     * here.
     */
    private fun findDefaultOption(options: List<ModifierOptionJson>?): ModifierOptionJson? {
        if (options == null) return null
        return options.firstOrNull { opt -> opt.variantOptionQualifiers?.any { isRegularModifier(it.identifier) } == true } ?: options.last()
    }

    private fun isNonSelectableGroup(groupType: String?): Boolean {
        // A null type counts as non-selectable.
        if (groupType == null) return true
        return groupType in NON_SELECTABLE_GROUP_TYPES
    }

    private val NON_SELECTABLE_GROUP_TYPES = hashSetOf(
        RECIPE_GROUP_TYPE, PRICE_INCLUDE_GROUP_TYPE, SUBSTITUTABLES_GROUP_TYPE
    )

    /**
     * Walks every modifier across every flattened group and returns the distinct coverage
     * types of those modifiers, in the order first encountered. Modifiers without a
     * coverage list are skipped.
     */
    private fun distinctCoverageTypes(groups: List<CustomizableModifierGroupModel>): List<ModifierCoverageType> {
        // distinct uses ModifierCoverageType equality. Modifiers of one group share one list, and
        // subgroups without their own list reuse their parent's instances.
        return groups.asSequence()
            .flatMap { modifierSequenceOfGroup(it) }
            .flatMap { coverageSequenceOfModifier(it) }
            .distinct()
            .toList()
    }

    /**
     * Public entry point: converts a single [MenuProductVariantJson] into a
     * fully-flattened [CustomizableProductModifiersModel].
     * Returns null when the variant has no code.
     */
    fun convertVariant(
        variantJson: MenuProductVariantJson,
        hidePrices: Boolean,
        environment: Environment
    ): CustomizableProductModifiersModel? {
        val variantCode = variantJson.code
        // A null, empty or whitespace-only code gives no model at all.
        if (variantCode.isNullOrBlank()) return null

        // All three lists come from the main group's direct subgroups, before flattening skips
        // those same subgroups.
        val recipeList = recipeCodes(variantJson.mainModifierGroup)
        val priceIncList = priceIncludeCodes(variantJson.mainModifierGroup)
        val subsCodes = substitutableCodes(variantJson.mainModifierGroup)
        val flatGroups = flattenGroups(
            variantJson.mainModifierGroup,
            recipeList,
            hidePrices,
            environment
        )

        val distinctCovTypes = distinctCoverageTypes(flatGroups)
        // For duplicate modifier codes across groups, associateByTo keeps the one met last in the
        // walk.
        val modsByKey = flatGroups.asSequence()
            .flatMap { modifierSequenceOfGroup(it) }
            .associateByTo(HashMap<String, CustomizableModifierModel>()) { it.modifierCode }

        val addOnsGroupList = mutableListOf<CustomizableModifierGroupModel>()
        // Each add-on JSON becomes its own group with a null id, null constraints and no regular
        // modifiers, carrying a one-element add-on list.
        variantJson.addons?.forEach {
            addOnsGroupList.add(
                CustomizableModifierGroupModel(
                    groupName = it.groupName.orEmpty(),
                    groupId = null,
                    groupType = it.groupType.orEmpty(),
                    groupConstraints = null,
                    modifiers = emptyList(),
                    addOnsData = buildAddOns(it)
                )
            )
        }

        return CustomizableProductModifiersModel(
            variantCode = variantCode,
            groups = flatGroups,
            recipeModifierCodes = recipeList,
            priceIncludesCodes = priceIncList,
            substitutableCodes = subsCodes,
            allCoverageTypes = distinctCovTypes,
            modifierIndex = modsByKey,
            addOnModifierGroup = addOnsGroupList,
            isRequired = variantJson.isCustomizable ?: true
        )
    }
}
