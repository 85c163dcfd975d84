/*
 * Returns the style's container field as is; OwnStyleIndicatorToContainerMapper applies it per
 * state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles

internal fun StyleIndicatorToContainerMapper(style: IndicatorStyles) = style.container
