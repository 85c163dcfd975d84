/*
 * Turns a RichTextStyle block into a block of background properties, using a getter that
 * mapWrapper receives.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle

internal object OwnStyleRichTextToBackgroundMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>):
            BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(RichTextStyleToBackgroundGetter::get)

    object RichTextStyleToBackgroundGetter {
        // The value is read through component4 instead of a named property, so it depends on the
        // order in which RichTextStyle exposes its components.
        fun get(style: RichTextStyle): BackgroundStylingProperties? = style.component4()
    }
}
