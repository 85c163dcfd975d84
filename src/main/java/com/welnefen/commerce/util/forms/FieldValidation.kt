package com.welnefen.commerce.util.forms

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.extensions.setTextSilently
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.format2.TextFormatters

/**
 * A ViewConnection that handles a TextInputLayout for form input.
 *
 * This class:
 * - pushes text values to an EditText
 * - displays errors on the layout based on FormResult
 *
 * required tells whether the form needs the field filled.
 */
class FieldValidation(val required: Boolean = false) : ViewConnection<String>() {

    private var layout: TextInputLayout? = null
    private var editText: TextInputEditText? = null
    private var inputWatcher: TextWatcher? = null

    /**
     * Tries to reformat an ISO date into slash form; any Throwable from the formatter leaves the
     * value unchanged, so non-date text still reaches the view.
     */
    companion object Sanitizer {
        private fun sanitize(value: String): String {
            return try {
                TextFormatters.isoToSlashDate(value)
            } catch (e: Throwable) {
                // If formatting fails, fall back to raw input.
                value
            }
        }
    }

    /**
     * Binds the layout and its edit text; a click on the edit text is forwarded to the bound field.
     */
    override fun onAttach(view: View, formField: FormField<String>) {
        // If the view is not a TextInputLayout, layout stays null, so errors are not shown and
        // getView returns null.
        layout = view as? TextInputLayout
        editText = (view.findViewById<TextInputEditText?>(AppResources.ViewIds.textInput) ?: layout?.editText as? TextInputEditText)?.apply {
            // Clicks reach FormStateListener.onFieldError through resetField; after detach
            // formField is null and a click does nothing.
            setOnClickListener { this@FieldValidation.formField?.resetField() }
            // What the user types reaches the bound field.
            inputWatcher = doAfterTextChanged { this@FieldValidation.formField?.notifyInputChanged(it.toString()) }
        }
    }

    override fun onDetach() {
        // Clearing the listener drops the edit text's reference to this connection.
        editText?.setOnClickListener(null)
        editText?.removeTextChangedListener(inputWatcher)
        layout = null
        editText = null
    }

    override fun getView(): View? = layout

    override fun onStateChanged(state: FormResult) {
        when (state) {
            is FormError -> showError(state.message)
            else -> clearError()
        }
    }

    override fun setValue(value: String) {
        editText?.setTextSilently(sanitize(value), inputWatcher)
    }

    private fun showError(message: String) {
        layout?.error = message
        layout?.isErrorEnabled = true
    }

    private fun clearError() {
        layout?.error = null
        layout?.isErrorEnabled = false
    }
}
