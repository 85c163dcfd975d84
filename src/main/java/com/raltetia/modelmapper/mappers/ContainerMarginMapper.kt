/*
 * Converts a basic state styling block of catalog response button styles into a block of nullable
 * background styling properties, using ContainerMarginExtractor with mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object ContainerMarginMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    /**
     * All field selection is in the extractor; this method only forwards it.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(ContainerMarginExtractor)
}
