/*
 * Supplies a quantity spinner where each position shows position plus one, so position 0 shows 1
 * and, with the default of 30, position 29 shows 30. The closed view and the drop-down view both
 * go through one inflate-and-bind path, which reuses recycled views and keeps each view's label
 * lookup in its tag.
 */
package com.welnefen.commerce.ui.order.plp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.welnefen.commerce.R

/**
 * Small adapter for the quantity spinner. Items are 1..maxQuantity and IDs are stable.
 */
internal class QuantitySpinnerAdapter(context: Context) : BaseAdapter() {
    /**
     * Sets the number of choices, and so the highest quantity shown; each assignment notifies
     * observers so an attached spinner redraws with the new range.
     */
    var maxQuantity: Int = 30
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = maxQuantity

    override fun getItem(position: Int): Int = position.next()

    /**
     * The ID is the position itself, which is the shown quantity minus one.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        getOrCreateView(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        getOrCreateView(position, convertView, parent, R.layout.quantity_spinner_dropdown_item)

    private fun getOrCreateView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        layoutResId: Int
    ): View {
        val view = convertView ?: inflater.inflate(
            layoutResId,
            parent,
            false
        )
        // A recycled view already carries its holder in its tag. A newly inflated view gets a new
        // holder stored there, so findViewById runs once per view.
        val holder = view.tag as? QuantityViewHolder ?: QuantityViewHolder(view).also {
            view.tag = it
        }
        bindLabel(holder, position)
        return view
    }

    private class QuantityViewHolder(view: View) {
        /**
         * Each layout passed to getOrCreateView needs a TextView with the text1 id, or this
         * non-null lookup throws.
         */
        val label: TextView = view.findViewById(android.R.id.text1)
    }

    private fun bindLabel(
        holder: QuantityViewHolder,
        position: Int
    ) {
        val quantity = position.next()
        holder.label.text = quantity.toString()
    }

    companion object QuantityStep {
        fun Int.previous(): Int = this - 1

        fun Int.next(): Int = this + 1
    }
}
