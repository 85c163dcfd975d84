/*
 * Returns the style's dimension field as is; OwnStyleCreativeResponseToDimensionMapper applies it
 * per state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles

internal fun StyleCreativeResponseToDimensionMapper(style: CreativeResponseStyles) = style.dimension
