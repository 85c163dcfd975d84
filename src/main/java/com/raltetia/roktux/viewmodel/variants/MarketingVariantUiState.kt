/*
 * Immutable data holder grouping a CartMessage with two read-only maps, one of string to string
 * and one of string to integer.
 */
package com.raltetia.roktux.viewmodel.variants

import model.CartMessage

import kotlinx.collections.immutable.ImmutableMap

data class MarketingVariantUiState(
        val uiModel: CartMessage,
        val creativeCopy: ImmutableMap<String, String>,
        val customState: ImmutableMap<String, Int>
) {

}
