package com.welnefen.commerce.data

/** Wraps data loaded from a LiveData source. */
sealed class LoadResult<out T> : StatefulResult<T>() {

    /**
     * Null for every non-success state, and also for a success that holds null.
     */
    val valueOrNull: T?
        get() = (this as? SuccessState<T>)?.data

    /** If this is a success result then transform the value to a new type. */
    fun <Y> flatMapSuccess(
        successMapFunction: (T) -> LoadResult<Y>
    ): LoadResult<Y> {
        // An error keeps its error with the new type, idle stays idle, and any other state becomes
        // EmptyState.
        return when (this) {
            is SuccessState -> successMapFunction(data)
            is ErrorResult -> withType()
            is IdleState -> IdleState()
            else -> EmptyState()
        }
    }

    /**
     * An error falls back from detail to displayMessage to the literal "Error".
     */
    override fun toString(): String {
        return when (this) {
            is SuccessState -> data.toString()
            is ErrorResult -> error.detail
                ?: error.displayMessage
                ?: "Error"
            is IdleState -> "Not started"
            is EmptyState -> "In Progress"
        }
    }
}
