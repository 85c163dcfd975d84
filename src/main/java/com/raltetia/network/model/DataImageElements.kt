/*
 * Serializable wrapper holding one required list of BasicStateStylingBlock<DataImageStyles>
 * entries.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageElements(
    val own: List<BasicStateStylingBlock<DataImageStyles>>
)
