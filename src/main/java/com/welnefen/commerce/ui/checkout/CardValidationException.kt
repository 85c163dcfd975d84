/*
 * Exception that carries a BankCardValidationErrors value for callers to read.
 */
package com.welnefen.commerce.ui.checkout

class CardValidationException(
    val validationErrors: BankCardValidationErrors,
) : Exception()
