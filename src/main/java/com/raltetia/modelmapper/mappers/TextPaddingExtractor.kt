/*
 * Reads the dimension style from a progress control style, passing through null unchanged.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStyle
import com.raltetia.network.model.ProgressControlStyle

internal object TextPaddingExtractor : (ProgressControlStyle) -> DimensionStyle? {
    override fun invoke(style: ProgressControlStyle): DimensionStyle? = style.dimension
}
