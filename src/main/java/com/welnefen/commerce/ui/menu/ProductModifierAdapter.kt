/*
 * Feeds a spinner with modifier choices. Each option shows its display name through toString,
 * which ArrayAdapter uses as the row text. The shared NONE option carries a null model. Assigning
 * a list to options replaces the adapter's items in one batch.
 */
package com.welnefen.commerce.ui.menu

import android.content.Context
import android.widget.ArrayAdapter
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.model.ProductModifierModel

class ProductModifierAdapter(context: Context) :
    ArrayAdapter<ProductModifierAdapter.ProductModifierSpinnerOption>(context, android.R.layout.simple_spinner_item) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    class ProductModifierSpinnerOption(val displayName: String, val modifierModel: ProductModifierModel?) {
        companion object {
            val NONE = ProductModifierSpinnerOption(
                appResources.getString(R.string.none),
                null
            )
        }

        override fun toString() : String {
            return displayName
        }
    }

    var options: List<ProductModifierSpinnerOption>? = null
    set (value) {
        if (value != null) {
            field = value
            // Turning off auto-notify stops clear and addAll from each triggering a refresh, so
            // the single notifyDataSetChanged afterwards redraws the spinner once.
            setNotifyOnChange(false)
            clear()
            addAll(value)
            notifyDataSetChanged()
        }
        else {
            field = value
        }
    }
}
