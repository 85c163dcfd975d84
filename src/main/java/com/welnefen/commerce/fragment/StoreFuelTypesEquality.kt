/*
 * Treats two store details as the same when their identifiers match, ignoring every other field.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.model.StoreDetailsModel

object StoreFuelTypesEquality : (StoreDetailsModel, StoreDetailsModel) -> Boolean {
    override fun invoke(oldOne: StoreDetailsModel, newOne: StoreDetailsModel) = oldOne.identifier == newOne.identifier
}
