package com.raltetia.roktux.viewmodel.base

class BaseContract {

    interface BaseAction

    /**
     * The base interface for any view state object
     */
    interface BaseViewState<out T> {
        /**
         * Nothing plus covariant T lets Loading and Error fit any BaseViewState.
         */
        object Loading : BaseViewState<Nothing>
        data class Success<T>(val value: T) : BaseViewState<T>
        data class Error(val throwable: Throwable) : BaseViewState<Nothing>
    }

    interface BaseEffect
}
