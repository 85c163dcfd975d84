/*
 * Converts a basic state styling block of progress control styles into a block of nullable spacing
 * styling properties via TextBackgroundExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object TextBackgroundMapper : (
    BasicStateStylingBlock<ProgressControlStyle>,
) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * Holds no state and only forwards the extractor to mapWrapper.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(TextBackgroundExtractor)
}
