package com.welnefen.commerce.data

/**
 * Represents an error that occurs when a product is out of stock.
 */
class OutOfStockError(
    displayMessage: String,
    detail: String? = null
) : TransformedLoadError(
    displayMessage = displayMessage,
    detail = detail
)
