/*
 * Builds a DimensionStyle? block from a DataImageStyles block, with mapWrapper driving the
 * conversion and a getter choosing the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.DimensionStyle

internal object OwnStyleImageToDimensionMapper :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<DimensionStyle?> {
    /**
     * This file and the other image mappers here share the same getter-plus-mapWrapper shape and
     * differ only in which field is read.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageStyles>):
            BasicStateStylingBlock<DimensionStyle?> =
        ownStyle.mapWrapper(ImageStyleToDimensionGetter::get)

    object ImageStyleToDimensionGetter {
        fun get(style: DataImageStyles): DimensionStyle? = style.dimension
    }
}
