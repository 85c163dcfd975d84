/*
 * Reads the background styling properties from static link styles; a null field yields null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageMarginExtractor : (StaticLinkStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: StaticLinkStyles): BackgroundStylingProperties? = style.background
}
