/*
 * Serializable wrapper holding a list of state styling blocks typed with creative response styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseElements(
    val own: List<BasicStateStylingBlock<CreativeResponseStyles>>
)
