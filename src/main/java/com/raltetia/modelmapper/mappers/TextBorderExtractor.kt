/*
 * Reads the flex child styling properties from a progress control style, giving null when the
 * field is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object TextBorderExtractor : (ProgressControlStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: ProgressControlStyle): FlexChildStylingProperties? = style.flexChild
}
