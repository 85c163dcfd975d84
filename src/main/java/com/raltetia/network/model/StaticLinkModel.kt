/*
 * Serializable link: a source string, an open target, child items and optional styles with
 * Predicates-conditioned transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only styles has a default, so decoding needs src, open and children to be present.
 */
@Serializable
public data class StaticLinkModel<Children, Predicates>(
    public val src: String,
    public val open: LinkOpenTarget,
    public val styles: LayoutStyle<StaticLinkElements, ConditionalStyleTransition<StaticLinkTransitions, Predicates>>? = null,
    public val children: List<Children>,
)
