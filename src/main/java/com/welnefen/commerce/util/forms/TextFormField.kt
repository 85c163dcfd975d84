/*
 * String form field that starts empty unless an initial value is given.
 */
package com.welnefen.commerce.util.forms

class TextFormField(
    formFieldSpec: FormFieldSpec<String>,
    viewConnection: FormFieldViewConnection<String>,
    initialValue: String = ""
) : FormField<String>(formFieldSpec, initialValue, viewConnection)
