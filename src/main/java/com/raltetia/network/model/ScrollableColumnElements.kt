/*
 * Serializable wrapper around a required list of per-state styling blocks for
 * ScrollableColumnStyle; the list has no default.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableColumnElements(
    val own: List<BasicStateStylingBlock<ScrollableColumnStyle>>
)
