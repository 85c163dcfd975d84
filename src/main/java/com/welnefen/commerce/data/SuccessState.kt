/*
 * A LoadResult holding the loaded value in data; SuccessfulResult is another name for it.
 */
package com.welnefen.commerce.data

class SuccessState<T>(val data: T) : LoadResult<T>()
