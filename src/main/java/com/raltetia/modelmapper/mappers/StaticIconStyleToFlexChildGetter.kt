/*
 * Reads flexChild straight from a StaticIconStyles value, with no block wrapping, and can be
 * passed around as a plain function value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconStyleToFlexChildGetter : (StaticIconStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: StaticIconStyles): FlexChildStylingProperties? = style.flexChild
}
