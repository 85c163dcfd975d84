package com.welnefen.commerce.ui.pdp

/**
 * Gets a sequence of [CustomizableModifierModel] from a [CustomizableModifierGroupModel].
 */
internal object ModifierGroupSequence : (CustomizableModifierGroupModel) -> Sequence<CustomizableModifierModel> {

    /**
     * A lazy view over the group's modifiers, so groups can be flat-mapped without building lists.
     */
    override fun invoke(group: CustomizableModifierGroupModel) = group.modifiers.asSequence()
}
