/*
 * Reads the background styling properties from a progress control style; a null field comes back
 * as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object TextMarginExtractor : (ProgressControlStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: ProgressControlStyle): BackgroundStylingProperties? = style.background
}
