/*
 * Returns the style's container field as is; OwnStyleCloseButtonToContainerMapper applies it per
 * state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles

internal fun StyleCloseButtonToContainerMapper(style: CloseButtonStyles) = style.container
