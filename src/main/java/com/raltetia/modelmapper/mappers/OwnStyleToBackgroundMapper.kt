/*
 * Converts a DataIconStyles block into a block of background properties by giving mapWrapper a
 * getter for that field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles

internal object OwnStyleToBackgroundMapper :
    (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(StyleToBackgroundGetter::get)

    object StyleToBackgroundGetter {
        // Returns the field unchanged, and any null it holds is allowed by the nullable element
        // type of the result.
        fun get(style: DataIconStyles): BackgroundStylingProperties? = style.background
    }
}
