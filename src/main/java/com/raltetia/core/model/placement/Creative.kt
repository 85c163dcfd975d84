/*
 * Immutable creative record holding its ids and token, its response options as a list, and copy
 * text looked up by string key.
 */
package com.raltetia.core.model.placement

data class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>
)
