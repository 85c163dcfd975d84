/*
 * A LoadResult with no data; unlike EmptyState it is final.
 */
package com.welnefen.commerce.data

class IdleState<T> : LoadResult<T>()
