package com.welnefen.commerce.logic

/**
 * Base exception for pricing logic errors.
 */
open class PricingLogicException(
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
