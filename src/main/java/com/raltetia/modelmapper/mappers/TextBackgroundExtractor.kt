/*
 * Reads the spacing styling properties from a progress control style; returns null when that field
 * is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object TextBackgroundExtractor : (ProgressControlStyle) -> SpacingStylingProperties? {
    override fun invoke(style: ProgressControlStyle): SpacingStylingProperties? = style.spacing
}
