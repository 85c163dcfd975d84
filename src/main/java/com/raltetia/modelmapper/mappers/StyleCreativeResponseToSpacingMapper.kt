/*
 * Returns the style's spacing field as is; OwnStyleCreativeResponseToSpacingMapper applies it per
 * state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles

internal fun StyleCreativeResponseToSpacingMapper(style: CreativeResponseStyles) = style.spacing
