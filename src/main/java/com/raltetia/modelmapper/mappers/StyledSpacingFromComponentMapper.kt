package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStyle
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Builds a DimensionStyle block from toggle-button state styles by passing the extractor below to
 * mapWrapper.
 */
internal object StyledSpacingFromComponentMapper :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<DimensionStyle?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
    ): BasicStateStylingBlock<DimensionStyle?> =
        ownStyle.mapWrapper(SpacingFromComponentExtractor)

    /**
     * Reads only dimension and returns it as it is, so a null value comes back as null.
     */
    private object SpacingFromComponentExtractor : (ToggleButtonStateTriggerStyle) -> DimensionStyle? {
        override fun invoke(style: ToggleButtonStateTriggerStyle): DimensionStyle? =
            style.dimension
    }
}
