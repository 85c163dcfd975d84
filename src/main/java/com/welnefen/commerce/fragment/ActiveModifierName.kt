/*
 * Maps an ActiveModifier to its modifierName so it can be passed as a plain function.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier

object ActiveModifierName: Function1<ActiveModifier, String> {
    override fun invoke(modifier: ActiveModifier) = modifier.modifierName
}
