/*
 * Backs a RecyclerView that shows mixed rows, where each item supplies its own layout, view holder
 * and binding. The layout resource doubles as the view type. getItemViewType stores the first item
 * seen for each layout, and onCreateViewHolder looks that item up to inflate the view and build
 * the holder. Binding then goes back to the item at the holder's position. Replacing the items
 * list clears that store, and each item's viewType sets its grid span through spanSizeLookup.
 */
package com.welnefen.commerce.ui.common.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.google.android.material.shape.ShapeAppearanceModel

abstract class HeterogeneousAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract class AdapterItem {
        /**
         * The span lookup reads this value as the number of grid columns the row spans, so it
         * defaults to one column.
         */
        open val viewType: Int = 1
        /**
         * getItemId returns this value, so every item that does not override it reports 0.
         */
        open val id: Long = 0L

        /**
         * This layout is inflated for the item and also serves as its view type, so items that
         * share a layout share one view type and one holder factory.
         */
        abstract val layoutRes: Int

        abstract fun createViewHolder(view: View): RecyclerView.ViewHolder

        abstract fun bindViewHolder(holder: RecyclerView.ViewHolder)
    }

    abstract inner class ItemViewHolder<T : AdapterItem?>(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The item is resolved again on every read from the holder's current binding position. It
         * is null when that position is outside items, for example NO_POSITION (-1).
         */
        val adapterItem: T?
            get() = items.getOrNull(bindingAdapterPosition) as? T

        fun reset() {

        }
    }

    open inner class ClickableViewHolder(view: View, private val itemClickListener: (selectedAdapterItem: AdapterItem) -> Unit) :
        ItemViewHolder<AdapterItem>(view) {
        init {
            view.setOnClickListener {
                // A click does nothing while the holder has no valid position.
                adapterItem?.let(itemClickListener)
            }
        }
    }

    interface ItemState

    abstract inner class StatefulAdapterItem<S : ItemState>() : AdapterItem() {
        /**
         * The search matches by identity, not equality, so an equal but distinct item is not
         * found.
         */
        private fun findSelfIndexInAdapter() = items.indexOfFirst { it === this }

        // Notifies a change of this item's row, passing the item itself as payload
        protected fun removeSelf() {
            val index = findSelfIndexInAdapter()
            notifyItemChanged(index, this)
        }

        abstract var state: S

        abstract fun bindState(state: S)
    }

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup by lazy { SpanSizeLookup() }
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Maps each layout resource, used as a view type, to the first item seen with that layout, so
     * onCreateViewHolder can find a holder factory.
     */
    private val viewTypeItems = SparseArray<AdapterItem>()
    /**
     * The setter only drops the cached view-type items, which getItemViewType rebuilds over the
     * new list. It does not notify the adapter itself.
     */
    protected var items: List<AdapterItem> = emptyList()
        set(value) {
            field = value
            viewTypeItems.clear()
        }

    /**
     * Converts the dp inputs to pixels using screen density. For example, density 3 with the
     * defaults gives a 3px stroke and 36px corners, returned with the stroke colour.
     */
    protected fun getCitrusBannerBackground(
        context: Context,
        strokeWidth: Int = 1,
        cornerSize: Int = 12,
        strokeColorRes: Int = R.color.banner_stroke
    ): Triple<Float, ColorStateList, ShapeAppearanceModel> {
        val density = context.resources.displayMetrics.density
        val color = ContextCompat.getColor(context, strokeColorRes)
        val colorStateList = ColorStateList.valueOf(color)
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCornerSizes(cornerSize * density)
            .build()
        val strokeWidthPx = strokeWidth * density
        return Triple(strokeWidthPx, colorStateList, shapeAppearanceModel)
    }

    protected fun setAccessibilityRole(view: View, role: String) {
        // Replaces any existing delegate on the view, keeps the default node info, and sets only
        // the role description.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = role
            }
        })
    }

    final override fun getItemCount() = items.size

    final override fun getItemId(position: Int): Long {
        return items[position].id
    }

    final override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val key = item.layoutRes
        val index = viewTypeItems.indexOfKey(key)
        // Only the first item for each layout is stored. Later items with the same layout reuse
        // that entry.
        if (index < 0) {
            viewTypeItems.put(key, item)
        }
        return key
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[holder.bindingAdapterPosition].bindViewHolder(holder)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This lookup depends on getItemViewType having already stored an item for this viewType.
        val item = viewTypeItems[viewType]
        val itemView = inflater.inflate(item.layoutRes, parent, false)
        return item.createViewHolder(itemView)
    }

    private inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // An item's viewType is returned as its span count, so a value of 2 makes the row two
            // columns wide.
            return items[position].viewType
        }
    }
}
