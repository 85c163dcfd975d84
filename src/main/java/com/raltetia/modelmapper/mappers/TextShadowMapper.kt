/*
 * Converts a basic state styling block of progress control styles into a block of nullable
 * container styling properties via TextShadowExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object TextShadowMapper : (
    BasicStateStylingBlock<ProgressControlStyle>,
) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * The output type is nullable because the extractor may return null.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.mapWrapper(TextShadowExtractor)
}
