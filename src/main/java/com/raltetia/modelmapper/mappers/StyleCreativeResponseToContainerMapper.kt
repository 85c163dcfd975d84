/*
 * Returns the style's container field as is; OwnStyleCreativeResponseToContainerMapper applies it
 * per state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles

internal fun StyleCreativeResponseToContainerMapper(style: CreativeResponseStyles) = style.container
