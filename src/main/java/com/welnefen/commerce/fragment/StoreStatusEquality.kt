/*
 * Counts two store details as equal when their identifiers match, whatever else differs.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.model.StoreDetailsModel

object StoreStatusEquality : (StoreDetailsModel, StoreDetailsModel) -> Boolean {
  override fun invoke(oldOne: StoreDetailsModel, newOne: StoreDetailsModel) = oldOne.identifier == newOne.identifier
}
