package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Top-level so StyledBorderFromComponentMapper can use it. It returns container as it is,
 * including null.
 */
internal object BorderFromComponentExtractor :
    (ToggleButtonStateTriggerStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): ContainerStylingProperties? =
        style.container
}
