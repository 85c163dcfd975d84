/*
 * Converts a basic state styling block of catalog response button styles into a block of nullable
 * spacing styling properties by passing ContainerBackgroundExtractor to mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ContainerBackgroundMapper :
    (BasicStateStylingBlock<CatalogResponseButtonStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * Holds no state, so the one object instance can be shared by any caller.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(ContainerBackgroundExtractor)
}
