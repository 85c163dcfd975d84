/*
 * Maps a basic state styling block of static link styles to a block of nullable container styling
 * properties using ImageShadowExtractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object ImageShadowMapper : (
    BasicStateStylingBlock<StaticLinkStyles>,
) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * The output type is nullable because the extractor may return null.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticLinkStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.mapWrapper(ImageShadowExtractor)
}
