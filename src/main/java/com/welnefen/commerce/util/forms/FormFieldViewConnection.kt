package com.welnefen.commerce.util.forms

import android.view.View

/**
 * Lightweight strategy class that translates information from the dynamic [FormField] + [FormField.liveData]
 * instances used in the model layer to the Android [View] so that the [FormField] / [FormField.liveData]
 * instances do not need to explicitly store a view reference.
 */
abstract class FormFieldViewConnection<T> {

    /**
     * The current view bound to this instance, if any.
     */
    abstract val view: View?

    private var field: FormField<T>? = null
    protected fun getField(): FormField<T>? = field

    /**
     * The field is stored before attachView, so subclasses can already use getField() while
     * attaching.
     */
    fun connect(view: View, formField: FormField<T>) {
        this.field = formField
        attachView(view, formField)
    }

    /**
     * The field is cleared before detachView, so getField() returns null inside detachView.
     */
    fun disconnect() {
        this.field = null
        detachView()
    }

    protected abstract fun attachView(view : View, formField: FormField<T>)

    protected abstract fun detachView()

    /**
     * Called by the enclosing [FormField] when its data is set or changes.
     */
    abstract fun setData(data: T)

    /**
     * Called by the field's validation observer only while a view is connected.
     */
    abstract fun setValidationState(state: ValidationState)

}
