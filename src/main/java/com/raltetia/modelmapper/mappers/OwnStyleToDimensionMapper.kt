/*
 * Builds a DimensionStyle? block from a DataIconStyles block by passing a dimension getter to
 * mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionStyle

internal object OwnStyleToDimensionMapper :
    (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<DimensionStyle?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<DimensionStyle?> =
        ownStyle.mapWrapper(StyleToDimensionGetter::get)

    object StyleToDimensionGetter {
        // Returns the dimension field as is, and the object holds no state of its own.
        fun get(style: DataIconStyles): DimensionStyle? = style.dimension
    }
}
