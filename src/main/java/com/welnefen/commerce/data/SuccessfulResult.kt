package com.welnefen.commerce.data

/**
 * A finished load with its data: the success state that LoadResult and StatefulResult share.
 */
typealias SuccessfulResult<T> = SuccessState<T>
