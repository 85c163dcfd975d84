/*
 * Connects a String form field to a Material TextInputLayout and the edit text inside it.
 * attachView keeps the layout, finds its child edit text, applies the input type and filters from
 * TextFormFieldRules, and registers a text watcher and a focus listener. detachView removes those
 * listeners and clears both references, so the two calls must be paired. Edits go to the connected
 * field's onInputChanged and focus changes to onGainedFocus or onLostFocus, while setData and
 * setValidationState push state back into the views.
 */
package com.welnefen.commerce.util.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import com.Welnefen.finder.R
import com.welnefen.commerce.ui.util.setTextWithoutTriggeringWatcherNorFocus
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Basic implementation of a view connection for TextInputLayout - a Material component that
 * is a container for EditText or TextInputEditText.
 */
open class TextInputLayoutConnection: FormFieldViewConnection<String>() {

    private var textInputLayout: TextInputLayout? = null

    private var editText: TextInputEditText? = null

    /**
     * Only afterTextChanged is used, so the field receives the whole text once per edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            position: Int,
            deletedCount: Int,
            newCount: Int
        ) {
            // Not used
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            position: Int,
            deletedCount: Int,
            newCount: Int
        ) {
            // Not used
        }

        override fun afterTextChanged(editable: Editable?) {
            // Edits made while no field is connected are dropped.
            val field = field ?: return
            field.onInputChanged(editable.toString())
        }
    }

    private fun setInvalidState(message: String?) {
        val textInputLayout = textInputLayout ?: return
        textInputLayout.error = message
        textInputLayout.isErrorEnabled = true
    }

    private fun setValidState() {
        val textInputLayout = textInputLayout ?: return
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    override fun attachView(view: View, formField: FormField<String>) {
        // With `as?`, a view that is not a TextInputLayout leaves this null, so validation calls
        // do nothing, though the edit text may still be found.
        textInputLayout = view as? TextInputLayout
        editText = view.findViewById(R.id.text_input_edit_text)

        // Without a child of that id, no rules or listeners are applied.
        val edit = editText ?: return

        val rules = formField.formFieldSpec.rules
        if (rules is TextFormFieldRules) {
            edit.inputType = rules.editorInputType

            val listOfFilters = mutableListOf<InputFilter>()

            // Both filters are optional; for example, a char filter of digits and a maxLength of 4
            // allow only digits, up to four characters.
            rules.getCharFilter()?.let { charFilter ->
                listOfFilters += DigitsKeyListener.getInstance(charFilter)
            }

            rules.maxLength?.let { maxLength ->
                listOfFilters += InputFilter.LengthFilter(maxLength)
            }

            // This replaces any filters already on the edit text, so an empty list removes them
            // all.
            edit.filters = listOfFilters.toTypedArray()
        }

        edit.addTextChangedListener(textWatcher)

        edit.onFocusChangeListener = focusListener
    }

    override fun detachView() {
        editText?.let {
            it.removeTextChangedListener(textWatcher)
            it.onFocusChangeListener = null
        }

        textInputLayout = null
        editText = null
    }

    override val view: View?
        get() = textInputLayout

    /**
     * Any state other than InvalidState clears the error.
     */
    override fun setValidationState(state: ValidationState) {
        if (state is InvalidState) {
            setInvalidState(state.getInvalidMessage())
        } else {
            setValidState()
        }
    }

    override fun setData(data: String) {
        val edit = editText ?: return
        // Equal text is skipped, so a value that came from this edit text is not written back.
        if (data != edit.text.toString()) {
            edit.setTextWithoutTriggeringWatcherNorFocus(data)
        }
    }

    private val focusListener = object : View.OnFocusChangeListener {
        // Starting as null lets the first event through, and repeats of the same focus state are
        // ignored.
        private var prevFocus: Boolean? = null
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // Only react to focus changes of the edit text in question.
            if (view != this@TextInputLayoutConnection.editText) {
                return
            }

            if (hasFocus == prevFocus) {
                return
            }

            val field = field
            if (field != null) {
                if (hasFocus) {
                    field.onGainedFocus()
                } else {
                    field.onLostFocus()
                }
            }

            // This is recorded even when no field is connected.
            prevFocus = hasFocus
        }
    }
}
