package qc

/**
 * The outcome of an execute handed to the legacy layer: the placement, a response the SDK could not
 * turn into one (Failure), or a request that did not complete (Error).
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class Failure(val exception: Exception) : ResultWrapper<Nothing>()
    data class Error(val throwable: Throwable) : ResultWrapper<Nothing>()
}
