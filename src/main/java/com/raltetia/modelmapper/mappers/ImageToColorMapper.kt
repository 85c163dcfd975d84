/*
 * Converts a BasicStateStylingBlock of StaticLinkStyles into one of nullable
 * ContainerStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageToColorMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>) = ownStyle.mapWrapper(ImageToColorExtractor)

    /**
     * Extracts container properties from the style
     */
    internal object ImageToColorExtractor : (StaticLinkStyles) -> ContainerStylingProperties? {
        // Returns the container field as is, so a style without a container yields null.
        override fun invoke(style: StaticLinkStyles) = style.container
    }
}
