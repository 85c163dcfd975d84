package com.welnefen.commerce.util.forms

import android.view.View

/**
 * Contract that each connection must satisfy:
 * - Implement [setValue] to push value -> view.
 * - Implement [onStateChanged] to render validation state.
 * - Call [attach] inside [FormField.bind] and [detach] in [FormField.unbind].
 * - Do NOT add observers or touch LiveData.
 */
abstract class ViewConnection<T> {

    protected val formField: FormField<T>?
        get() = boundField

    private var boundField: FormField<T>? = null

    fun attach(view: View, formField: FormField<T>) {
        // Set before onAttach so subclasses can already read formField inside onAttach.
        boundField = formField
        onAttach(view, formField)
    }

    fun detach() {
        // Cleared before onDetach, so formField is already null inside onDetach.
        boundField = null
        onDetach()
    }

    abstract fun setValue(value: T)

    abstract fun onStateChanged(state: FormResult)

    abstract fun getView(): View?
    protected abstract fun onAttach(view: View, formField: FormField<T>)
    protected abstract fun onDetach()
}
