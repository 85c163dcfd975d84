/*
 * Field spec restricted to string values, taking StringRules as its rules.
 */
package com.welnefen.commerce.util.forms

class StringFieldSpec(
    key: String,
    label: String,
    rules: StringRules
) : FieldSpec<String>(key, label, rules)
