/*
 * Reads the container styling properties from a catalog response button style; returns null if the
 * field is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object ContainerShadowExtractor : (CatalogResponseButtonStyles) -> ContainerStylingProperties? {
    override fun invoke(style: CatalogResponseButtonStyles): ContainerStylingProperties? = style.container
}
