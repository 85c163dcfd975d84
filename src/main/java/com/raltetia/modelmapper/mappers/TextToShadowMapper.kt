/*
 * Converts a BasicStateStylingBlock of DataImageCarouselStyles into one of DimensionStyle by
 * passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.DimensionStyle

internal object TextToShadowMapper :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<DimensionStyle> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>,
    ) = ownStyle.mapWrapper(TextToShadowExtractor)

    /**
     * Extracts dimension properties from the style
     */
    internal object TextToShadowExtractor : (DataImageCarouselStyles) -> DimensionStyle? {
        // Returns the style's shadow field, typed here as DimensionStyle?; no other field of the
        // style is read.
        override fun invoke(style: DataImageCarouselStyles) = style.shadow
    }
}
