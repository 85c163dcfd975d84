package com.welnefen.commerce.util.forms

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Base class for all form inputs in the modular form system.
 *
 * This class connects:
 * - a [FieldSpec], containing the key, label and rules with the validator
 * - a [FormValidator] which decides whether the input is valid
 * - a [ViewConnection] which handles view<->model sync
 *
 * - Holds its value using a MutableLiveData
 */
abstract class FormField<T>(
    val spec: FieldSpec<T>,
    initialValue: T,
    val viewConnection: ViewConnection<T>
) {
    /**
     * Set by FormManager's init; while these are null, the notify methods do nothing.
     */
    internal var formManager: FormManager? = null
    internal var formLogic: FormStateListener? = null

    /** Key of the field, taken from its spec. */
    private val key: String = spec.key

    /** LiveData holding the current input value of the field. */
    val valueState = MutableLiveData<T>().apply { value = initialValue }

    /** LiveData holding the current validation state of the field. */
    val stateState = MutableLiveData<FormResult>().apply { value = FormSuccess }

    /** Observer that forwards non-null value changes from the form into the bound view. */
    private val valueObserver = Observer<T> { value ->
        if (value != null) viewConnection.setValue(value)
    }

    /** Observer that forwards state changes from the form into the bound view. */
    private val stateObserver = Observer<FormResult> { state ->
        viewConnection.onStateChanged(state)
    }

    /**
     * The field's view retrieved from the bound ViewConnection.
     */
    val view: View?
        get() = viewConnection.getView()

    /**
     * Attaches this field to a view, applies its current value once,
     * and starts observing both form value and validation state.
     */
    fun bind(view: View) {
        // Attach first so the connection holds its views before any value is pushed.
        viewConnection.attach(view, this)

        valueState.value?.let { v ->
            viewConnection.setValue(v)
        }

        // observeForever is not lifecycle-bound. unbind must remove these observers, or the field
        // keeps the connection and its views alive.
        valueState.observeForever(valueObserver)
        stateState.observeForever(stateObserver)
    }

    /**
     * Detaches this field from its view controller, unregisters all
     * observers, and clears internal references.
     *
     * Call during view cleanup to prevent memory leaks.
     */
    fun unbind() {
        // Observers are removed before detach so no update reaches a connection whose views are
        // already cleared.
        valueState.removeObserver(valueObserver)
        stateState.removeObserver(stateObserver)

        viewConnection.detach()
    }

    /** Notifies the logic layer that the input value has changed. */
    fun notifyInputChanged(value: T) {
        formManager?.let { formLogic?.onFieldInputChanged(it, key, value) }
    }

    /** Notifies the logic layer that the field should be validated. */
    fun notifyValidated() {
        formManager?.let { formLogic?.onFieldCleared(it, key) }
    }

    /** Notifies the logic layer through [FormStateListener.onFieldError]. */
    fun resetField(){
        formManager?.let { formLogic?.onFieldError(it, key) }
    }

    /** Runs the field’s validation rules against the current value. */
    fun validate(): FormResult {
        // The current value may be null, so every validator must handle null.
        return spec.rules.validator.validate(valueState.value)
    }
}
