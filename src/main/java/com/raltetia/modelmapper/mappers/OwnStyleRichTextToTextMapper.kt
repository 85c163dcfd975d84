/*
 * Extracts the text style from a RichTextStyle block into a TextStyle? block through mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.TextStyle

internal object OwnStyleRichTextToTextMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<TextStyle?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>):
            BasicStateStylingBlock<TextStyle?> =
        ownStyle.mapWrapper(RichTextStyleToTextGetter::get)

    object RichTextStyleToTextGetter {
        // The getter takes the fifth component by position, so it depends on the order of
        // RichTextStyle's components.
        fun get(style: RichTextStyle): TextStyle? = style.component5()
    }
}
