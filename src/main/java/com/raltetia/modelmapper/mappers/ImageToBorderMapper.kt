/*
 * Converts a BasicStateStylingBlock of StaticLinkStyles into one of nullable
 * SpacingStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageToBorderMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>) = ownStyle.mapWrapper(ImageToBorderExtractor)

    /**
     * Extracts spacing properties from the style
     */
    internal object ImageToBorderExtractor : (StaticLinkStyles) -> SpacingStylingProperties? {
        // Returns the spacing field as is, so a style without spacing yields null.
        override fun invoke(style: StaticLinkStyles) = style.spacing
    }
}
