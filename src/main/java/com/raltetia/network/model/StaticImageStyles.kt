/*
 * Serializable grouping of five optional styling property sets for a static image.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when the input omits any group.
 */
@Serializable
public data class StaticImageStyles(
    public val background: BackgroundStylingProperties? = null,
    public val border: BorderStylingProperties? = null,
    public val dimension: DimensionStyle? = null,
    public val flexChild: FlexChildStylingProperties? = null,
    public val spacing: SpacingStylingProperties? = null
)
