/*
 * Returns the style's background field as is; OwnStyleProgressIndicatorToBackgroundMapper applies
 * it per state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressIndicatorStyles

internal fun StyleProgressIndicatorToBackgroundMapper(style: ProgressIndicatorStyles) = style.background
