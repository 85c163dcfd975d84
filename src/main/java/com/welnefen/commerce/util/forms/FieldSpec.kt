/*
 * Pairs a field's lookup key and label with its validation rules.
 */
package com.welnefen.commerce.util.forms

open class FieldSpec<T> (
    val key: String,
    val label: String,
    val rules: FieldRules<T>
)
