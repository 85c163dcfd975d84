/*
 * A LoadResult with no data, left open so other states can extend it.
 */
package com.welnefen.commerce.data

open class EmptyState<T> : LoadResult<T>()
