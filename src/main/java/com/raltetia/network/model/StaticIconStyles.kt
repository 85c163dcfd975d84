/*
 * Serializable model that groups the optional style sections for a static icon.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so a payload may leave out any of them.
 */
@Serializable
data class StaticIconStyles(
    val text: TextStyle? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null
)
