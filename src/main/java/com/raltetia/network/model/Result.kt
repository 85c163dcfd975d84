/*
 * Success wraps data; Error holds a message and, typed Nothing, fits any Result.
 */
package com.raltetia.network.model

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: String) : Result<Nothing>()
}
