/*
 * Holds optional border settings for kotlinx.serialization; every field defaults to null, so keys
 * missing from the input decode as null without error.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Width is kept as a String, while radius is a Float.
 */
@Serializable
data class BorderStylingProperties(
    @get:JvmName(name = "getBorderRadiusValue")
    internal val borderRadius: Float? = null,
    @get:JvmName(name = "getBorderColorValue")
    internal val borderColor: ThemeColor? = null,
    @get:JvmName(name = "getBorderWidthValue")
    internal val borderWidth: String? = null,
    @get:JvmName(name = "getBorderStyleValue")
    internal val borderStyle: BorderStyle? = null,
)
