/*
 * Cart service failure that carries a required display message and optional detail text.
 */
package com.welnefen.commerce.data

class CartServiceError(
    displayMessage: String,
    detail: String?,
) : TransformedLoadError(
    displayMessage = displayMessage,
    detail = detail,
)
