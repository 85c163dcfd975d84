package com.welnefen.commerce.util.forms

/**
 * Decides whether a field's value is valid; the value may be null when the field holds none.
 */
interface FormValidator<T> {
    fun validate(value: T?): FormResult
}
