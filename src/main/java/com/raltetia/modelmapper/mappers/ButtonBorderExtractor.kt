package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStyle
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Reads flexChild2 from a toggle button trigger style; the result may be null.
 */
internal object ButtonBorderExtractor : (ToggleButtonStateTriggerStyle) -> FlexChildStyle? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): FlexChildStyle? = style.flexChild2
}
