/*
 * Finds the name of the cart entry whose product matches the given item code, or returns null when
 * none matches.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.ui.model.CartEntryModel

internal class ItemNameLookup(private val itemCode: String) : Function1<CartEntryModel, String?> {
    override fun invoke(it: CartEntryModel): String? = it.findProductEntry(itemCode)?.name
}
