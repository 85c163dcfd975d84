package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

/**
 * Builds spacing styling from close-button styles by passing the extractor below to mapWrapper.
 */
internal object StyledPaddingFromThemeMapper :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(PaddingFromThemeExtractor)

    /**
     * Returns spacing as it is, so a null value comes back as null with no default.
     */
    private object PaddingFromThemeExtractor : (CloseButtonStyles) -> SpacingStylingProperties? {
        override fun invoke(style: CloseButtonStyles): SpacingStylingProperties? =
            style.spacing

    }
}
