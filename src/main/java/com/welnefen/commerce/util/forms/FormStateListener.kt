package com.welnefen.commerce.util.forms

/**
 * Reacts to a form's field events; FormManager hands itself and the field's key to each call.
 */
interface FormStateListener {
    fun <T> onFieldInputChanged(formManager: FormManager, fieldKey: String, value: T)

    fun onFieldCleared(formManager: FormManager, fieldKey: String)

    fun onFieldError(formManager: FormManager, fieldKey: String)
}
