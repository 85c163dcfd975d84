/*
 * A url plus the close and error callbacks the contract invokes.
 */
package com.raltetia.core.compose

data class InternalUrlV2(
    val url: String,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit
)
