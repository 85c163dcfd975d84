/*
 * Returns success data, otherwise the value elseBlock computes from the state.
 */
@file:JvmName("StatefulResultKt")

package com.welnefen.commerce.data

/**
 * A null receiver reaches elseBlock as InProgressResult.
 */
inline fun <T, O> StatefulResult<out T>?.getSuccessfulDataElse(elseBlock: (StatefulResult<out O>) -> T): T =
    when (this) {
        is SuccessfulResult<T> -> this.data
        is ErrorResult<*> -> elseBlock(this.withType())
        is NotStartedResult<*> -> elseBlock(NotStartedResult())
        else -> elseBlock(InProgressResult())
    }
