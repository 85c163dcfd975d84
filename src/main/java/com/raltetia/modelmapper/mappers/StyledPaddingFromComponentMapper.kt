package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Builds spacing styling from toggle-button state styles by passing the extractor below to
 * mapWrapper.
 */
internal object StyledPaddingFromComponentMapper :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(PaddingFromComponentExtractor)

    /**
     * Reads only spacing, not any other spacing field, and returns it as it is, so null comes
     * back as null.
     */
    private object PaddingFromComponentExtractor : (ToggleButtonStateTriggerStyle) -> SpacingStylingProperties? {
        override fun invoke(style: ToggleButtonStateTriggerStyle): SpacingStylingProperties? =
            style.spacing
    }
}
