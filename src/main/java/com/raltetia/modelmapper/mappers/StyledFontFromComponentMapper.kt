package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Builds border styling from toggle-button state styles by passing the extractor below to
 * mapWrapper.
 */
internal object StyledFontFromComponentMapper :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
    ): BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.mapWrapper(FontFromComponentExtractor)

    /**
     * Reads only border and returns it as it is, so a null value comes back as null with no
     * default.
     */
    private object FontFromComponentExtractor : (ToggleButtonStateTriggerStyle) -> BorderStylingProperties? {
        override fun invoke(style: ToggleButtonStateTriggerStyle): BorderStylingProperties? =
            style.border
    }
}
