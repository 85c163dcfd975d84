package com.welnefen.commerce.util.forms

/**
 * Result of validating a form field: FormSuccess, or FormError with the message to show.
 */
sealed interface FormResult

object FormSuccess : FormResult

data class FormError(val message: String) : FormResult
