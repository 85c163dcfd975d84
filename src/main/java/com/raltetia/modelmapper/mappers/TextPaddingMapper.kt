/*
 * Maps a basic state styling block of progress control styles to a block of nullable dimension
 * styles through TextPaddingExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStyle
import com.raltetia.network.model.ProgressControlStyle

internal object TextPaddingMapper : (
    BasicStateStylingBlock<ProgressControlStyle>,
) -> BasicStateStylingBlock<DimensionStyle?> {
    /**
     * Only forwards to mapWrapper and adds no logic of its own.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<DimensionStyle?> =
        ownStyle.mapWrapper(TextPaddingExtractor)
}
