/*
 * Produces a block of ContainerStylingProperties? from a state styling block of CloseButtonStyles
 * by handing a private extractor to mapWrapper. Both objects carry no state, so the single
 * instance can be shared across calls.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object StyledBorderFromThemeMapper :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.mapWrapper(BorderFromThemeExtractor)

    /**
     * Returns container as it is, so a null value comes back as null with no default.
     */
    private object BorderFromThemeExtractor : (CloseButtonStyles) -> ContainerStylingProperties? {
        // No other CloseButtonStyles field is read, so only container feeds the result.
        override fun invoke(style: CloseButtonStyles): ContainerStylingProperties? =
            style.container
    }
}
