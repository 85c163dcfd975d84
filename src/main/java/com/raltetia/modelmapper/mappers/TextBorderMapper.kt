package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStyle
import com.raltetia.network.model.ProgressControlStyle

/**
 * Turns a progress-control state block into a flex-child block by passing TextBorderExtractor to
 * mapWrapper.
 */
internal object TextBorderMapper : (
    BasicStateStylingBlock<ProgressControlStyle>,
) -> BasicStateStylingBlock<FlexChildStyle> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<FlexChildStyle> =
        ownStyle.mapWrapper(TextBorderExtractor)
}
