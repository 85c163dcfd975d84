package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Reads flexChild from a toggle button trigger style; the result may be null.
 */
internal object ButtonBorderExtractor : (ToggleButtonStateTriggerStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): FlexChildStylingProperties? = style.flexChild
}
