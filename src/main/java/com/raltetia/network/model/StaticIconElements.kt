/*
 * Serializable static icon styling; own has no default, so the input must supply it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticIconElements(
    val own: List<BasicStateStylingBlock<StaticIconStyles>>,
)
