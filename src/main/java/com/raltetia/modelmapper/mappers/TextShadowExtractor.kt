/*
 * Reads the container styling properties from a progress control style; returns null when the
 * field is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object TextShadowExtractor : (ProgressControlStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ProgressControlStyle): ContainerStylingProperties? = style.container
}
