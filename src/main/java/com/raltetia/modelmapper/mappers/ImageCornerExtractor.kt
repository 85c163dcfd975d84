/*
 * Reads the border styling properties from static link styles, returning null when no border is
 * set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageCornerExtractor : (StaticLinkStyles) -> BorderStylingProperties? {
    override fun invoke(style: StaticLinkStyles): BorderStylingProperties? = style.border
}
