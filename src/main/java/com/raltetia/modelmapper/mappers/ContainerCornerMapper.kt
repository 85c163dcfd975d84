/*
 * Maps a basic state styling block of catalog response button styles to a block of nullable border
 * styling properties through ContainerCornerExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object ContainerCornerMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<BorderStylingProperties?> {
    /**
     * The output element type is nullable because the extractor may return null.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.mapWrapper(ContainerCornerExtractor)
}
