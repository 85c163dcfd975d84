package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressControlStyle

/**
 * Builds border styling from progress-control styles by passing the extractor below to mapWrapper.
 */
internal object StyledFontFromButtonMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<BorderStylingProperties?> =
         ownStyle.mapWrapper(FontFromButtonExtractor)

    /**
     * Reads only border and returns it as it is, so a null value comes back as null.
     */
    private object FontFromButtonExtractor : (ProgressControlStyle) -> BorderStylingProperties? {
        override fun invoke(style: ProgressControlStyle): BorderStylingProperties? =
            style.border
    }
}
