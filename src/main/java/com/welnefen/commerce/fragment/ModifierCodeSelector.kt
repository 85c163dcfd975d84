/*
 * Function object that maps each product modifier to its code string.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.model.ProductModifierModel

internal object ModifierCodeSelector : (ProductModifierModel) -> String {
    override fun invoke(it: ProductModifierModel): String = it.code
}
