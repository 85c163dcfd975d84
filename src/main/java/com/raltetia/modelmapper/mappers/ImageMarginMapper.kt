/*
 * Converts a basic state styling block of static link styles into a block of nullable background
 * styling properties through ImageMarginExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticLinkStyles

internal object ImageMarginMapper : (
    BasicStateStylingBlock<StaticLinkStyles>,
) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    /**
     * Field selection is in the extractor; this method adds nothing beyond mapWrapper.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticLinkStyles>,
    ): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(ImageMarginExtractor)
}
