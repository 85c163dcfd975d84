package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object OwnStyleRichTextToFlexChildMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>):
            BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.mapWrapper(RichTextStyleToFlexChildGetter::get)

    object RichTextStyleToFlexChildGetter {
        // component2 picks the field by position, not name, so it must stay the FlexChildStylingProperties
        // slot.
        fun get(style: RichTextStyle): FlexChildStylingProperties? = style.component2()
    }
}
