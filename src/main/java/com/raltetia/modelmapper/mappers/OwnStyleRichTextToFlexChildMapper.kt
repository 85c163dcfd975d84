package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStyle
import com.raltetia.network.model.RichTextStyle

internal object OwnStyleRichTextToFlexChildMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<FlexChildStyle> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>):
            BasicStateStylingBlock<FlexChildStyle> =
        mapWrapper(ownStyle, RichTextStyleToFlexChildGetter::get)

    object RichTextStyleToFlexChildGetter {
        // component2 picks the field by position, not name, so it must stay the FlexChildStyle
        // slot.
        fun get(style: RichTextStyle): FlexChildStyle? = style.component2()
    }
}
