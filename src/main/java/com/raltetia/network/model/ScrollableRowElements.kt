/*
 * Serializable wrapper holding one list, own, of BasicStateStylingBlock entries typed to
 * ScrollableRowStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ScrollableRowElements(val own: List<BasicStateStylingBlock<ScrollableRowStyle>>)
