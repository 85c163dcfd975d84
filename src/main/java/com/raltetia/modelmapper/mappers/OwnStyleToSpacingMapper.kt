/*
 * Derives a block of spacing properties from a DataIconStyles block, using a getter that
 * mapWrapper receives as a method reference.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object OwnStyleToSpacingMapper :
    (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * As an implementation of a function type, the object can be passed directly wherever a
     * block-to-block mapping function is expected.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>):
            BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.mapWrapper(StyleToSpacingGetter::get)

    object StyleToSpacingGetter {
        fun get(style: DataIconStyles): SpacingStylingProperties? = style.spacing
    }
}
