/*
 * Compares two snapshots of the product page's adapter items for DiffUtil, deciding by item type
 * which rows are the same and which must be rebound. Single rows such as configuration, tab bar,
 * description, divider and add-ons match any item of the same type. Keyed rows match on group id,
 * modifier code, section index or spacing. Every change is reported with the payload true.
 */
package com.welnefen.commerce.ui.order.pdp.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem

class PdpAdapterDiffCallback(private val oldItems: List<AdapterItem?>, private val newItems: List<AdapterItem?>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // Null entries and any type not listed fall to else and never match, so DiffUtil removes
        // and reinserts them.
        return when (oldItem) {
            is PdpAdapter.ProductConfigurationItem -> newItem is PdpAdapter.ProductConfigurationItem
            is PdpAdapter.TabBarItem -> newItem is PdpAdapter.TabBarItem
            is PdpAdapter.DescriptionItem -> newItem is PdpAdapter.DescriptionItem
            is PdpAdapter.ModifierGroupHeaderItem -> newItem is PdpAdapter.ModifierGroupHeaderItem && oldItem.groupModel.groupId == newItem.groupModel.groupId
            is PdpAdapter.ModifierItem -> newItem is PdpAdapter.ModifierItem && oldItem.model.modifierCode == newItem.model.modifierCode
            is PdpAdapter.AllergensItem -> newItem is PdpAdapter.AllergensItem && oldItem.sectionIndex == newItem.sectionIndex
            is PdpAdapter.SpacerItem -> newItem is PdpAdapter.SpacerItem && oldItem.spacing == newItem.spacing
            is PdpAdapter.DividerItem -> newItem is PdpAdapter.DividerItem
            is PdpAdapter.AddOnsItem -> newItem is PdpAdapter.AddOnsItem
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // Returning false for configuration, tab bar, description, modifier and allergens rows
        // forces a rebind on every diff, even when nothing changed.
        return when (oldItem) {
            is PdpAdapter.ProductConfigurationItem -> false
            is PdpAdapter.TabBarItem -> false
            is PdpAdapter.DescriptionItem -> false
            is PdpAdapter.ModifierGroupHeaderItem -> {
                // The cast holds because DiffUtil only asks about contents for pairs that
                // areItemsTheSame accepted, and that requires matching types.
                val newGroupItem = newItem as PdpAdapter.ModifierGroupHeaderItem
                oldItem.groupModel.groupId == newGroupItem.groupModel.groupId &&
                        oldItem.layoutId == newGroupItem.layoutId
            }
            is PdpAdapter.ModifierItem -> false
            is PdpAdapter.AllergensItem -> false
            is PdpAdapter.SpacerItem -> true
            is PdpAdapter.DividerItem -> true
            is PdpAdapter.AddOnsItem -> {
                val newAddOnsItem = newItem as PdpAdapter.AddOnsItem
                // Add-on lists are compared only by size, and null differs from empty because
                // null?.size is null. Lists of the same length with different entries count as
                // unchanged.
                oldItem.hasNoSauceOption == newAddOnsItem.hasNoSauceOption &&
                        oldItem.model.groupId == newAddOnsItem.model.groupId &&
                        oldItem.addOns?.size == newAddOnsItem.addOns?.size &&
                        oldItem.addOns?.isEmpty() == newAddOnsItem.addOns?.isEmpty()
            }
            else -> true
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
}
