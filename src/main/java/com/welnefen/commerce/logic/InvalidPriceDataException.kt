package com.welnefen.commerce.logic

/**
 * Exception thrown when price data is invalid.
 */
class InvalidPriceDataException(
    message: String?,
    cause: Throwable? = null
) : PricingLogicException(message, cause)
