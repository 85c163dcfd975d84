/*
 * Reduces a state styling block of CloseButtonStyles to a block of DimensionStyle? by handing a
 * private extractor to the block's mapWrapper. Both objects are stateless, so one shared instance
 * serves all calls.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.DimensionStyle

internal object StyledSpacingFromThemeMapper :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<DimensionStyle?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ): BasicStateStylingBlock<DimensionStyle?> =
        ownStyle.mapWrapper(SpacingFromThemeExtractor)

    /**
     * Returns dimension as it is, so a null value comes back as null.
     */
    private object SpacingFromThemeExtractor : (CloseButtonStyles) -> DimensionStyle? {
        // No other CloseButtonStyles field is read here.
        override fun invoke(style: CloseButtonStyles): DimensionStyle? =
            style.dimension

    }
}
