package com.welnefen.commerce.logic

/**
 * Logic exception with a message and an optional cause.
 *
 * @param message Message of the exception.
 * @param cause Optional underlying cause.
 */
class LogicException2 (message: String?, cause: Throwable? = null) :
  LogicException(message, cause)
