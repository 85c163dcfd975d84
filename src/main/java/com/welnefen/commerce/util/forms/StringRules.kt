package com.welnefen.commerce.util.forms

/**
 * Defines all configurable rules for a string-based form field.
 *
 * StringRules encapsulates:
 * - a [FormValidator] used to determine whether the current input is valid
 * - the input type flags of the field's editor
 * - an optional maximum number of characters
 * - an optional set of allowed characters
 */
open class StringRules(
    regexValidator: FormValidator<String>,
    val inputType: Int,
    val maxCharacters: Int? = null,
    val allowedCharacters: String? = null
) : FieldRules<String>(regexValidator)
