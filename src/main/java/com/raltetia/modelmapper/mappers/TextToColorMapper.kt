/*
 * Converts a BasicStateStylingBlock of DataImageCarouselStyles into one of
 * ContainerStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object TextToColorMapper :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>,
    ) = ownStyle.mapWrapper(TextToColorExtractor)

    /**
     * Extracts container properties from the style
     */
    internal object TextToColorExtractor : (DataImageCarouselStyles) -> ContainerStylingProperties? {
        // Returns the style's color field, typed here as ContainerStylingProperties?; no other
        // field of the style is read.
        override fun invoke(style: DataImageCarouselStyles) = style.color
    }
}
