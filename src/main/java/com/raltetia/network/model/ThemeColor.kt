/*
 * Serializable colour pair: the light value is required, and the dark value is optional and
 * defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ThemeColor(
    val light: String,
    val dark: String? = null
)
