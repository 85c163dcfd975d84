package com.welnefen.commerce.util.forms

import androidx.lifecycle.MutableLiveData

/**
 * Default implementation of [FormStateListener] that defines baseline reactive behavior for all fields.
 *
 * This class handles value updates and validation state transitions without introducing field-specific logic.
 *
 */
open class DefaultFormLogic : FormStateListener {

    /**
     * Called when a field’s value changes. Updates its LiveData and sets state to Success.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> onFieldInputChanged(formManager: FormManager, fieldKey: String, value: T) {
        // Throws NoSuchElementException for an unknown key. The unchecked cast cannot check T, so
        // a value of the wrong type only fails when it is read.
        val field = formManager.getField(fieldKey)
        (field.valueState as MutableLiveData<T>).value = value
        // Any edit clears a shown error. Validation runs only in onFieldCleared or
        // FormManager.getInvalidFieldKeys.
        field.stateState.value = FormSuccess
    }

    /**
     * Re-runs validation for the field and updates its state.
     */
    override fun onFieldCleared(formManager: FormManager, fieldKey: String) {
        val field = formManager.getField(fieldKey)
        field.stateState.value = field.validate()
    }

    /**
     * No-op by default.
     */
    override fun onFieldError(formManager: FormManager, fieldKey: String) {
    }
}
