package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles

/**
 * Builds background styling from close-button styles by passing the extractor below to mapWrapper.
 */
internal object StyledShapeFromThemeMapper :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(ShapeFromThemeExtractor)

    /**
     * Internal rather than private, so other code in the module can reuse it. It returns
     * background as it is, including null.
     */
    internal object ShapeFromThemeExtractor : (CloseButtonStyles) -> BackgroundStylingProperties? {
        override fun invoke(style: CloseButtonStyles): BackgroundStylingProperties? =
            style.background

    }
}
