/*
 * Converts a BasicStateStylingBlock of StaticLinkStyles into one of nullable
 * FlexChildStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageToSpacingMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>) = ownStyle.mapWrapper(ImageToSpacingExtractor)

    /**
     * Extracts flex child properties from the style
     */
    internal object ImageToSpacingExtractor : (StaticLinkStyles) -> FlexChildStylingProperties? {
        // Returns the flexChild field as is; a style without one yields null and no other field is
        // read.
        override fun invoke(style: StaticLinkStyles) = style.flexChild
    }
}
