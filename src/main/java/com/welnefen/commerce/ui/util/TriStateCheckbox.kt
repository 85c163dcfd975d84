/*
 * Shows one of three drawables (checked, error or unchecked) on a standard CheckBox, chosen by a
 * string state that setState stores and then applies at once through updateCheckBox.
 */
package com.welnefen.commerce.ui.util

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import com.welnefen.commerce.R

class TriStateCheckbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkboxStyle, defStyleRes: Int = 0
    ) : CheckBox(context, attrs, defStyleAttr, defStyleRes){

    /**
     * The state constants are private, so outside callers pass the raw strings themselves.
     */
    private var state = CHECKBOX_UNCHECKED

    init {
        // Runs after the state initializer above, so a new box starts with the deselected
        // drawable.
        updateCheckBox()
    }


    companion object{
        private const val CHECKBOX_CHECKED = "checked"
        private const val CHECKBOX_ERROR = "error"
        private const val CHECKBOX_UNCHECKED = "unchecked"
    }

    private fun updateCheckBox() {
        // Any string that matches neither constant, including a mistyped one, falls back to the
        // deselected drawable.
        setButtonDrawable(when (state) {
            CHECKBOX_CHECKED -> R.drawable.checkbox_selected
            CHECKBOX_ERROR -> R.drawable.checkbox_error
            else -> R.drawable.checkbox_deselected
        })
    }

    fun setState(state: String){
        this.state = state
        updateCheckBox()
    }

}
