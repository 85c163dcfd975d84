package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStyle
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Turns a toggle-button trigger state block into a flex-child block by handing
 * ButtonBorderExtractor to mapWrapper.
 */
internal object ButtonBorderMapper : (
    BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
) -> BasicStateStylingBlock<FlexChildStyle> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
    ): BasicStateStylingBlock<FlexChildStyle> =
        ownStyle.mapWrapper(ButtonBorderExtractor)
}
