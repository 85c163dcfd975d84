/*
 * Checks the working state's active list first, then the index given at construction, so only
 * codes in that index can ever produce an entry.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import app.customization.CustomizableModifierModel
import com.welnefen.commerce.ui.pdp.CustomizablePdpWorkingState

// Returns a deselected modifier for an expected code that is no longer active, or null.
class RemovedModifierLookup(
    private val workingState: CustomizablePdpWorkingState,
    private val modifierIndex: Map<String, CustomizableModifierModel>
) : (String) -> ActiveModifier? {
    override fun invoke(expectedModifierCode: String): ActiveModifier? {
        val added = workingState.activeModifiers.firstOrNull { it.modifierCode == expectedModifierCode }
        // An active entry with this code means nothing was removed.
        if (added != null) return null

        val model = modifierIndex[expectedModifierCode] ?: return null
        // Single-select groups and codes absent from the index both give null.
        return if (!model.groupConstraints.isSingleSelect) {
            // Built from the model's default variant and coverage, with the last argument false.
            ActiveModifier(
                model.modifierName,
                model.groupCode,
                expectedModifierCode,
                model.defaultVariant.code,
                model.defaultCoverageType,
                false
            )
        } else {
            null
        }
    }
}
