/*
 * Tells RecyclerView's DiffUtil how the carryout list changed between two snapshots: items match
 * by adapter item type plus, for most types, a key field, and matched items are always treated as
 * unchanged in content.
 */
package com.welnefen.commerce.ui.carryout

import androidx.recyclerview.widget.DiffUtil
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

class DiffCallback(
    private val before: List<HeterogeneousAdapter.AdapterItem>,
    private val after: List<HeterogeneousAdapter.AdapterItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = before.size
    override fun getNewListSize() = after.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = before[oldItemPosition]
        val new = after[newItemPosition]
        // Single-instance kinds match on type alone; any item type not listed never matches, so
        // DiffUtil treats it as a removal plus an insertion.
        return when (old) {
            is CarryoutAdapter.UseMyLocationItem -> new is CarryoutAdapter.UseMyLocationItem
            is CarryoutAdapter.AddressSuggestionItem -> new is CarryoutAdapter.AddressSuggestionItem && old.suggestion == new.suggestion
            is CarryoutAdapter.HeaderItem -> new is CarryoutAdapter.HeaderItem && old.headerText == new.headerText
            is CarryoutAdapter.StoreListItem -> new is CarryoutAdapter.StoreListItem && old.store == new.store
            is CarryoutAdapter.LocationStoreListItem -> new is CarryoutAdapter.LocationStoreListItem && old.store == new.store
            is CarryoutAdapter.PlaceErrorStateItem -> new is CarryoutAdapter.PlaceErrorStateItem
            else -> false
        }
    }

    /**
     * DiffUtil asks for a payload only when contents differ, which never happens here.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return true
    }
}
