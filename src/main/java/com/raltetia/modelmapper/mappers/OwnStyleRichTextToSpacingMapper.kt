/*
 * Maps a RichTextStyle block to a block of spacing properties, with mapWrapper applying a getter
 * that reads by component position.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object OwnStyleRichTextToSpacingMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>):
            BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(RichTextStyleToSpacingGetter::get)

    object RichTextStyleToSpacingGetter {
        // The getter relies on component3 being the SpacingStylingProperties? slot, and it returns
        // a null value unchanged.
        fun get(style: RichTextStyle): SpacingStylingProperties? = style.component3()
    }
}
