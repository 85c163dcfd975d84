/*
 * Runs the default state, and the pressed state only if non-null, through
 * StyleProgressIndicatorToContainerMapper; a null pressed state stays null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressIndicatorStyles

internal fun OwnStyleProgressIndicatorToContainerMapper(ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>) =
    ownStyle.mapWrapper(::StyleProgressIndicatorToContainerMapper)
