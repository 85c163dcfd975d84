/*
 * Holds serializable styling block lists for a slide state trigger's parts; own is required, while
 * thumb, label and fill may be absent and then default to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerElements(
    val own: List<StatelessStylingBlock<SlideStateTriggerOwnStyles>>,
    val thumb: List<StatelessStylingBlock<SlideStateTriggerThumbStyles>>? = null,
    val label: List<StatelessStylingBlock<SlideStateTriggerLabelStyles>>? = null,
    val fill: List<StatelessStylingBlock<SlideStateTriggerFillStyles>>? = null,
)
