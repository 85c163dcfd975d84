/*
 * Fills a spinner with the defining qualifier of each direct child of a qualifier tree, in the
 * iteration order of the children map.
 */
package com.welnefen.commerce.ui.order.plp.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree

internal class VariantQualifierAdapter(context: Context) : ArrayAdapter<VariantQualifierModel>(context, android.R.layout.simple_spinner_item) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    var qualifierTree: VariantQualifierTree? = null
        set(value) {
            field = value
            // Assigning null keeps the old entries; only a non-null tree replaces them.
            value?.apply {
                // This stops clear and each add from refreshing separately. The final
                // notifyDataSetChanged refreshes once and turns auto-notify back on.
                setNotifyOnChange(false)
                clear()
                children?.values?.forEach {
                    add(it.definingQualifier)
                }
                notifyDataSetChanged()
            }
        }
}
