/*
 * Serializable wrapper around a required list of state styling blocks carrying CloseButtonStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonElements(
    val own: List<BasicStateStylingBlock<CloseButtonStyles>>
) {
    companion object
}
