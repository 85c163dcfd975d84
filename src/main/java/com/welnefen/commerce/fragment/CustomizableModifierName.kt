/*
 * Maps a CustomizableModifierModel to its modifierName so it can be passed as a plain function.
 */
package com.welnefen.commerce.fragment

import app.customization.CustomizableModifierModel

object CustomizableModifierName: Function1<CustomizableModifierModel, String> {
    override fun invoke(modifier: CustomizableModifierModel) = modifier.modifierName
}
