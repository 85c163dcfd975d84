/*
 * Converts a BasicStateStylingBlock of DataImageCarouselIndicatorStyles into one of nullable
 * BackgroundStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object ButtonToResolvedMapper :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>,
    ) = ownStyle.mapWrapper(ButtonToResolvedExtractor)

    /**
     * Extracts background properties from the style
     */
    internal object ButtonToResolvedExtractor : (DataImageCarouselIndicatorStyles) -> BackgroundStylingProperties? {
        // Returns the background field unchanged; a missing background gives null, which the
        // mapper's nullable result type allows.
        override fun invoke(style: DataImageCarouselIndicatorStyles) = style.background
    }
}
