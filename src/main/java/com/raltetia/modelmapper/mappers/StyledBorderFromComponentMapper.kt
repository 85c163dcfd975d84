package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Uses the top-level BorderFromComponentExtractor instead of a nested one, so the container read
 * stays in one place.
 */
internal object StyledBorderFromComponentMapper :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.mapWrapper(BorderFromComponentExtractor)
}
