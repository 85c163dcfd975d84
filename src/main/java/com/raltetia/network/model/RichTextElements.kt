package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles of a rich text: its own, and those of the links inside it (which may be omitted).
 */
@Serializable
data class RichTextElements(
    val own: List<BasicStateStylingBlock<RichTextStyle>>,
    val link: List<BasicStateStylingBlock<InLineTextStyle>>? = null,
)
