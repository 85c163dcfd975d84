/*
 * Forwards a spinner pick in a product configuration row to the page adapter's onDealChanged
 * callback, after mapping the spinner index through the item's toListPosition. It also sets the
 * spinner's accessibility description to that mapped position.
 */
package com.welnefen.commerce.ui.order.pdp.adapter

import android.view.View
import android.widget.AdapterView
import com.welnefen.commerce.R

class PdpSpinnerItemSelectedListener(private val pdpAdapter: PdpAdapter, private val item: PdpAdapter.ProductConfigurationItem) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        pdpAdapter.onDealChanged?.invoke(item.toListPosition(position))
        parent?.contentDescription = pdpAdapter.hostContext.getString(
            R.string.spinner_selection_content_description, item.toListPosition(position).toString()
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

}
