/*
 * An exception for delivery address checks; the nullable message goes straight to Exception.
 */
package com.welnefen.commerce.ui.account.exception

class DeliveryAddressValidationException(message: String?) : Exception(message)
