/*
 * Returns the style's flexChild field as is; OwnStyleIndicatorToFlexChildMapper applies it per
 * state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles

internal fun StyleIndicatorToFlexChildMapper(style: IndicatorStyles) = style.flexChild
