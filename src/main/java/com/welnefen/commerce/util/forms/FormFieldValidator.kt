package com.welnefen.commerce.util.forms

/**
 * Generic representation of a class that provides behavior for validating a value of a given type
 * which can also be null.
 *
 * @param T generic data type of the input value. Must match the type parameter of the
 * FormField this validator is associated with.
 */
interface FormFieldValidator<T> {

    /**
     * Input may be null because a field's LiveData can hold no value; implementations decide
     * whether that is invalid.
     */
    fun validate(input: T?) : ValidationState
}
