/*
 * Serializable text value plus optional styles, defaulting to null when absent, whose conditional
 * transitions use the Predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextModel<Predicates>(
    val styles: LayoutStyle<BasicTextElements, ConditionalStyleTransition<BasicTextTransitions, Predicates>>? = null,
    val value: String
) {
    companion object
}
