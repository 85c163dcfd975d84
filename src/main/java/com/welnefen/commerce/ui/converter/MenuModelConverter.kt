/*
 * Turns menu product JSON into UI product models, with each variant's qualifiers organised into
 * option groups and a lookup tree. convertProducts calls convertProduct for each product, and
 * convertProduct converts the variants through convertProductVariant and convertVariantQualifier.
 * It then gathers the variants' qualifiers into groups with buildQualifierGroups.
 * buildQualifierTree uses those groups in three steps: it builds one tree level per group, places
 * each variant at the node its qualifiers lead to, and removes branches that hold no variant. The
 * object keeps no state between calls.
 */
package com.welnefen.commerce.ui.converter

import androidx.core.text.HtmlCompat

import com.welnefen.commerce.remote.json.menu.response.MenuProductJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductVariantJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.welnefen.commerce.remote.json.menu.response.VariantOptionQualifierJson
import remote.Environment
import com.welnefen.commerce.ui.common.ImageSpec
import app.model4.MultivariantProductModel
import app.model4.ProductModel
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierGroupModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.model.VariantQualifierTree
import com.welnefen.commerce.util.DuplicateResolver
import com.welnefen.commerce.util.FirstOneWinsResolver
import com.welnefen.commerce.util.ensureAndGet
import com.welnefen.commerce.util.put

object MenuModelConverter {

    private val TAG = javaClass.simpleName

    /**
     * Builds the full tree of every option combination, one level per group, so a node at depth n
     * has one child per option of group n, keyed by option id. For example, groups size [S, M] and
     * crust [T, P] give root → S, M, and each of those → T, P, which is four leaves. Leaves have
     * null children and a null nextGroupId.
     */
    private fun buildQualifierTreeRecursive(
        variantQualifierGroups: List<VariantQualifierGroupModel>,
        currentLevel: Int,
        optionRef: VariantQualifierModel?
    ): VariantQualifierTree {
        // Groups led by the pizza size group are walked in reverse order.
        val orderGroups = if (variantQualifierGroups.isNotEmpty() &&
            variantQualifierGroups[0].groupId == "pizza-size"
        ) {
            // The recursive call gets this already reordered list, so deeper levels check the
            // first element of the reversed order, not of the caller's order.
            variantQualifierGroups.reversed()
        } else {
            variantQualifierGroups
        }

        val maxDepth = orderGroups.size
        var nextGroupId: String? = null
        var nextLevel: MutableMap<String, VariantQualifierTree>? = null

        // When currentLevel reaches the number of groups, the node becomes a leaf.
        if (currentLevel < maxDepth) {
            val group = orderGroups[currentLevel]
            nextLevel = mutableMapOf()
            for (option in group.options) {
                // This is overwritten for each option, so the node keeps the groupId of the
                // group's last option. It stays null when the group has no options.
                nextGroupId = option.groupId
                val subTree = buildQualifierTreeRecursive(orderGroups, currentLevel + 1, option)
                nextLevel[option.id] = subTree
            }
        }

        return VariantQualifierTree(
            optionRef = optionRef,
            nextGroupId = nextGroupId,
            children = nextLevel
        )
    }

    /**
     * Returns null when the variant has no code. When lowModel is true, both price fields are null
     * and the rest is still converted.
     */
    private fun convertProductVariant(
        productVariant: MenuProductVariantJson,
        lowModel: Boolean,
        environment: Environment
    ): ProductVariantModel? {
        val displayPriceModel = if (lowModel) null else CommonConverter.convertDisplayPrice(productVariant.priceData)
        val priceDecimal = if (lowModel) null else CommonConverter.convertPriceValue(productVariant.priceData)
        val variantCode = productVariant.code ?: return null
        // Qualifiers missing a group, name or value are dropped silently, so a variant can end up
        // with fewer qualifiers than the JSON lists.
        val qualifiers = productVariant.variantOptionQualifiers?.mapNotNull {
            convertVariantQualifier(it)
        } ?: emptyList()
        // Uses the first qualifier whose warning is non-empty. When no qualifier has one, an empty
        // string is parsed instead.
        val dietaryWarningMessage = HtmlCompat.fromHtml(
            productVariant.variantOptionQualifiers?.firstOrNull {
                !it.dietaryWarningMessage.isNullOrEmpty()
            }?.dietaryWarningMessage.orEmpty(),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        return ProductVariantModel(
            code = variantCode,
            qualifiers = qualifiers,
            displayPriceModel = displayPriceModel,
            priceDecimal = priceDecimal,
            caloriesModel = CommonConverter.convertCalories(productVariant.calorie),
            allergenModels = CommonConverter.convertAllergens(productVariant.allergens, environment),
            isOutOfStock = CommonConverter.convertIsOutOfStock(productVariant.stock),
            dietaryWarningMessage = dietaryWarningMessage,
            isSellableOnline = productVariant.isSellableOnline ?: true
        )
    }

    /**
     * Attaches each variant to the tree node that its qualifier map leads to. Variants whose map
     * traverseFully cannot resolve to a node are skipped.
     */
    private fun populate(
        tree: VariantQualifierTree,
        variants: List<ProductVariantModel>,
        conflictResolver: DuplicateResolver = FirstOneWinsResolver
    ) {
        for (variant in variants) {
            // This is keyed by groupId, so if a variant has two qualifiers in the same group, the
            // later one replaces the earlier in the HashMap.
            val options = variant.qualifiers.associateTo(HashMap()) { it.groupId to it.id }
            val node = tree.traverseFully(options)
            node?.apply {
                val existing = resolvedVariant
                // When two variants reach the same node, conflictResolver gets the stored variant
                // first and the new one second, and its result replaces the stored one.
                resolvedVariant = if (existing != null) conflictResolver.resolve(existing, variant) else variant
            }
        }
    }

    /**
     * Removes empty branches in post-order and returns true when the node itself should be removed
     * by its parent. A node counts as empty when, after its children are pruned, it has no
     * children left and no resolved variant. A null node counts as empty.
     */
    private fun pruneRecursive(tree: VariantQualifierTree?): Boolean {
        if (tree == null) return true
        val iterator = tree.children?.entries?.iterator()
        while (iterator != null && iterator.hasNext()) {
            // Children are pruned before the check below, so a parent whose whole subtree is empty
            // is removed in the same pass.
            if (pruneRecursive(iterator.next().value)) {
                iterator.remove()
            }
        }
        return tree.children.isNullOrEmpty() && tree.resolvedVariant == null
    }

    /**
     * Gathers every qualifier from all variants into one group per groupId. Groups and the options
     * inside each group keep the order in which they were first seen, unless a comparator is
     * given.
     */
    fun buildQualifierGroups(
        variants: List<ProductVariantModel>,
        groupTitleResolver: DuplicateResolver = FirstOneWinsResolver,
        qualifierResolver: DuplicateResolver = FirstOneWinsResolver,
        qualifierComparator: Comparator<VariantQualifierModel>? = null,
        groupComparator: Comparator<VariantQualifierGroupModel>? = null
    ): List<VariantQualifierGroupModel> {
        val groupsQualifiersMap = mutableMapOf<String, MutableMap<String, VariantQualifierModel>>()
        val groupIdToTitle = HashMap<String, String>()

        val allQualifiers: Sequence<VariantQualifierModel> =
            variants.asSequence().flatMap { it.qualifiers.asSequence() }

        for (qualifier in allQualifiers) {
            val groupId = qualifier.groupId
            val id = qualifier.id

            // The outer mutableMapOf and this LinkedHashMap both keep insertion order, which gives
            // the default order of groups and options.
            val group = groupsQualifiersMap.ensureAndGet(groupId) { LinkedHashMap<String, VariantQualifierModel>() }

            // The resolver decides which title is kept when qualifiers of one group carry
            // different titles.
            groupIdToTitle.put(groupId, qualifier.groupTitle, groupTitleResolver)

            group.put(id, qualifier, qualifierResolver)
        }

        // A group with no entry in groupIdToTitle is dropped from the result.
        var qualifierGroups = groupsQualifiersMap.mapNotNull { (groupId, qualifiersMap) ->
            val groupTitle = groupIdToTitle[groupId]
            groupTitle?.let {
                val qualifiers = qualifierComparator?.let { qualifiersMap.values.sortedWith(it) } ?: qualifiersMap.values.toList()
                VariantQualifierGroupModel(groupId, it, qualifiers)
            }
        }
        qualifierGroups = groupComparator?.let { qualifierGroups.sortedWith(it) } ?: qualifierGroups
        return qualifierGroups
    }

    /**
     * The three steps must run in this order. Pruning before populate would remove every branch,
     * because no node would hold a variant yet. The pruneRecursive result for the root is ignored,
     * so an empty root is still returned.
     */
    fun buildQualifierTree(
        groups: List<VariantQualifierGroupModel>,
        variants: List<ProductVariantModel>
    ): VariantQualifierTree {
        val tree = buildQualifierTreeRecursive(groups, 0, null)
        populate(tree, variants)
        pruneRecursive(tree)
        return tree
    }

    /**
     * Returns null only when there are no errors and the code or name is missing. A product with a
     * non-empty error list always gets a placeholder model, even if its code or name is null.
     */
    fun convertProduct(
        productJson: MenuProductJson,
        ignorePrices: Boolean,
        environment: Environment
    ): ProductModel? {
        val productCode = productJson.code
        val name = productJson.name
        val errors = productJson.errors
        if (!errors.isNullOrEmpty()) {
            // This placeholder has empty text fields, the default image and addToCartDisabled set
            // to true, and it carries the errors through.
            return ProductModel(
                productCode = "",
                name = "",
                productType = "",
                description = "",
                isQuickAddToCart = false,
                isCustomizable = false,
                isDisplayRange = false,
                productModifiers = emptyList(),
                primaryImageModel = ImageSpec.defaultPlaceholderImageSpec,
                calorieModel = null,
                calorieModelRange = null,
                allergenModels = emptyList(),
                displayPriceModel = null,
                priceDecimal = null,
                isOutOfStock = false,
                isNew = false,
                isSellableOnline = false,
                addToCartDisabled = true,
                occasion = productJson.occasionType ?: "all",
                errors = errors,
                storeSellingRestrictionMessage = "",
                sellableHoursCurbside = "",
                sellableHoursInStore = "",
                sellableHoursDelivery = ""
            )
        }
        if (productCode == null || name == null) {
            return null
        }
        val productType = productJson.productType.orEmpty()
        val description = productJson.description.orEmpty()
        val productModifiers = ModifiersConverter.convertProductModifiers(productJson.modifierGroup, ignorePrices, environment)
        val primaryImageModel = CommonConverter.convertMultiImageModel(productJson.images, environment)
        val caloriesModel = CommonConverter.convertCalories(productJson.calorie)
        // Blank calorie strings are treated as absent, and a range is built only when both ends
        // are present.
        val minCalorie = productJson.minCalorie?.takeUnless { it.isBlank() }
        val maxCalorie = productJson.maxCalorie?.takeUnless { it.isBlank() }
        val caloriesModelRange = if (minCalorie != null && maxCalorie != null) minCalorie to maxCalorie else null
        val allergenModels = CommonConverter.convertAllergens(productJson.allergens, environment)
        val isOutOfStock = CommonConverter.convertIsOutOfStock(productJson.stock)
        // A non-null options list is used even when empty. Only a null list falls back to
        // flattening every baseOptions entry.
        val productVariants = productJson.options
            ?: productJson.baseOptions?.flatMap { it.options.orEmpty() }
        val productVariantModels = productVariants?.mapNotNull { convertProductVariant(it, ignorePrices, environment) }
            ?: emptyList()
        // This reads the raw JSON list, so it can name a variant that convertProductVariant did
        // not keep.
        val defaultVariantCode = productVariants?.find { it.isDefault == true }?.code
        // Groups and a tree are built even when there are no variant models. They are used only in
        // the multivariant branch below.
        val groups = buildQualifierGroups(productVariantModels)
        val tree = buildQualifierTree(groups, productVariantModels)

        val displayPriceModel =
            if (ignorePrices) null else CommonConverter.convertDisplayPrice(productJson.price)
        val priceDecimal = if (ignorePrices) null else CommonConverter.convertPriceValue(productJson.price)
        // A product is multivariant only when at least one variant converted successfully, not
        // just when variants appear in the JSON.
        return if (productVariantModels.isEmpty()) {
            ProductModel(
                productCode = productCode,
                name = name,
                productType = productType,
                description = description,
                isQuickAddToCart = productJson.isDirectAddToCart ?: true,
                isCustomizable = productJson.isCustomizable ?: false,
                isDisplayRange = productJson.isDisplayRange ?: false,
                productModifiers = productModifiers,
                primaryImageModel = primaryImageModel,
                calorieModel = caloriesModel,
                calorieModelRange = caloriesModelRange,
                allergenModels = allergenModels,
                displayPriceModel = displayPriceModel,
                priceDecimal = priceDecimal,
                isOutOfStock = isOutOfStock,
                isNew = productJson.isProductNew ?: false,
                isSellableOnline = productJson.isSellableOnline ?: true,
                addToCartDisabled = productJson.addToCartDisabled ?: false,
                occasion = productJson.occasionType ?: "all",
                errors = null,
                storeSellingRestrictionMessage = productJson.storeSellingRestrictionMessage ?: "",
                sellableHoursCurbside = productJson.sellableHoursCurbside ?: "",
                sellableHoursInStore = productJson.sellableHoursInStore ?: "",
                sellableHoursDelivery = productJson.sellableHoursDelivery ?: ""
            )
        } else {
            MultivariantProductModel(
                productCode = productCode,
                name = name,
                productType = productType,
                description = description,
                isQuickAddToCart = productJson.isDirectAddToCart ?: true,
                isCustomizable = productJson.isCustomizable ?: false,
                isDisplayRange = productJson.isDisplayRange ?: false,
                productModifiers = productModifiers,
                primaryImageModel = primaryImageModel,
                calorieModel = caloriesModel,
                calorieModelRange = caloriesModelRange,
                allergenModels = allergenModels,
                displayPriceModel = displayPriceModel,
                priceDecimal = priceDecimal,
                isOutOfStock = isOutOfStock,
                isNew = productJson.isProductNew ?: false,
                isSellableOnline = productJson.isSellableOnline ?: true,
                addToCartDisabled = productJson.addToCartDisabled ?: false,
                occasion = productJson.occasionType ?: "all",
                storeSellingRestrictionMessage = productJson.storeSellingRestrictionMessage ?: "",
                sellableHoursCurbside = productJson.sellableHoursCurbside ?: "",
                sellableHoursInStore = productJson.sellableHoursInStore ?: "",
                sellableHoursDelivery = productJson.sellableHoursDelivery ?: "",
                // Variant product
                variantProducts = productVariantModels,
                defaultVariantCode = defaultVariantCode,
                qualifierGroups = groups,
                rootTree = tree
            )
        }
    }

    /**
     * A null products list gives an empty result. Products that convertProduct rejects are left
     * out, so the result can be shorter than the input.
     */
    fun convertProducts(
        json: MenuProductsJson,
        ignorePrices: Boolean,
        environment: Environment
    ): List<ProductModel> {
        return json.products?.mapNotNull {
            convertProduct(
                productJson = it,
                ignorePrices = ignorePrices,
                environment = environment
            )
        } ?: emptyList()
    }

    /**
     * Maps qualifier to groupId, name to groupTitle, and value to both id and title. It returns
     * null if any of the three is missing.
     */
    fun convertVariantQualifier(qualifierJson: VariantOptionQualifierJson): VariantQualifierModel? {
        val groupId = qualifierJson.qualifier ?: return null
        val groupTitle = qualifierJson.name ?: return null
        val id = qualifierJson.value ?: return null
        val title = id
        return VariantQualifierModel(groupId = groupId, groupTitle = groupTitle, id = id, title = title)
    }

}
