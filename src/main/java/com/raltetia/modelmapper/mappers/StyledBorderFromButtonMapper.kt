/*
 * Maps a state styling block of ProgressControlStyle to a block of ContainerStylingProperties? by
 * giving a private extractor to the block's mapWrapper. The extractor takes container alone, and
 * both objects are stateless singletons shared across calls.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object StyledBorderFromButtonMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.mapWrapper(BorderFromButtonExtractor)

    /**
     * Returns container as it is, including null. StyledFontFromButtonMapper reads
     * border from the same type.
     */
    private object BorderFromButtonExtractor : (ProgressControlStyle) -> ContainerStylingProperties? {
        // The nullable return type sets the type argument of the block this mapper declares.
        override fun invoke(style: ProgressControlStyle): ContainerStylingProperties? =
            style.container

    }
}
