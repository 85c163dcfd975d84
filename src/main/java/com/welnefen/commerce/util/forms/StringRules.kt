package com.welnefen.commerce.util.forms

/**
 * Defines all configurable rules for a string-based form field.
 *
 * StringRules encapsulates:
 * - a [FormValidator] used to determine whether the current input is valid
 * - a length
 * - an optional minimum length
 * - an optional pattern
 */
open class StringRules(
    validator: FormValidator<String>,
    val length: Int,
    val minLength: Int? = null,
    val pattern : String? = null
) : FieldRules<String>(validator)
