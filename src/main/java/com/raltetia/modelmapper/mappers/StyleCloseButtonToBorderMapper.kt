/*
 * Returns the style's border field as is; OwnStyleCloseButtonToBorderMapper applies it per state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles

internal fun StyleCloseButtonToBorderMapper(style: CloseButtonStyles) = style.border
