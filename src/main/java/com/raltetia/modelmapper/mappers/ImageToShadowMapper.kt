/*
 * Converts a BasicStateStylingBlock of StaticLinkStyles into one of nullable DimensionStyle by
 * passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStyle
import com.raltetia.network.model.StaticLinkStyles

internal object ImageToShadowMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<DimensionStyle?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>) = ownStyle.mapWrapper(ImageToShadowExtractor)

    /**
     * Extracts dimension properties from the style
     */
    internal object ImageToShadowExtractor : (StaticLinkStyles) -> DimensionStyle? {
        // Returns the dimension field as is, so a style without a dimension yields null.
        override fun invoke(style: StaticLinkStyles) = style.dimension
    }
}
