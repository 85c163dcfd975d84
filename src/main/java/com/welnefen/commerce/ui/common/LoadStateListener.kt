package com.welnefen.commerce.ui.common

import com.welnefen.commerce.data.LoadError

/**
 * Receives the state of a load as [LoadResultObserver] reads it from a [com.welnefen.commerce.data.LoadResult].
 */
interface LoadStateListener {
    fun showLoading()

    fun showError(error: LoadError)

    fun showIdle()

    fun showSuccess()
}
