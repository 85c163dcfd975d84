/*
 * Shows a field's string as plain text. Attaching looks up the title and value views by id, values
 * are written into the value view, and validation state is ignored.
 */
package com.welnefen.commerce.util.forms

import android.view.View
import android.widget.TextView
import com.welnefen.commerce.AppResources

open class TextViewConnection : ViewConnection<String>() {

    private var titleView: TextView? = null
    private var valueView: TextView? = null

    override fun onAttach(view: View, formField: FormField<String>) {
        titleView = view.findViewById<TextView>(AppResources.ViewIds.fieldTitle)
        valueView = view.findViewById<TextView>(AppResources.ViewIds.fieldValue)
    }

    override fun onDetach() {
        titleView = null
        valueView = null
    }

    override fun getView(): View? = valueView

    override fun onStateChanged(state: FormResult) {
        // Display-only: nothing to render for validation state
    }

    override fun setValue(value: String) {
        valueView?.let { tv ->
            if (value != tv.text.toString()) {
                tv.text = value
            }
        }
    }
}
