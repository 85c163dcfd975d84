/*
 * Holds one qualifier of a modifier variant option as four nullable strings read from JSON.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ModifierVariantOptionQualifierJson(
    val identifier: String?,
    val name: String?,
    val qualifier: String?,
    val value: String?
)
