/*
 * Returns the style's container field as is; OwnStyleProgressIndicatorToContainerMapper applies it
 * per state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressIndicatorStyles

internal fun StyleProgressIndicatorToContainerMapper(style: ProgressIndicatorStyles) = style.container
