/*
 * Converts a BasicStateStylingBlock of DataImageCarouselStyles into one of
 * SpacingStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object TextToBorderMapper :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>,
    ) = ownStyle.mapWrapper(TextToBorderExtractor)

    /**
     * Extracts spacing properties from the style
     */
    internal object TextToBorderExtractor : (DataImageCarouselStyles) -> SpacingStylingProperties? {
        // Returns the style's border field, typed here as SpacingStylingProperties?; no other
        // field of the style is read.
        override fun invoke(style: DataImageCarouselStyles) = style.border
    }
}
