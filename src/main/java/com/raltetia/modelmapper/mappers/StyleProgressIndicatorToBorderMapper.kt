/*
 * Returns the style's border field as is; OwnStyleProgressIndicatorToBorderMapper applies it per
 * state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressIndicatorStyles

internal fun StyleProgressIndicatorToBorderMapper(style: ProgressIndicatorStyles) = style.border
