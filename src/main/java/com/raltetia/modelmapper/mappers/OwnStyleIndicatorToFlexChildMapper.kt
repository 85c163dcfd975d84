/*
 * Runs the default state, and the pressed state only if non-null, through
 * StyleIndicatorToFlexChildMapper; a null pressed state stays null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles

internal fun OwnStyleIndicatorToFlexChildMapper(ownStyle: BasicStateStylingBlock<IndicatorStyles>) =
    ownStyle.mapWrapper(::StyleIndicatorToFlexChildMapper)
