package com.welnefen.commerce.util.forms

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Central coordinator for managing all form fields in a screen.
 *
 * This class:
 * - Tracks and validates all fields
 * - Binds views to their fields
 * - Exposes helpers for inspecting or observing form state
 *
 * A custom [FormStateListener] can be passed in place of [DefaultFormLogic].
 */
class FormManager(
    fields: List<FormField<*>>,
    private val formLogic: FormStateListener = DefaultFormLogic()
) {
    /** Map of field keys to form fields for fast lookup. */
    val fieldMap: Map<String, FormField<*>> = fields.associateBy { it.spec.key }

    /**
     * Every listed field gets this manager, even one with a duplicate key. fieldMap keeps only the
     * last field for each key.
     */
    init {
        fields.forEach { f ->
            f.formManager = this
            f.formLogic = formLogic
        }
    }

    /** Observer interface for reacting to value changes across the form. */
    fun interface FormObserver {
        fun onFieldChanged(key: String)
    }

    /** Connects a view to a form field by key. */
    fun bindView(key: String, view: View) {
        // Turning off saved view state stops the framework from restoring old view content over
        // the value the field pushes on bind.
        view.isSaveEnabled = false
        view.isSaveFromParentEnabled = false
        getField(key).bind(view)
    }

    /** Detaches all views and unregisters field observers. */
    fun unbindAll() {
        fieldMap.values.forEach { it.unbind() }
    }

    /** Returns the current value of a field, cast to the expected type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getFieldValue(key: String): T = getField(key).valueState.value as T

    /** Returns the raw field object for the given key. */
    fun getField(key: String): FormField<*> = fieldMap.getValue(key)

    /** Returns a typed reference to the field by key. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getFieldTyped(key: String): FormField<T> = getField(key) as FormField<T>

    /**
     * Observes changes in all fields, dispatching non-null value updates via [FormObserver].
     */
    fun observe(lifecycleOwner: LifecycleOwner, observer: FormObserver) {
        // These observers are lifecycle-bound and end with the owner. Each field with a non-null
        // value reports once when the owner becomes active.
        fieldMap.values.forEach { field ->
            field.valueState.observe(lifecycleOwner) { value ->
                if (value != null) observer.onFieldChanged(field.spec.key)
            }
        }
    }

    /** Returns the keys of all invalid fields after running validation. */
    fun getInvalidFieldKeys(): List<String> =
        fieldMap.mapNotNull { (key, field) ->
            val result = field.validate()
            // Every field is validated and gets its state written, with no early exit, so all
            // errors show at once. Keys follow field-list order, and an empty list means every
            // field passed.
            field.stateState.value = result
            if (result !is FormSuccess) key else null
        }
}
