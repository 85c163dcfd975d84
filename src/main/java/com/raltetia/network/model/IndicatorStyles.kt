/*
 * Groups seven optional style categories for an indicator, each defaulting to null so any may be
 * left out.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let kotlinx.serialization decode input that lacks any of these keys.
 */
@Serializable
public data class IndicatorStyles(
    public val container: ContainerStylingProperties? = null,
    public val background: BackgroundStylingProperties? = null,
    public val border: BorderStylingProperties? = null,
    public val dimension: DimensionStyle? = null,
    public val flexChild: FlexChildStylingProperties? = null,
    public val spacing: SpacingStylingProperties? = null,
    public val text: TextStyle? = null
)
