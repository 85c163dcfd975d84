/*
 * Turns a basic state styling block of toggle button trigger styles into a block of nullable flex
 * child styling properties, with ButtonBorderExtractor as the function that reads flexChild.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ButtonBorderMapper : (
    BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    /**
     * Only forwards to mapWrapper, so changing which field is read means editing the extractor.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>,
    ): BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.mapWrapper(ButtonBorderExtractor)
}
