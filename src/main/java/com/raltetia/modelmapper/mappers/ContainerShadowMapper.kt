/*
 * Converts a basic state styling block of catalog response button styles into a block of nullable
 * container styling properties by giving ContainerShadowExtractor to mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object ContainerShadowMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * Changing which field is read means editing the extractor, not this method.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.mapWrapper(ContainerShadowExtractor)
}
