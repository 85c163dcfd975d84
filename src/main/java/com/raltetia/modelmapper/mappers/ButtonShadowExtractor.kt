package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Reads container from a toggle button trigger style; the result may be null.
 */
internal object ButtonShadowExtractor : (ToggleButtonStateTriggerStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): ContainerStylingProperties? = style.container
}
