/*
 * Groups add-on modifiers with group-level settings; every field except the modifier list has a
 * default.
 */
package app.customization

data class AddOnsGroupModel(
    val allowValidation: Boolean = false,
    val defaultExpanded: Boolean = false,
    val disclaimer: String = "",
    val freeAddonsCountPerUnit: Int = 0,
    val addOnModifiers: List<AddOnModifierModel>
)
