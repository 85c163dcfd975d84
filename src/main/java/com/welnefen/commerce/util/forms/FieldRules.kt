package com.welnefen.commerce.util.forms

/**
 * Base class for all typed field rule sets used in the form system.
 *
 * It holds the [FormValidator] that decides whether a field's input is valid.
 *
 * Subclasses such as [StringRules] add type-specific constraints. Each field in a form
 * is initialized with one instance of FieldRules (or a subclass).
 */
open class FieldRules<T>(
    val validator: FormValidator<T>
)
