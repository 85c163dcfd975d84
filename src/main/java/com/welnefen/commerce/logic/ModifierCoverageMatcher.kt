/*
 * Predicate that is true for active modifiers whose coverage type equals the one fixed at
 * construction, usable directly as a filter lambda.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType

class ModifierCoverageMatcher(private val coverageType: ModifierCoverageType) : (ActiveModifier) -> Boolean {
    override fun invoke(activeModifier: ActiveModifier): Boolean {
        return activeModifier.modifierCoverageType == coverageType
    }
}
