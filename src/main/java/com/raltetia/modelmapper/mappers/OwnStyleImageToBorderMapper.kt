/*
 * Derives a block of border properties from a DataImageStyles block, using a getter that
 * mapWrapper receives as a method reference.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageStyles

internal object OwnStyleImageToBorderMapper :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageStyles>):
            BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.mapWrapper(ImageStyleToBorderGetter::get)

    object ImageStyleToBorderGetter {
        // Returns the field as is, and the nullable result type means a null border needs no
        // default value here.
        fun get(style: DataImageStyles): BorderStylingProperties? = style.border
    }
}
