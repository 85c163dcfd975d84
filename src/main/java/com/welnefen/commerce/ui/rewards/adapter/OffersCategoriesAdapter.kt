/*
 * Shows category names as radio-style options, with at most the matching ones checked, and reports
 * each tap as the category name and its index. setCategories builds new CategoryItems and diffs
 * them against the current items by category name. It then stores them and dispatches the diff, so
 * only affected positions are rebound. Each CategoryViewHolder sets its click listener once and
 * reads the item it holds at tap time, so rebinding needs no new listener.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.RadioOptionBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

class OffersCategoriesAdapter(
    val context: Context,
    var categoryListener: ((String, Int) -> Unit)?
) : HeterogeneousAdapter(context) {

    /**
     * Selection matches case-insensitively, so selected "Food" checks "food"; a null or absent
     * selected leaves every option unchecked. Position is the index in categories, captured when
     * the item is built.
     */
    fun setCategories(categories: List<String>, selected: String?) {
        val incomingItems = categories.mapIndexed { index, category ->
            CategoryItem(
                category,
                category.equals(selected, ignoreCase = true),
                index
            )
        }

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // always dispatchUpdate method
                return false
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val currentOldItem = items[oldItemPosition]
                val newItem = incomingItems[newItemPosition]

                if (currentOldItem is CategoryItem) {
                    return currentOldItem.category == newItem.category
                }

                return false
            }

            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = incomingItems.size

            // Returning a non-null payload makes each dispatched change carry it, so matched rows
            // get a payload change instead of a plain one.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                onPayloadChanged(
                    oldItemPosition,
                    newItemPosition
                )
                return Unit
            }

            fun onPayloadChanged(oldItemPosition: Int, newItemPosition: Int) {}
        })

        // The callback reads items as the old list, so items must be replaced only after
        // calculateDiff and before dispatchUpdatesTo triggers rebinding.
        this.items = incomingItems
        diffResult.dispatchUpdatesTo(this)
    }

    private inner class CategoryViewHolder(itemView: View) : ItemViewHolder<CategoryItem>(itemView) {

        val binding = RadioOptionBinding.bind(itemView)

        init {
            binding.optionButton.setOnClickListener {
                // Taps before an item is bound, or while no listener is set, do nothing.
                val currentItem = adapterItem ?: return@setOnClickListener
                val clickListener = categoryListener ?: return@setOnClickListener

                clickListener(
                    currentItem.category,
                    currentItem.position
                )
            }
        }
    }

    private inner class CategoryItem(
        val category: String,
        val isSelected: Boolean,
        val position: Int
    ) : AdapterItem() {

        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_OFFERS_CATEGORY_ITEM

        override fun createViewHolder(view: View): CategoryViewHolder {
            return CategoryViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as CategoryViewHolder
            val binding = holder.binding

            binding.optionButton.text = category
            binding.optionButton.isChecked = isSelected
        }
    }
}
