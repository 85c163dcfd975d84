/*
 * Base of the result states, whose subtypes are told apart by runtime type checks: successfulData,
 * the mapping and toString each branch on the concrete class.
 */
package com.welnefen.commerce.data

/**
 * A wrapper to hold data in different states.
 */
open class StatefulResult<out T> constructor() {
    val successfulData: T?
        get() = when (this) {
            is SuccessfulResult<T> -> this.data
            else -> null
        }

    /**
     * Only a success runs the mapper; errors go through withType, and any state that is neither an
     * error nor not-started comes back as InProgressResult.
     */
    fun <Y> mapOrForwardResult(successMapFunction: (T) -> StatefulResult<Y>): StatefulResult<Y> =
        when(this) {
            is SuccessfulResult<T> -> successMapFunction(this.data)
            is ErrorResult<T> -> this.withType()
            is NotStartedResult<T> -> NotStartedResult()
            else -> InProgressResult()
        }

    override fun toString(): String =
        when(this){
            is SuccessfulResult<T> -> "${this.data}"
            is ErrorResult<T> -> this.error.detail ?: this.error.displayMessage ?: "Error"
            is NotStartedResult<T> -> "Not started"
            is InProgressResult<T> -> "In Progress"
            else -> super.toString()
        }

}
