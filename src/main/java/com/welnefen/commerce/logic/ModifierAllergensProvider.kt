/*
 * Looks up the allergens for an active modifier by its code in the working state's modifier index,
 * and can be passed anywhere an (ActiveModifier) -> Sequence<AllergenModel> function is expected.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.welnefen.commerce.ui.pdp.CustomizablePdpWorkingState

class ModifierAllergensProvider(
    private val workingState: CustomizablePdpWorkingState
) : (ActiveModifier) -> Sequence<AllergenModel> {
    override fun invoke(activeModifier: ActiveModifier): Sequence<AllergenModel> {
        val allergens = workingState.modifiersModel?.modifierIndex
            ?.get(activeModifier.modifierCode)
            ?.allergens
        // A missing modifiers model, an unknown code or a null allergen list all give an empty
        // sequence, never null.
        return allergens?.asSequence().orEmpty()
    }
}
