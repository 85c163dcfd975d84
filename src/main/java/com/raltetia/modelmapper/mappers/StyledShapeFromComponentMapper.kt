package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Builds background styling from toggle-button state styles by passing the extractor below to
 * mapWrapper.
 */
internal object StyledShapeFromComponentMapper :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
    ): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(ShapeFromComponentExtractor)

    /**
     * Reads only background and returns it as it is, so a null value comes back as null with no
     * default.
     */
    private object ShapeFromComponentExtractor : (ToggleButtonStateTriggerStyle) -> BackgroundStylingProperties? {
        override fun invoke(style: ToggleButtonStateTriggerStyle): BackgroundStylingProperties? =
            style.background
    }
}
