/*
 * Serializable generic pair of element and conditional-transition styles; omitted fields decode as
 * null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class LayoutStyle<out ElementsStyles, out ConditionalTransitionsStyles> (
    val elements: ElementsStyles? = null,
    val conditionalTransitions: ConditionalTransitionsStyles? = null,
)
