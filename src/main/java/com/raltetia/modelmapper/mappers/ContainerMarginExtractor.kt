/*
 * Reads the background styling properties from a catalog response button style; a null field comes
 * back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object ContainerMarginExtractor : (CatalogResponseButtonStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: CatalogResponseButtonStyles): BackgroundStylingProperties? = style.background
}
