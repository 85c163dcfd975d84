package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Represents a progress indicator.
 *
 * @property styles Style definitions with conditional transitions
 * @property indicator Indicator type
 * @property startPosition Initial step position
 * @property accessibilityHidden If true, component is hidden from accessibility tools
 */
@Serializable
public data class ProgressIndicatorModel<Predicates>(
    val styles: LayoutStyle<ProgressIndicatorElements, ConditionalStyleTransition<ProgressIndicatorTransitions, Predicates>>? = null,
    val indicator: String,
    val startPosition: Int? = null,
    val accessibilityHidden: Boolean? = null,
)
