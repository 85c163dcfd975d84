/*
 * Groups optional rich-text styling sections; each defaults to null, so input missing any section
 * still decodes.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RichTextStyle(
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val text: TextStyle? = null,
)
