/*
 * Failed LoadResult wrapping a LoadError; withType re-wraps the same error under another type.
 */
package com.welnefen.commerce.data

class ErrorResult<T> constructor(val error: LoadError) : LoadResult<T>(
) {
  fun <E> withType(): ErrorResult<E> = ErrorResult<E>(error)
}
