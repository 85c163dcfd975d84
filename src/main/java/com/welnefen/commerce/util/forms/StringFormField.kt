/*
 * String-valued form field whose value starts empty unless another is given.
 */
package com.welnefen.commerce.util.forms

class StringFormField(
    formFieldSpec: FieldSpec<String>,
    viewConnection: ViewConnection<String>,
    initialValue: String = ""
) : FormField<String>(
    formFieldSpec,
    initialValue,
    viewConnection
)
