/*
 * Serializable pair of optional styles for a bottom sheet and its wrapper, each null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BottomSheetTransitions(
    public val own: BottomSheetStyles? = null,
    public val wrapper: BottomSheetWrapperStyles? = null
)
