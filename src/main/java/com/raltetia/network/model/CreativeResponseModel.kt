package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * responseKey and children must be present; styles and openLinks may be omitted.
 */
@Serializable
data class CreativeResponseModel<Children, Predicates>(
    val responseKey: String,
    val styles: StyleMap<StyleKeys, BaseOrderFragment<CreativeResponseTransitions, Predicates>>? = null,
    val openLinks: OpenLinks? = null,
    val children: List<Children>,
)
