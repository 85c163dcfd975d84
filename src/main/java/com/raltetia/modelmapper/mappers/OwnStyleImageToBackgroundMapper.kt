/*
 * Turns a DataImageStyles block into a block of background properties by passing a single-field
 * getter to mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles

/**
 * Because the object implements a function type, callers can invoke it directly or pass it
 * wherever a block-to-block function is expected.
 */
internal object OwnStyleImageToBackgroundMapper :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageStyles>):
            BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.mapWrapper(ImageStyleToBackgroundGetter::get)

    object ImageStyleToBackgroundGetter {
        fun get(style: DataImageStyles): BackgroundStylingProperties? = style.background
    }
}
