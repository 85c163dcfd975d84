/*
 * Derives a block of ContainerStylingProperties? from a state styling block of
 * ProgressIndicatorStyles by passing a private extractor to the block's mapWrapper. The mapper and
 * extractor are stateless objects, so one instance is reused for every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object StyledBorderFromTextMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * The extractor object is passed, not a new lambda, so nothing is allocated for it per call.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.mapWrapper(BorderFromTextExtractor)

    /**
     * Returns container as it is, so a null value comes back as null with no default.
     */
    private object BorderFromTextExtractor : (ProgressIndicatorStyles) -> ContainerStylingProperties? {
        override fun invoke(style: ProgressIndicatorStyles): ContainerStylingProperties? =
            style.container
    }
}
