/*
 * Maps a basic state styling block of static link styles to a block of nullable border styling
 * properties with ImageCornerExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageCornerMapper : (
    BasicStateStylingBlock<StaticLinkStyles>,
) -> BasicStateStylingBlock<BorderStylingProperties?> {
    /**
     * Only forwards to mapWrapper and keeps no state of its own.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticLinkStyles>,
    ): BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.mapWrapper(ImageCornerExtractor)
}
