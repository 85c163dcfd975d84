/*
 * Describes one modifier group: identity and type, selection limits, optional constraints and
 * nested add-on groups, and its modifiers. Numeric limits default to zero, and defaultExpanded is
 * nullable with default true.
 */
package app.customization

data class CustomizableModifierGroupModel(
    val groupName: String,
    val groupId: String?,
    val groupType: String,
    val allowValidation: Boolean = false,
    val disclaimer: String = "",
    val maxAllowableModifiers: Int = 0,
    val minAllowableModifiers: Int = 0,
    val maxWingsPerFlavor: Int = 0,
    val groupConstraints: ModifierGroupConstraints? = null,
    val modifiers: List<CustomizableModifierModel>,
    val addOnsData: List<AddOnsGroupModel>? = null,
    val defaultExpanded: Boolean? = true
)
