/*
 * Adapts a TextStyle block into a TextStyle? block by handing an identity getter to mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.TextStyle

internal object LinkStyleIdentityMapper :
    (BasicStateStylingBlock<TextStyle>) -> BasicStateStylingBlock<TextStyle?> {
    override fun invoke(linkStyle: BasicStateStylingBlock<TextStyle>):
            BasicStateStylingBlock<TextStyle?> =
        linkStyle.mapWrapper(LinkStyleIdentity::get)

    object LinkStyleIdentity {
        // Returns its argument untouched, so its only effect is typing the result block as
        // nullable.
        fun get(style: TextStyle?): TextStyle? = style
    }
}
