/*
 * An exception for cart checks; the nullable message goes straight to Exception.
 */
package com.welnefen.commerce.ui.order.cart.exception

class CartValidationException (message: String?) : Exception(message)
