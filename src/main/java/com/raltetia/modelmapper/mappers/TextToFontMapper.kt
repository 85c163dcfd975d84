/*
 * Converts a BasicStateStylingBlock of DataImageCarouselStyles into one of BorderStylingProperties
 * by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object TextToFontMapper :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>,
    ) = ownStyle.mapWrapper(TextToFontExtractor)

    /**
     * Extracts border properties from the style
     */
    internal object TextToFontExtractor : (DataImageCarouselStyles) -> BorderStylingProperties? {
        // Returns the style's font field, typed here as BorderStylingProperties?; no other field
        // of the style is read.
        override fun invoke(style: DataImageCarouselStyles) = style.font
    }
}
