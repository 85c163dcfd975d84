/*
 * Reads the container styling properties from static link styles, passing through null when the
 * field is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageShadowExtractor : (StaticLinkStyles) -> ContainerStylingProperties? {
    override fun invoke(style: StaticLinkStyles): ContainerStylingProperties? = style.container
}
