package app.customization

import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType

/**
 * Represents a customizable product's modifiers and their configurations.
 * This class manages the different groups of modifiers, coverage types,
 * and associated codes such as recipe, included prices and substitutable codes.
 */
class CustomizableProductModifiersModel(
    val variantCode: String,
    val groups: List<CustomizableModifierGroupModel>,
    val recipeModifierCodes: List<String>,
    val priceIncludesCodes: List<String>,
    val substitutableCodes: List<String>,
    val allCoverageTypes: List<ModifierCoverageType>,
    val modifierIndex: Map<String, CustomizableModifierModel>,
    val addOnModifierGroup : List<CustomizableModifierGroupModel>,
    val isRequired: Boolean
) {
    /**
     * Retrieves the associated constraints for a given code.
     *
     * This method searches through all the modifier groups to find a modifier whose code
     * matches the given code. Once found, the constraints linked to the group containing
     * the modifier are returned. If no matching modifier is found, it returns null.
     *
     * @param modifierCode The code compared against each modifier's code.
     * @return The constraints associated with the group containing the matching modifier,
     *         or null if no matching modifier is found.
     */
    fun getConstraintsForModifier(modifierCode: String): ModifierGroupConstraints? {
        // Groups are scanned in list order and the first group with a match decides. Empty groups
        // give null.
        for (group in groups) {
            // The argument is compared with each modifier's modifierCode.
            if (group.modifiers.any { it.modifierCode == modifierCode})
                return group.groupConstraints
        }
        return null
    }

    /**
     * Finds a modifier model by its corresponding variant code.
     *
     * This method searches through all modifier models to identify the modifier
     * that contains a variant whose code matches the provided `modifierVariantCode`.
     * If a matching modifier is found, it returns that modifier; otherwise, it returns null.
     *
     * @param modifierVariantCode The unique code of the modifier variant to search for.
     * @return The matching [CustomizableModifierModel] if found, or null if no match is found.
     */
    fun findModifierByVariantCode(modifierVariantCode: String): CustomizableModifierModel? {
        // Only modifierIndex is searched, not groups. If several modifiers share the variant code,
        // the map's iteration order decides which one is returned.
        modifierIndex.values.forEach { mod ->
            if (mod.variants.any { it.code == modifierVariantCode }) {
                return mod
            }
        }
        // Reached when modifierIndex is empty or no variant code matches.
        return null
    }
}
