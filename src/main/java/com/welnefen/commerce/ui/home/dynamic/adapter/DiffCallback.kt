/*
 * Compares an old and a new section list for DiffUtil on behalf of a DynamicContentAdapter: the
 * sizes come straight from the two lists, and content equality is decided by the adapter's
 * compareSectionContent.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem

class DiffCallback(
  private val oldList: List<AdapterItem>,
  private val newList: List<AdapterItem>,
  private val adapter: DynamicContentAdapter,
) :
  DiffUtil.Callback() {

  override fun getOldListSize(): Int {
    return oldList.size
  }

  override fun getNewListSize(): Int {
    return newList.size
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Items are never reported as the same, so every section gets rebound.
    return false
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldList[oldItemPosition]
    val newItem = newList[newItemPosition]

    return adapter.compareSectionContent(oldItem, newItem)
  }

  /**
   * DiffUtil passes this payload with each change notification; true carries no data and only
   * marks the change as having a payload.
   */
  override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
}
