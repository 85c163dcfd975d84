/*
 * Reads the border styling properties from a catalog response button style, giving null when no
 * border is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object ContainerCornerExtractor : (CatalogResponseButtonStyles) -> BorderStylingProperties? {
    override fun invoke(style: CatalogResponseButtonStyles): BorderStylingProperties? = style.border
}
