/*
 * Converts a BasicStateStylingBlock of IndicatorStyles into one of nullable
 * ContainerStylingProperties by passing the nested extractor to the block's mapWrapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ContainerToColorMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * Being an object with no fields, the mapper holds no state and can be passed directly
     * wherever a function from this block type is expected.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>) = ownStyle.mapWrapper(ContainerToColorExtractor)

    /**
     * Extracts container properties from the style
     */
    internal object ContainerToColorExtractor : (IndicatorStyles) -> ContainerStylingProperties? {
        // Null when container is null.
        override fun invoke(style: IndicatorStyles) = style.container
    }
}
