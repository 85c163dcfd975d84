/*
 * Builds a DimensionStyle? block from a RichTextStyle block through mapWrapper and a positional
 * getter.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStyle
import com.raltetia.network.model.RichTextStyle

internal object OwnStyleRichTextToDimensionMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<DimensionStyle?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>):
            BasicStateStylingBlock<DimensionStyle?> =
        ownStyle.mapWrapper(RichTextStyleToDimensionGetter::get)

    object RichTextStyleToDimensionGetter {
        // component1 is the first positional component, so reordering RichTextStyle's components
        // would change which value this reads or stop it from compiling.
        fun get(style: RichTextStyle): DimensionStyle? = style.component1()
    }
}
