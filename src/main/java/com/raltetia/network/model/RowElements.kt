/*
 * Serializable row model holding its own list of RowStyle styling blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowElements(val own: List<BasicStateStylingBlock<RowStyle>>)
