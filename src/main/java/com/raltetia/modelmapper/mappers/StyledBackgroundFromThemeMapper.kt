/*
 * Turns a state styling block of CloseButtonStyles into a block of FlexChildStylingProperties? by
 * handing a private extractor to the block's mapWrapper. Neither object keeps any state, so the
 * single instance can be shared by all callers.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object StyledBackgroundFromThemeMapper :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ): BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.mapWrapper(BackgroundFromThemeExtractor)

    /**
     * Returns flexChild as it is, so a null value comes back as null with no default.
     */
    private object BackgroundFromThemeExtractor : (CloseButtonStyles) -> FlexChildStylingProperties? {
        // No other CloseButtonStyles field is read here.
        override fun invoke(style: CloseButtonStyles): FlexChildStylingProperties? =
            style.flexChild
    }
}
