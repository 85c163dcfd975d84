/*
 * Maps a basic state styling block of catalog response button styles to a block of nullable
 * dimension styles via ContainerPaddingExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.DimensionStyle

internal object ContainerPaddingMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<DimensionStyle?> {
    /**
     * Keeps no state and adds no logic beyond mapWrapper.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<DimensionStyle?> =
        ownStyle.mapWrapper(ContainerPaddingExtractor)
}
