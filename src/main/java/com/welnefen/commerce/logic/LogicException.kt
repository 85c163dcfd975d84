/*
 * Base checked exception for logic errors; it passes a message and an optional cause to Exception
 * and can be subclassed.
 */
package com.welnefen.commerce.logic

open class LogicException(message: String?, cause: Throwable? = null) : Exception(message, cause)
