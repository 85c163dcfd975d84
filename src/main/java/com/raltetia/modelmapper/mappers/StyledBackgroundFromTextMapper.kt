/*
 * Converts a state styling block of ProgressIndicatorStyles into a block of
 * FlexChildStylingProperties? by passing a private field reader to the block's mapWrapper. Both
 * objects hold no state, so one shared instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object StyledBackgroundFromTextMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    /**
     * The result's nullable type argument comes from the extractor's nullable return type.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.mapWrapper(BackgroundFromTextExtractor)

    /**
     * Returns flexChild as it is, so a null value comes back as null with no default.
     */
    private object BackgroundFromTextExtractor : (ProgressIndicatorStyles) -> FlexChildStylingProperties? {
        override fun invoke(style: ProgressIndicatorStyles): FlexChildStylingProperties? =
            style.flexChild
    }
}
