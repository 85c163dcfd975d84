/*
 * Holds six optional styling groups that kotlinx.serialization can decode even when any of them
 * are missing from the input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to their null defaults.
 */
@Serializable
public data class DataImageCarouselIndicatorStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
