/*
 * Converts a BasicStateStylingBlock of CatalogResponseButtonStyles into one of nullable
 * ContainerStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object FrameToColorMapper :
    (BasicStateStylingBlock<CatalogResponseButtonStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>) = ownStyle.mapWrapper(FrameToColorExtractor)

    /**
     * Extracts container properties from the style
     */
    internal object FrameToColorExtractor : (CatalogResponseButtonStyles) -> ContainerStylingProperties? {
        // Reads only the container field; the rest of the button style is dropped, and a missing
        // container gives null.
        override fun invoke(style: CatalogResponseButtonStyles) = style.container
    }
}
