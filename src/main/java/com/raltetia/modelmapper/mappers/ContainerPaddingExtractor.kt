/*
 * Reads the dimension style from a catalog response button style, passing through null unchanged.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.DimensionStyle

internal object ContainerPaddingExtractor : (CatalogResponseButtonStyles) -> DimensionStyle? {
    override fun invoke(style: CatalogResponseButtonStyles): DimensionStyle? = style.dimension
}
