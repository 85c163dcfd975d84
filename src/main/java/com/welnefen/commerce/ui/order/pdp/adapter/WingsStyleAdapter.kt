/*
 * Shows a list of style choices, one row per VariantQualifierTree, each with a name, an icon,
 * calorie text and a mask when its resolved variant is out of stock. Callers pass trees, calories
 * and a selection callback through submitVariants. That call builds new rows, diffs them against
 * the current ones, stores them and dispatches the changes. Tapping a row records its position as
 * the single selected one, notifies both callbacks and redraws every row, so only that row shows
 * the selected background and check mark.
 */
package com.welnefen.commerce.ui.order.pdp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.ConstraintTextImageBinding
import com.welnefen.commerce.extensions.loadIcon
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree
import com.welnefen.commerce.ui.rewards.adapter.bindVisible
import app.model4.CaloriesModel

class WingsStyleAdapter(
    val context: Context,
    val onSelectedChanged: ((Boolean) -> Unit)?
) : HeterogeneousAdapter(context) {

    /**
     * Adapter position of the tapped row; -1 means none. Submitting new variants leaves it
     * unchanged, so the same position stays highlighted.
     */
    private var selectedPosition: Int = -1
    /**
     * Set by submitVariants and called with the tapped position and true.
     */
    private var selectionListener: ((Int, Boolean) -> Unit)? = null

    private fun calculateDiff(oldItems: List<AdapterItem>, newItems: List<AdapterItem>) =
        DiffUtil.calculateDiff(WingsStyleDiffCallback(oldItems, newItems))

    /**
     * Every row gets the same calorie model, and a null list yields an empty list.
     */
    private fun buildItems(
        qualifierTeam: List<VariantQualifierTree>?,
        caloriesData: CaloriesModel?
    ): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        qualifierTeam?.forEach { tree ->
            items.add(StyleAdapterItem(tree, caloriesData))
        }
        return items
    }

    private fun updateItems(
        qualifierTeam: List<VariantQualifierTree>?,
        caloriesData: CaloriesModel?
    ) {
        val items = buildItems(qualifierTeam, caloriesData)
        // The diff is taken against the current items before setItems replaces them, and it is
        // dispatched only afterwards. That way the adapter already reports the new list when
        // DiffUtil's notifications arrive.
        val diffResult = calculateDiff(this.items, items)
        setItems(items)
        diffResult.dispatchUpdatesTo(this)
    }

    fun submitVariants(
        qualifierTeam: List<VariantQualifierTree>?,
        caloriesData: CaloriesModel?,
        onSelectionChanged: ((Int, Boolean) -> Unit)?
    ) {
        this.selectionListener = onSelectionChanged
        updateItems(qualifierTeam, caloriesData)
    }

    private inner class StyleViewHolder(view: View) : ItemViewHolder<StyleAdapterItem>(view) {
        val binding = ConstraintTextImageBinding.bind(view)
        val nameView: TextView = binding.name
        val imageView: ImageView = binding.productImage
        val calInfoView: TextView = binding.wingsCalInfo
        val checkView: TextView = binding.styleCheck
        val containerLayout: ConstraintLayout = binding.clWingsStyleContainer
        val outOfStockLayout: ConstraintLayout = binding.clOutOfStock
    }

    inner class StyleAdapterItem(
        val qualifierTree: VariantQualifierTree,
        val selection: CaloriesModel?,
    ) : AdapterItem() {

        override val layoutRes: Int
            get() = R.layout.wings_style_item

        @SuppressLint("NotifyDataSetChanged")
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // Rows bound to another holder type are left untouched.
            val styleHolder = holder as? StyleViewHolder ?: return

            val resolvedVariant = qualifierTree.resolvedVariant
            // A tree with no resolved variant is shown as in stock.
            if (resolvedVariant != null && resolvedVariant.isOutOfStock) {
                styleHolder.outOfStockLayout.bindVisible(isMasked = true)
                styleHolder.itemView.isEnabled = false
            } else {
                styleHolder.outOfStockLayout.bindVisible(isMasked = false)
                styleHolder.itemView.isEnabled = true
            }

            val selectedQualifier = qualifierTree.definingQualifier

            styleHolder.nameView.text = selectedQualifier?.displayName
            styleHolder.imageView.loadIcon(selectedQualifier?.icon)
            styleHolder.calInfoView.text = selection?.formattedCalorieText
            applyStyle(styleHolder)

            // adapterPosition is read at click time rather than captured at bind, so it stays
            // current if rows move. notifyDataSetChanged then rebinds all rows so the previous
            // selection loses its highlight.
            styleHolder.containerLayout.setOnClickListener {
                selectedPosition = styleHolder.adapterPosition
                selectionListener?.invoke(styleHolder.adapterPosition, true)
                this@WingsStyleAdapter.onSelectedChanged?.invoke(true)
                notifyDataSetChanged()
            }
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = StyleViewHolder(view)

        private fun applyStyle(holder: StyleViewHolder) {
            // Selection is matched by position, not by tree. The check view uses INVISIBLE so it
            // keeps its space and the row layout does not shift.
            if (holder.adapterPosition == selectedPosition) {
                holder.containerLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.wings_style_selected_background)
                holder.checkView.visibility = View.VISIBLE
            } else {
                holder.containerLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.wings_style_unselected_background)
                holder.checkView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Rows are the same when their trees share a childrenGroupId; any other pair, including nulls,
     * never matches.
     */
    class WingsStyleDiffCallback(
        private val oldItems: List<AdapterItem?>,
        private val newItems: List<AdapterItem?>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
            val oldItem = oldItems[oldPos]
            val newItem = newItems[newPos]

            return when {
                oldItem is StyleAdapterItem && newItem is StyleAdapterItem -> {
                    oldItem.qualifierTree.childrenGroupId == newItem.qualifierTree.childrenGroupId
                }

                else -> false
            }
        }

        override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
            val oldItem = oldItems[oldPos]
            val newItem = newItems[newPos]

            return when {
                // Contents compare only childrenGroupId, which is already equal for pairs that
                // areItemsTheSame matched. As a result, matched rows are never reported as changed
                // by this callback.
                oldItem is StyleAdapterItem -> {
                    val new = newItem as StyleAdapterItem
                    oldItem.qualifierTree.childrenGroupId == new.qualifierTree.childrenGroupId
                }

                else -> true
            }
        }

        override fun getChangePayload(oldPos: Int, newPos: Int): Any = true
    }
}
