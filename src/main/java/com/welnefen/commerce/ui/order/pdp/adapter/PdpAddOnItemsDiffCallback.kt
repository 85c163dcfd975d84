/*
 * Tells DiffUtil how to update the add-on rows. Two rows are the same product when both are add-on
 * items with an equal productId. Their contents match when their addOns lists have the same size.
 * Each change carries the payload true.
 */
package com.welnefen.commerce.ui.order.pdp.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem

class PdpAddOnItemsDiffCallback(private val oldItems: List<AdapterItem?>, private val newItems: List<AdapterItem?>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return oldItem is PdpAddOnItemsAdapter.AddOnAdapterItem &&
                newItem is PdpAddOnItemsAdapter.AddOnAdapterItem &&
                oldItem.model.productId == newItem.model.productId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // The cast is sound because this branch only runs for pairs that areItemsTheSame matched,
        // so both are add-on items; any other old item counts as unchanged.
        return when (oldItem) {
            is PdpAddOnItemsAdapter.AddOnAdapterItem -> {
                val newAddOnItem = newItem as PdpAddOnItemsAdapter.AddOnAdapterItem
                oldItem.addOns.size == newAddOnItem.addOns.size &&
                        oldItem.addOns.isEmpty() == newAddOnItem.addOns.isEmpty()
            }

            else -> true
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
}
