/*
 * An exception for checkout logic that needs a non-null message.
 */
package com.welnefen.commerce.ui.checkout.logic

class CheckoutLogicException(message: String): Exception(message)
