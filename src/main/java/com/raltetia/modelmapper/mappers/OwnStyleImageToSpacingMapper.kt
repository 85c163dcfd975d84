/*
 * Produces a block of spacing properties from a DataImageStyles block, with mapWrapper doing the
 * block transformation and a getter supplying the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.SpacingStylingProperties

/**
 * Callers can use the object as a plain function value, and no state is held between calls.
 */
internal object OwnStyleImageToSpacingMapper :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageStyles>):
            BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(ImageStyleToSpacingGetter::get)

    object ImageStyleToSpacingGetter {
        fun get(style: DataImageStyles): SpacingStylingProperties? = style.spacing
    }
}
