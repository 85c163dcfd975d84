/*
 * UI load states: idle, loading, success carrying a model, or error wrapping a throwable.
 */
package com.raltetia.core.ui

sealed interface UiResult<out T> {
    object Idle : UiResult<Nothing>

    object Loading : UiResult<Nothing>

    data class Success<out T : Any?>(
        val model: T
    ) : UiResult<T>

    data class Error(
        val throwable: Throwable,
    ) : UiResult<Nothing>
}
