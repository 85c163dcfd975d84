/*
 * Serializable list of ZStackStyle blocks under own, required when decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackElements(
    val own: List<BasicStateStylingBlock<ZStackStyle>>
)
