package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only own must be present; absent thumb, label or fill decode as null.
 */
@Serializable
data class SlideStateTriggerElements(
    val own: List<ElementWrapper<SlideStateTriggerOwnStyles>>,
    val thumb: List<ElementWrapper<SlideStateTriggerThumbStyles>>? = null,
    val label: List<ElementWrapper<SlideStateTriggerLabelStyles>>? = null,
    val fill: List<ElementWrapper<SlideStateTriggerFillStyles>>? = null,
)
