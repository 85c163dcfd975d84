/*
 * Shows the non-private deals as image cards in a RecyclerView and reports taps to the caller.
 * setDealItems wraps each deal in a DealsHomeItem, diffs the new rows against the current items
 * and dispatches the changes. Each card's click handler reads back the item bound to it, then runs
 * onDealClick and onDealSelected in that order. onDealInfoClick runs whenever a card is bound.
 */
package com.welnefen.commerce.ui.order.deals.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ImageCardBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel

class DealsHomeSectionPanelAdapter(
    val context: Context,
    val onDealClick: ((dealItem: DealsItemModel) -> Unit)? = null,
    val onDealInfoClick: ((dealItem: DealsItemModel) -> Unit)? = null
) : HeterogeneousAdapter(context) {

    /**
     * Can be set after construction, unlike the constructor callbacks.
     */
    var onDealSelected: ((DealsItemModel) -> Unit)? = null

    /**
     * Rows are matched by class only, and every row is a DealsHomeItem, so each position up to the
     * shorter list's length counts as the same item and the rest become inserts or removals; going
     * from 3 deals to 5 gives 3 changes and 2 inserts.
     */
    private class DealsHomeDiffCallback(
        private val oldList: List<AdapterItem>,
        private val newList: List<AdapterItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem::class == newItem::class
        }

        /**
         * Always false, so every matched row is rebound even when its deal is unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

        /**
         * The non-null payload marks each change as partial, which lets the item animator reuse
         * the same holder.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return true
        }
    }

    fun setDealItems(dealItems: List<DealsItemModel>) {
        // Private deals are dropped here and never reach the list.
        val filteredDealItems = dealItems.filter { !it.privateDeal }
        val adapterItems = filteredDealItems.map { dealItem ->
            DealsHomeItem(dealItem)
        }

        // The diff has to read the old items before they are replaced. Dispatch runs after the
        // assignment, so the adapter already reports the new count when RecyclerView queries it.
        val diffResult = DiffUtil.calculateDiff(DealsHomeDiffCallback(items, adapterItems))
        items = adapterItems
        diffResult.dispatchUpdatesTo(this)
    }

    private inner class DealsHomeItem(
        val dealItem: DealsItemModel
    ) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_DEALS_HOME_ITEM

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as DealsHomeViewHolder
            viewHolder.binding.label.text = dealItem.name

            setImageSpec(viewHolder.binding.shapeImage, dealItem.image.url)
            viewHolder.binding.shapeImage.contentDescription = dealItem.image.altText

            // Runs on every bind, including rebinds after scrolling or a diff change, not on a
            // tap.
            onDealInfoClick?.invoke(dealItem)
        }

        override fun createViewHolder(view: View): DealsHomeViewHolder = DealsHomeViewHolder(view)
    }

    private inner class DealsHomeViewHolder(view: View) : ItemViewHolder<DealsHomeItem>(view),
        View.OnClickListener {
        val binding: ImageCardBinding = ImageCardBinding.bind(view)

        init {
            binding.cardLayout.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The holder may have no item yet. Taps on in-store deals are
            // ignored.
            val deal = adapterItem?.dealItem ?: return
            if (deal.isInStoreDeal) return

            when {
                // Only cardLayout has this listener, so this branch covers every tap that passes
                // the checks above.
                view == binding.cardLayout && adapterItem is DealsHomeItem -> {
                    onDealClick?.invoke(deal)
                    onDealSelected?.invoke(deal)
                }
            }
        }
    }
}
