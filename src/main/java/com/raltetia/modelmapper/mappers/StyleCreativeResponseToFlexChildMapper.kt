/*
 * Returns the style's flexChild field as is; OwnStyleCreativeResponseToFlexChildMapper applies it
 * per state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles

internal fun StyleCreativeResponseToFlexChildMapper(style: CreativeResponseStyles) = style.flexChild
