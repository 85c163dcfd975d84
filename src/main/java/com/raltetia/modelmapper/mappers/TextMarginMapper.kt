/*
 * Converts a basic state styling block of progress control styles into a block of nullable
 * background styling properties, with TextMarginExtractor passed to mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle

internal object TextMarginMapper : (
    BasicStateStylingBlock<ProgressControlStyle>,
) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    /**
     * Keeps no state, so the single object instance can be shared freely.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(TextMarginExtractor)
}
