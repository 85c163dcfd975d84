/*
 * Converts a BasicStateStylingBlock of CatalogResponseButtonStyles into one of nullable
 * FlexChildStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object FrameToSpacingMapper :
    (BasicStateStylingBlock<CatalogResponseButtonStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>) = ownStyle.mapWrapper(FrameToSpacingExtractor)

    /**
     * Extracts flex child properties from the style
     */
    internal object FrameToSpacingExtractor : (CatalogResponseButtonStyles) -> FlexChildStylingProperties? {
        // Reads only the flexChild field; the rest of the style is dropped, and a missing
        // flexChild gives null.
        override fun invoke(style: CatalogResponseButtonStyles) = style.flexChild
    }
}
