/*
 * Maps a DataIconStyles block to a block of border properties, with mapWrapper doing the
 * transformation and a getter choosing the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object OwnStyleToBorderMapper :
    (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.mapWrapper(StyleToBorderGetter::get)

    object StyleToBorderGetter {
        // Reads the border field with no defaulting, so the result keeps whatever nullability the
        // field has.
        fun get(style: DataIconStyles): BorderStylingProperties? = style.border
    }
}
