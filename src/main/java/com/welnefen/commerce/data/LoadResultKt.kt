package com.welnefen.commerce.data

/**
 * Get the data value as per [Result.getOrElse] or execute the [elseBlock] with the type replaced
 * to match the desired type.
 */
inline fun <T, O> LoadResult<T>?.getOrElse(elseBlock: (LoadResult<O>) -> T): T {
    // A null receiver lands in the else branch and is passed to elseBlock as EmptyState.
    return when (this) {
        is SuccessState -> data
        is ErrorResult -> elseBlock(withType())
        is IdleState -> elseBlock(IdleState())
        else -> elseBlock(EmptyState())
    }
}
