/*
 * Carries ValidationErrors in the validationErrors property instead of a message.
 */
package com.welnefen.commerce.ui.checkout.model

class CardValidationException(val validationErrors: ValidationErrors): Exception()
