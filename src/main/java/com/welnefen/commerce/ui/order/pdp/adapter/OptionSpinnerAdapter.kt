/*
 * Feeds a Spinner with entries that each pair a visible label with an optional ModifierModel.
 * toString returns the label, which is what the platform's simple item layouts display. Setting
 * items to null stores the null but keeps the previous entries on screen.
 */
package com.welnefen.commerce.ui.order.pdp.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import app.model4.ModifierModel

class OptionSpinnerAdapter(context: Context) : ArrayAdapter<OptionSpinnerAdapter.SpinnerOption>(context, android.R.layout.simple_spinner_item) {

    var items: List<SpinnerOption>? = null
        set(value) {
            field = value
            if (value != null) {
                // Replace all entries and notify only once at the end
                setNotifyOnChange(false)
                clear()
                addAll(value)
                notifyDataSetChanged()
            }
        }

    class SpinnerOption(val displayName: String, val payload: ModifierModel?) {

        override fun toString(): String = displayName

        companion object {
            /**
             * Placeholder entry with no payload, shared by all callers and built once from the
             * string resource when the companion is first used.
             */
            private val DEFAULT_OPTION: SpinnerOption = SpinnerOption(appResources.getString(R.string.default_spinner_option), null)
            val default get() = DEFAULT_OPTION
        }
    }

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

}
