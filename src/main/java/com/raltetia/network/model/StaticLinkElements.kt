/*
 * Serializable wrapper whose only field, own, lists BasicStateStylingBlock entries typed to
 * StaticLinkStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticLinkElements(
    val own: List<BasicStateStylingBlock<StaticLinkStyles>>,
)
