package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * Maps default and pressed states to container; an absent pressed state stays null.
 */
internal fun OwnStyleToggleButtonToContainerMapper(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) =
    ownStyle.mapWrapper { style -> style.container }
