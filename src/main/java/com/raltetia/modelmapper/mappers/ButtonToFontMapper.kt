/*
 * Converts a BasicStateStylingBlock of DataImageCarouselIndicatorStyles into one of nullable
 * BorderStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object ButtonToFontMapper :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>,
    ) = ownStyle.mapWrapper(ButtonToFontExtractor)

    /**
     * Extracts border properties from the style
     */
    internal object ButtonToFontExtractor : (DataImageCarouselIndicatorStyles) -> BorderStylingProperties? {
        // Returns the border field as is, so a style with no border gives null, matching the
        // mapper's nullable result type.
        override fun invoke(style: DataImageCarouselIndicatorStyles) = style.border
    }
}
