/*
 * Runs the default state, and the pressed state only if non-null, through
 * StyleCloseButtonToContainerMapper; a null pressed state stays null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles

internal fun OwnStyleCloseButtonToContainerMapper(ownStyle: BasicStateStylingBlock<CloseButtonStyles>) =
    ownStyle.mapWrapper(::StyleCloseButtonToContainerMapper)
