/*
 * Computes the active modifiers for a newly arrived modifiers model from state held by the
 * observer's logic. It then records the new model on the observer as the baseline for the next
 * call.
 */
package com.welnefen.commerce.ui.pdp

import com.welnefen.commerce.data.SuccessfulResult

/**
 * Maps a new [CustomizableProductModifiersModel] to the active modifiers.
 */
internal class ActiveModifiersMapper(private val observer: PrevModifiersObserver) :
    (CustomizableProductModifiersModel) -> SuccessfulResult<List<ActiveModifier>> {

    override fun invoke(newModifiers: CustomizableProductModifiersModel): SuccessfulResult<List<ActiveModifier>> {
        val logic = observer.logic
        val currentActiveModifiers = logic.activeModifiers
        // With no active modifiers yet, they are seeded from the cart snapshot's modifiers when a
        // snapshot exists, otherwise via getActiveModifiersForRecipe.
        val activeModifiers = if (currentActiveModifiers == null) {
            val cartSnapshot = logic.cartSnapshot
            if (cartSnapshot == null) {
                logic.getActiveModifiersForRecipe(newModifiers)
            } else {
                logic.getActiveModifiersFromCart(newModifiers, cartSnapshot.modifiers)
            }
        } else {
            // Existing selections are kept as they are unless converting from the previous model
            // to the new one returns a non-null replacement.
            logic.convertEquivalentActiveModifiersIfNecessary(
                currentActiveModifiers,
                observer.prevModifiers,
                newModifiers
            ) ?: currentActiveModifiers
        }

        // This must run after the conversion, which reads the previous model, so the next call
        // compares against this one.
        observer.prevModifiers = newModifiers
        return SuccessfulResult(activeModifiers)
    }
}
