/*
 * Returns the style's dimension field as is; OwnStyleProgressIndicatorToDimensionMapper applies it
 * per state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressIndicatorStyles

internal fun StyleProgressIndicatorToDimensionMapper(style: ProgressIndicatorStyles) = style.dimension
