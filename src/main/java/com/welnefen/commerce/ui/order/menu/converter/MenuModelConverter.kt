/*
 * Turns menu and product-search JSON into product models for the ordering UI. Both list converters
 * pass each JSON product to convertProduct. It yields a blank model that carries errors, null when
 * code or name is missing, a plain ProductModel when no variant survives, or a
 * MultivariantProductModel otherwise. For multivariant products, convertVariant and
 * convertQualifier build the variant models, groupQualifiers collects their qualifiers into
 * groups, and buildVariantTree turns the groups into a tree of qualifier choices whose nodes hold
 * variants. The tree is built in three ordered steps: a node for every option combination, then
 * variants placed at matching nodes, then branches with no variant removed.
 */
package com.welnefen.commerce.ui.order.menu.converter

import android.text.Spanned
import androidx.core.text.HtmlCompat
import app.model4.MultivariantProductModel
import app.model4.ProductAvailabilityModel
import app.model4.ProductModel
import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.remote.json.menu.response.AmenitiesJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductVariantJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.welnefen.commerce.remote.json.menu.response.VariantOptionQualifierJson
import com.welnefen.commerce.remote.json.productsearch.response.ProductSearchJson
import com.welnefen.commerce.ui.common.DefaultPlaceholderImageSpec
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.pdp.converter.ModifiersConverter
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierGroupModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree
import com.welnefen.commerce.util.DuplicateResolver
import com.welnefen.commerce.util.FirstOneWinsResolver
import com.welnefen.commerce.util.ensureAndGet
import com.welnefen.commerce.util.put
import commerce.ui.model.AmenityModel
import remote.Environment

/**
 * Keeps no mutable state between calls; every map and tree is created fresh inside the call that
 * uses it.
 */
object MenuModelConverter {

    private val tag = this::class.java.simpleName

    /**
     * Products that convertProduct rejects are dropped by mapNotNull, and a null product list
     * yields an empty list rather than null.
     */
    fun convertProducts(json: MenuProductsJson, isAlcoholAllowed: Boolean, environment: Environment): List<ProductModel> {
        return json.products?.mapNotNull { productJson ->
            convertProduct(productJson, isAlcoholAllowed, environment)
        } ?: emptyList()
    }

    /**
     * Works like convertProducts but on search results, so search and menu products come out as
     * the same model types.
     */
    fun convertSearchProducts(json: ProductSearchJson, isAlcoholAllowed: Boolean, environment: Environment): List<ProductModel> {
        return json.products?.mapNotNull { productJson ->
            convertProduct(productJson, isAlcoholAllowed, environment)
        } ?: emptyList()
    }

    /**
     * Picks one of four outcomes in a fixed order: errors first, then a missing code or name, then
     * whether any variant survives. Because the error check comes first, a product with errors but
     * no code still yields a model. When skipPricing is true, price and display price stay null on
     * the product and on every variant.
     */
    fun convertProduct(productJson: MenuProductJson, skipPricing: Boolean, environment: Environment): ProductModel? {
        val code = productJson.code
        val name = productJson.name
        val productType = productJson.productType ?: ""
        val description = productJson.description ?: ""
        val plpDescription = productJson.plpDescription ?: ""
        val isNewWingProduct = productJson.isNewWingProduct ?: false
        val errors = productJson.errors
        // Raw options are copied unconverted into the variants or menuVariants field in every
        // branch; the converted variants come from rootOptions further down.
        val options = productJson.options ?: emptyList()

        // A product that carries errors becomes a blank model that keeps the errors
        return if (!errors.isNullOrEmpty()) {
            // Every field except the few read from JSON is a fixed placeholder; maxQuantity 30 and
            // occasionType "all" match the defaults used in the normal branch.
            ProductModel(
                code = "",
                name = "",
                productType = "",
                description = "",
                plpDescription = "",
                promoted = false,
                ageRestricted = false,
                customizable = false,
                featured = false,
                modifiers = emptyList(),
                variants = options.toMutableList(),
                imageSpec = DefaultPlaceholderImageSpec,
                promotion = null,
                attributes = null,
                allergens = emptyList(),
                displayPrice = null,
                price = null,
                taxable = false,
                seasonal = false,
                onSale = false,
                onlineOnly = true,
                occasionType = productJson.occasionType ?: "all",
                tags = productJson.restrictedOccasionTypes ?: emptyList(),
                hybrisErrors = errors,
                storeSellingRestrictionMessage = "",
                sellableHoursCurbside = ProductAvailabilityModel(emptyList(), emptyList()),
                sellableHoursInStore = ProductAvailabilityModel(emptyList(), emptyList()),
                sellableHoursDelivery = ProductAvailabilityModel(emptyList(), emptyList()),
                analyticsCategories = StringPair(null, null),
                maxQuantity = 30,
                plpCtaText = "",
                alcoholDeliveryErrorMsg = productJson.alcoholDeliveryErrorMsg ?: "",
                coupons = emptyList(),
                imageUrl = productJson.recurringTerm ?: "",
                customLabel = productJson.citrusId,
                visible = productJson.showProductVariant ?: false
            )
        } else {

            // A null result here is dropped by the mapNotNull in both list converters.
            if (code == null || name == null) {
                null
            } else {
                val isSingleModifierGroup = productJson.singleModifierGroup ?: false
                val addToCartDisabled = productJson.addToCartDisabled ?: false
                val isDirectAddToCart = productJson.isDirectAddToCart ?: true
                // Modifiers are filled only for single-modifier-group products whose group has
                // modifiers and whose add-to-cart flag passes the check below.
                val modifierItems = if (!isSingleModifierGroup) {
                    emptyList()
                } else {
                    val group = productJson.modifierGroup
                    if (group?.modifiers.isNullOrEmpty() || productJson.addToCartDisabled != false) {
                        emptyList()
                    } else {
                        ModifiersConverter.toModifierItems(group, skipPricing, environment)
                    }
                }
                val image = CommonConverter.toImageSpecList(productJson.images, environment)
                val calorie = CommonConverter.toCalorieInfo(productJson.calorie)
                // Blank strings count as missing, the same as null.
                val minCalorie = productJson.minCalorie?.takeIf { it.isNotBlank() }
                val maxCalorie = productJson.maxCalorie?.takeIf { it.isNotBlank() }
                // A range exists only when both ends are non-blank; for example "200" and "" give
                // null.
                val calorieRange = if (minCalorie != null && maxCalorie != null) Pair(minCalorie, maxCalorie) else null
                val allergens = CommonConverter.toAllergenModels(productJson.allergens, environment)
                val isOutOfStock = CommonConverter.isOutOfStock(productJson.stock)
                val isSellableOnline = productJson.isSellableOnline ?: true
                val isProductNew = productJson.isProductNew ?: false
                val occasionType = productJson.occasionType ?: "all"
                val occasions = productJson.restrictedOccasionTypes ?: emptyList()
                val storeSellingRestrictionMessage = productJson.storeSellingRestrictionMessage ?: ""
                val isCustomizable = productJson.isCustomizable ?: false
                val isDisplayRange = productJson.isDisplayRange ?: false
                val curbsideAvailability = parseSellableHours(productJson.sellableHoursCurbside)
                val inStoreAvailability = parseSellableHours(productJson.sellableHoursInStore)
                val deliveryAvailability = parseSellableHours(productJson.sellableHoursDelivery)
                val maxAddToCartQuantity = productJson.maxQuantity ?: 30
                val plpCtaText = productJson.plpCtaText ?: ""
                val allCategories = StringPair(productJson.categoryCode, productJson.productType)
                // options wins whenever it is non-null, even when empty; only a null options list
                // falls back to flattening every base option's options in order. For example,
                // options null with baseOptions [[a,b],[c]] gives [a,b,c], while options [] gives
                // no variants.
                val rootOptions = productJson.options ?: productJson.baseOptions?.flatMap { it.options ?: emptyList() }
                // Options without a code are dropped, so variants can be empty even when
                // rootOptions is not.
                val variants = rootOptions?.mapNotNull { optionJson ->
                    convertVariant(optionJson, skipPricing, environment)
                } ?: emptyList()
                val alcoholDeliveryErrorMsg = productJson.alcoholDeliveryErrorMsg ?: ""
                val amenities = convertAmenities(productJson.amenities)
                val recurringTerm = productJson.recurringTerm ?: ""
                val productCodeOrder = productJson.citrusId
                val showProductVariant = productJson.showProductVariant ?: false

                // With no surviving variant the product becomes a plain ProductModel; otherwise
                // qualifier groups and a tree are built from the converted variants.
                if (variants.isEmpty()) {
                    ProductModel(
                        code = code,
                        name = name,
                        productType = productType,
                        description = description,
                        plpDescription = plpDescription,
                        promoted = isNewWingProduct,
                        ageRestricted = isDirectAddToCart,
                        customizable = isCustomizable,
                        featured = isDisplayRange,
                        modifiers = modifierItems,
                        variants = options.toMutableList(),
                        imageSpec = image,
                        promotion = calorie,
                        attributes = calorieRange,
                        allergens = allergens,
                        displayPrice = if (skipPricing) null else CommonConverter.toDisplayPrice(productJson.price),
                        price = if (skipPricing) null else CommonConverter.toBigDecimalPrice(productJson.price),
                        taxable = isOutOfStock,
                        seasonal = isProductNew,
                        onSale = isSellableOnline,
                        onlineOnly = addToCartDisabled,
                        occasionType = occasionType,
                        tags = occasions,
                        hybrisErrors = null,
                        storeSellingRestrictionMessage = storeSellingRestrictionMessage,
                        sellableHoursCurbside = curbsideAvailability,
                        sellableHoursInStore = inStoreAvailability,
                        sellableHoursDelivery = deliveryAvailability,
                        analyticsCategories = allCategories,
                        maxQuantity = maxAddToCartQuantity,
                        plpCtaText = plpCtaText,
                        alcoholDeliveryErrorMsg = alcoholDeliveryErrorMsg,
                        coupons = amenities,
                        imageUrl = recurringTerm,
                        customLabel = productCodeOrder,
                        visible = showProductVariant
                    )
                } else {
                    // Read from the raw options rather than the converted variants; null when no
                    // option is marked default.
                    val defaultVariantCode = rootOptions?.firstOrNull { it.isDefault == true }?.code
                    val variantQualifierGroups = groupQualifiers(variants)
                    // Must follow groupQualifiers, because the tree levels come from the groups
                    // and a qualifier absent from the groups never becomes a branch.
                    val variantTree = buildVariantTree(variantQualifierGroups, variants)

                    MultivariantProductModel(
                        code = code,
                        name = name,
                        productType = productType,
                        description = description,
                        plpDescription = plpDescription,
                        promoted = isNewWingProduct,
                        ageRestricted = isDirectAddToCart,
                        menuVariants = options,
                        customizable = isCustomizable,
                        featured = isDisplayRange,
                        modifiers = modifierItems,
                        imageSpec = image,
                        calories = calorie,
                        temperature = calorieRange,
                        allergens = allergens,
                        displayPrice = if (skipPricing) null else CommonConverter.toDisplayPrice(productJson.price),
                        price = if (skipPricing) null else CommonConverter.toBigDecimalPrice(productJson.price),
                        taxable = isOutOfStock,
                        seasonal = isProductNew,
                        onSale = isSellableOnline,
                        availableOnline = addToCartDisabled,
                        occasionType = occasionType,
                        gtins = occasions,
                        storeSellingRestrictionMessage = storeSellingRestrictionMessage,
                        sellableHoursCurbside = curbsideAvailability,
                        sellableHoursInStore = inStoreAvailability,
                        sellableHoursDelivery = deliveryAvailability,
                        maxQuantity = maxAddToCartQuantity,
                        plpCtaText = plpCtaText,
                        alcoholDeliveryErrorMsg = alcoholDeliveryErrorMsg,
                        analyticsCategories = allCategories,
                        variants = variants,
                        variantGroupName = defaultVariantCode,
                        variantQualifierGroups = variantQualifierGroups,
                        variantQualifierTree = variantTree,
                        amenities = amenities,
                        tagText = recurringTerm,
                        deliveryWarning = productCodeOrder,
                        showDeliveryCaution = showProductVariant
                    )
                }
            }
        }
    }

    /**
     * Parses sellable hours from string format:
     * Format 1: "24/7"
     * Format 2: entries separated by "|", each written as day$hours
     * Format 3: "Not Available"
     * 
     * Converted to ProductAvailabilityModel with split days and hours lists.
     */
    private fun parseSellableHours(sellableHoursString: String?): ProductAvailabilityModel {
        // The two lists run in parallel, with days[i] paired to hours[i], so every branch adds to
        // both together.
        val days = mutableListOf<String>()
        val hours = mutableListOf<String>()

        when {
            // Each of the two fixed strings becomes a single day entry with an empty hours entry.
            sellableHoursString == "24/7" -> {
                days.add("24/7")
                hours.add("")
            }
            sellableHoursString == "Not Available" -> {
                days.add("Not Available")
                hours.add("")
            }
            else -> {
                // Split by pipe (|) to get individual day entries
                sellableHoursString?.split("|")?.forEach { dayHoursString ->
                    if (dayHoursString.contains("$")) {
                        // Entries without "$" are skipped. For "Mon$9-5" the day is "Mon" and the
                        // hours "9-5". With more than one "$", text after the second is lost, so
                        // "Mon$9$5" gives "9". Null or empty input yields two empty lists.
                        val dayName = dayHoursString.split("$")[0]
                        val timeRange = dayHoursString.split("$")[1]
                        days.add(dayName)
                        hours.add(timeRange)
                    }
                }
            }
        }

        return ProductAvailabilityModel(daysOfTheWeek = days, timeOfTheDay = hours)
    }

    /**
     * Returns null if name, qualifier or value is missing. The value serves as both option id and
     * display name, so two options with the same value in one group share an id. The image passed
     * in is the whole variant image spec, so every qualifier of a variant carries the same image.
     */
    fun convertQualifier(qualifierJson: VariantOptionQualifierJson, convertMultiImageModel: ImageSpec): VariantQualifierModel? {
        val groupTitle = qualifierJson.name
        val groupId = qualifierJson.qualifier
        val optionId = qualifierJson.value
        val displayName = qualifierJson.value

        return if (groupTitle == null || groupId == null || optionId == null || displayName == null) {
            null
        } else {
            // The variant image is assigned to the qualifier
            VariantQualifierModel(
                groupId,
                groupTitle,
                optionId,
                displayName,
                convertMultiImageModel
            )
        }
    }

    private fun convertVariant(variantJson: MenuProductVariantJson, skipPricing: Boolean, environment: Environment): ProductVariantModel? {
        // A variant without a code returns null and is dropped by the caller's mapNotNull.
        val code = variantJson.code ?: return null
        // Derive the image from the variantJson
        val variantImage = CommonConverter.toImageSpecList(
            variantJson.images,
            environment
        )

        // Qualifiers missing a required field are dropped, which leaves that group out of the
        // variant's tree path.
        val qualifiers = variantJson.variantOptionQualifiers?.mapNotNull {
            convertQualifier(it, variantImage)
        } ?: emptyList()

        // Show the first non-empty dietaryWarningMessage of the qualifiers as HTML.
        val warningHtml =
            variantJson.variantOptionQualifiers?.firstOrNull { !it.dietaryWarningMessage.isNullOrEmpty() }?.dietaryWarningMessage ?: ""
        // With no warning the empty string still produces a Spanned, so the field is never null.
        val dietaryWarningMessage: Spanned = HtmlCompat.fromHtml(
            warningHtml,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // skipPricing nulls only the two prices; stock, calories and allergens are converted
        // either way.
        return ProductVariantModel(
            code = code,
            qualifiers = qualifiers,
            displayBasePrice = if (skipPricing) null else CommonConverter.toDisplayPrice(variantJson.priceData),
            basePrice = if (skipPricing) null else CommonConverter.toBigDecimalPrice(variantJson.priceData),
            calorieInfo = CommonConverter.toCalorieInfo(variantJson.calorie),
            allergens = CommonConverter.toAllergenModels(variantJson.allergens, environment),
            isOutOfStock = CommonConverter.isOutOfStock(variantJson.stock),
            dietaryWarningMessage = dietaryWarningMessage,
            isSellableOnline = variantJson.isSellableOnline ?: true
        )
    }


    /**
     * Extracts unique qualifier groups from a list of product variants. Preserves the order of
     * the first appearance of each qualifier group encountered in the variants and their
     * individual qualifiers.
     */
    fun groupQualifiers(
        variants: List<ProductVariantModel>,
        groupTitleResolver: DuplicateResolver = FirstOneWinsResolver,
        qualifierResolver: DuplicateResolver = FirstOneWinsResolver,
        comparatorForQualifiers: Comparator<VariantQualifierModel>? = null,
        comparatorForGroups: Comparator<VariantQualifierGroupModel>? = null
    ): List<VariantQualifierGroupModel> {

        // Create temporary structures to hold the data
        // LinkedHashMap keeps the groups and their options in order of first appearance.
        val groupsMap = LinkedHashMap<String, MutableMap<String, VariantQualifierModel>>()
        // Titles are merged through groupTitleResolver; a group id that ends up with no title is
        // dropped when the result list is built.
        val groupTitleMap = HashMap<String, String>()
        // Map to store the image for each group ID
        val groupImageMap: MutableMap<String, ImageSpec?> = HashMap()

        // Process all qualifiers in a single pass
        variants.asSequence()
            .flatMap { variant -> variant.qualifiers.asSequence() }
            .forEach { qualifier ->
                val groupId = qualifier.groupId
                // Qualifiers are keyed by id within their group, so repeats across variants
                // collapse into one option chosen by qualifierResolver. For example, variants
                // (small,thin), (small,thick) and (large,thin) give a size group [small, large]
                // and a crust group [thin, thick].
                val qualifierId = qualifier.id

                // Grouping and titles
                val group = groupsMap.ensureAndGet(groupId) { createLinkedMap() }
                groupTitleMap.put(groupId, qualifier.groupTitle, groupTitleResolver)

                // Store the image for the group (the last qualifier seen in the group wins)
                groupImageMap[groupId] = qualifier.icon

                // Apply value selection for qualifiers
                group.put(qualifierId, qualifier, qualifierResolver)
            }

        // Construct the final list of VariantQualifierGroupModel objects
        val qualifierGroups = groupsMap.mapNotNull { (groupId, optionsMap) ->
            groupTitleMap[groupId]?.let { groupTitle ->
                // Get the image for this group from the map
                val groupImage = groupImageMap[groupId]

                // Sort qualifiers within the group
                val qualifiers = optionsMap.values.let { options ->
                    comparatorForQualifiers?.let { options.sortedWith(it) } ?: options.toList()
                }

                // Without comparators, groups and options keep their first-appearance order.
                VariantQualifierGroupModel(
                    groupId,
                    groupTitle,
                    qualifiers,
                    groupImage
                )
            }
        }

        // Sort groups themselves
        return comparatorForGroups?.let { qualifierGroups.sortedWith(it) } ?: qualifierGroups
    }


    /**
     * The steps must run in this order: resolveVariants needs the full tree, and pruning needs the
     * placed variants to know which nodes to keep. The pruning result for the root is ignored, so
     * the root is returned even when no variant was placed.
     */
    fun buildVariantTree(
        groups: List<VariantQualifierGroupModel>,
        variants: List<ProductVariantModel>
    ): VariantQualifierTree {
        val root = buildTreeLevel(groups, 0)
        resolveVariants(root, variants)
        pruneEmptyNodes(root)
        return root
    }

    /**
     * Recursively creates one child per option of the current level's group, so the tree spans
     * every option combination; 3 sizes and 2 crusts give 6 leaves before pruning.
     */
    private fun buildTreeLevel(
        groups: List<VariantQualifierGroupModel>,
        level: Int,
        qualifierForNode: VariantQualifierModel? = null
    ): VariantQualifierTree {
        // Reverse the group order when it starts with the pizza-size group
        val sortedGroups = if (groups.isNotEmpty() && groups[0].groupId == "pizza-size") {
            // The reversed list is passed down, so at deeper levels its first group is normally no
            // longer "pizza-size" and the order stays fixed; [pizza-size, crust] makes crust the
            // top level.
            groups.reversed()
        } else {
            groups
        }

        // A level equal to the group count marks a leaf.
        val node = if (level < sortedGroups.size) {
            // Only create children map if we have groups to process
            val children = LinkedHashMap<String, VariantQualifierTree>()
            // The node takes its group id and icon from the last option of the level's group
            var groupId: String? = null
            var icon: ImageSpec? = null
            // If the group has no options, the node gets an empty children map with null group id
            // and icon, and pruning then treats it as empty.
            sortedGroups[level].options.forEach { qualifier ->
                groupId = qualifier.groupId
                icon = qualifier.icon
                // Children are keyed by option id, so an option sharing an id with an earlier one
                // replaces it.
                children[qualifier.id] = buildTreeLevel(sortedGroups, level + 1, qualifier)
            }

            VariantQualifierTree(
                definingQualifier = qualifierForNode,
                childrenGroupId = groupId,
                children = children,
                imageSpec = icon
            )
        } else {
            // Leaf node without children
            VariantQualifierTree(
                definingQualifier = qualifierForNode,
                childrenGroupId = null,
                children = null,
                imageSpec = null
            )
        }

        return node
    }


    private fun resolveVariants(
        tree: VariantQualifierTree,
        variants: List<ProductVariantModel>,
        valueSelector: DuplicateResolver = FirstOneWinsResolver
    ) {
        // associate keeps the last qualifier when a variant has two in one group. When
        // traverseFully returns null, the variant is not placed anywhere in the tree.
        variants.forEach { variant ->
            // Build map of groupId -> qualifierId
            val qualifierMap = variant.qualifiers.associate { it.groupId to it.id }

            // Traverse to the appropriate node and set the variant
            tree.traverseFully(qualifierMap)?.let { node ->
                node.resolvedVariant = when {
                    // When two variants reach the same node, valueSelector decides which one stays
                    // stored.
                    node.resolvedVariant != null -> valueSelector.resolve(node.resolvedVariant!!, variant)
                    else -> variant
                }
            }
        }
    }

    /**
     * Works post-order: children are pruned first, so a parent whose every child was removed can
     * itself be reported empty. Returns true for a node with no remaining children and no resolved
     * variant, and the caller then removes that node.
     */
    private fun pruneEmptyNodes(node: VariantQualifierTree?): Boolean {
        if (node == null) return true

        // First, process all children
        val childrenIterator = (node.children as? MutableMap<String, VariantQualifierTree>)?.entries?.iterator()
        // Removal goes through the iterator so the map can change while it is walked; if children
        // is not a MutableMap, no child is removed.
        while (childrenIterator?.hasNext() == true) {
            val (_, childNode) = childrenIterator.next()
            val isChildPrunable = pruneEmptyNodes(childNode)
            if (isChildPrunable) {
                childrenIterator.remove()
            }
        }

        // Check if this node is now empty (no children and no resolved variant)
        val isEmpty = node.children?.isEmpty() ?: true && node.resolvedVariant == null

        // Elvis binds tighter than &&, so a leaf with null children is empty exactly when it holds
        // no variant. With 6 leaves and 4 variants, 2 leaves go, and a crust node whose sizes were
        // all removed goes with them.
        return isEmpty
    }

    /**
     * Creates an empty insertion-ordered map for the options of a qualifier group.
     */
    private fun createLinkedMap(): MutableMap<String, VariantQualifierModel> {
        // Insertion order decides the order in which a group's options appear when no comparator
        // is given.
        return linkedMapOf()
    }

    /**
     * Converts a list of amenity JSON objects to a list of AmenityModel.
     * Returns empty list if the input is null.
     */
    private fun convertAmenities(amenitiesJson: List<AmenitiesJson>?): List<AmenityModel> {
        if (amenitiesJson == null) return emptyList()
        
        return amenitiesJson.mapNotNull { amenityJson ->
            // Keep only entries that have both a key and a value
            val value = amenityJson.value
            // The key only decides whether an entry is kept; the model is built from the value
            // alone.
            if (value != null && amenityJson.key != null) {
                AmenityModel(value)
            } else {
                null
            }
        }
    }
}
