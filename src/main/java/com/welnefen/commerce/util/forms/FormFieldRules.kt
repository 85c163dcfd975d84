package com.welnefen.commerce.util.forms

/**
 * A set of Validation rules for a [FormField].
 */
open class FormFieldRules<T>(
    /** General instance that contains the rules for validating input for this form field. */
    val validator: FormFieldValidator<T>
)
