/*
 * Converts a BasicStateStylingBlock of DataImageCarouselIndicatorStyles into one of nullable
 * ContainerStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object ButtonToColorMapper :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>,
    ) = ownStyle.mapWrapper(ButtonToColorExtractor)

    /**
     * Extracts container properties from the style
     */
    internal object ButtonToColorExtractor : (DataImageCarouselIndicatorStyles) -> ContainerStylingProperties? {
        // Reads only the container field, so a style without a container yields null, which the
        // mapper's nullable result type allows.
        override fun invoke(style: DataImageCarouselIndicatorStyles) = style.container
    }
}
