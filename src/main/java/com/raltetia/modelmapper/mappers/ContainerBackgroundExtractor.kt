/*
 * Reads the spacing styling properties from a catalog response button style and returns null when
 * that field is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ContainerBackgroundExtractor :
    (CatalogResponseButtonStyles) -> SpacingStylingProperties? {
    override fun invoke(style: CatalogResponseButtonStyles): SpacingStylingProperties? =
        style.spacing
}
