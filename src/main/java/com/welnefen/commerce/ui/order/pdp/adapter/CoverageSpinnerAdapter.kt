/*
 * Feeds a Spinner with coverage choices, showing each entry's name with its icon drawn at the
 * start of the text, both in the closed view and in the drop-down rows. Assigning coverageTypes
 * swaps the whole list. Both view methods let the superclass inflate or reuse the row, then rebind
 * the text and icon for that position.
 */
package com.welnefen.commerce.ui.order.pdp.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType

class CoverageSpinnerAdapter(context: Context) : ArrayAdapter<ModifierCoverageType>(context, R.layout.coverage_spinner_item) {
    var coverageTypes: List<ModifierCoverageType> = emptyList()
        set(value) {
            field = value
            // Replace all entries and notify only once at the end
            setNotifyOnChange(false)
            clear()
            value.forEach { add(it) }
            notifyDataSetChanged()
        }

    /**
     * Both layouts must have a TextView as their root, because the views returned by the
     * superclass are cast to TextView before this runs.
     */
    private fun TextView.bindCoverageText(position: Int) {
        this@CoverageSpinnerAdapter.getItem(position)?.let { coverageType ->
            text = coverageType.name
            setCompoundDrawablesWithIntrinsicBounds(coverageType.iconId, 0, 0, 0)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = super.getDropDownView(position, convertView, parent).apply {
        (this as TextView).bindCoverageText(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = super.getView(position, convertView, parent).apply {
        (this as TextView).bindCoverageText(position)
    }

    init {
        setDropDownViewResource(R.layout.coverage_spinner_dropdown_item)
    }

}
