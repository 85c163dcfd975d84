/*
 * Immutable data holder pairing a CartMessage model with an OfferState value.
 */
package com.raltetia.roktux.viewmodel.layout

import model.CartMessage

data class LayoutUiState(
    val model: CartMessage,
    val offerUiState: OfferState
) {

}
