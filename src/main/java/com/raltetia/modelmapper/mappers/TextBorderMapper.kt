/*
 * Maps a basic state styling block of progress control styles to a block of nullable flex child
 * styling properties with TextBorderExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object TextBorderMapper : (
    BasicStateStylingBlock<ProgressControlStyle>,
) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    /**
     * Which field is read is decided by the extractor, not by this method.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.mapWrapper(TextBorderExtractor)
}
