/*
 * Maps a DataImageStyles block to a block of flex-child properties by giving mapWrapper a getter
 * for that one field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object OwnStyleImageToFlexChildMapper :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageStyles>):
            BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.mapWrapper(ImageStyleToFlexChildGetter::get)

    object ImageStyleToFlexChildGetter {
        // Reads flexChild directly, and a null value is returned unchanged because the target
        // element type is nullable.
        fun get(style: DataImageStyles): FlexChildStylingProperties? = style.flexChild
    }
}
