/*
 * Builds a block of SpacingStylingProperties? from a state styling block of
 * ProgressIndicatorStyles by passing a private extractor to the block's mapWrapper. The two
 * objects are stateless singletons, so one instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object StyledPaddingFromTextMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * The declared result keeps a nullable argument because the extractor returns
     * SpacingStylingProperties?.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(PaddingFromTextExtractor)

    /**
     * Returns spacing as it is, so a null value comes back as null with no default.
     */
    private object PaddingFromTextExtractor : (ProgressIndicatorStyles) -> SpacingStylingProperties? {
        override fun invoke(style: ProgressIndicatorStyles): SpacingStylingProperties? =
            style.spacing
    }
}
