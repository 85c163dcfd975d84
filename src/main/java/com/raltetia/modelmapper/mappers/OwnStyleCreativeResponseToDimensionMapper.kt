/*
 * Runs the default state, and the pressed state only if non-null, through
 * StyleCreativeResponseToDimensionMapper; a null pressed state stays null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles

internal fun OwnStyleCreativeResponseToDimensionMapper(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>) =
    ownStyle.mapWrapper(::StyleCreativeResponseToDimensionMapper)
