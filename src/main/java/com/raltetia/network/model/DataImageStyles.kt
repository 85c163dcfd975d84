/*
 * Groups the optional styling properties of a data image into one serializable model.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Unlike the close button styles, this has no container group; each missing group becomes null.
 */
@Serializable
data class DataImageStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
