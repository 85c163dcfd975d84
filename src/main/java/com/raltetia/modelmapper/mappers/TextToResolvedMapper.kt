/*
 * Converts a BasicStateStylingBlock of DataImageCarouselStyles into one of nullable
 * BackgroundStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles

internal object TextToResolvedMapper :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>,
    ) = ownStyle.mapWrapper(TextToResolvedExtractor)

    /**
     * Extracts background properties from the style
     */
    internal object TextToResolvedExtractor : (DataImageCarouselStyles) -> BackgroundStylingProperties? {
        // Returns the background field unchanged; a missing background gives null, which the
        // mapper's nullable result type allows.
        override fun invoke(style: DataImageCarouselStyles) = style.background
    }
}
