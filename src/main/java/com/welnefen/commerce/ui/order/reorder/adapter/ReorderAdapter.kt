/*
 * Turns a list of past orders into rows of a heterogeneous list and forwards taps on those rows to
 * one optional listener. submitOrders picks one of three shapes: a lone quick-reorder row when
 * isEmpty is set, a lone empty-state row when there are no orders, or one row per order with a
 * heading row placed before the first order not marked favorite. Each private item type gives its
 * layout and builds its matching view holder. Holders register as click listeners in init and call
 * the private dispatch methods, which do nothing while listener is null.
 */
package com.welnefen.commerce.ui.order.reorder.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources.AppDimens
import com.welnefen.commerce.AppResources.LayoutIds
import com.welnefen.commerce.AppResources.PluralIds
import com.welnefen.commerce.AppResources.StringRes
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.CtaButtonBinding3
import com.welnefen.commerce.databinding.ExpandableCtaBinding
import com.welnefen.commerce.databinding.ItemActionsBinding
import com.welnefen.commerce.databinding.TextButtonBinding2
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.model.account.PastOrder
import com.welnefen.commerce.ui.util.addUnderline
import com.welnefen.commerce.ui.util.setTextOrHide

/**
 * Adapter for binding the list of past orders to its respective view.
 */
class ReorderAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Callbacks for row taps; the primary and secondary name callbacks receive the text currently
     * shown on the quick-reorder buttons.
     */
    interface ReorderActionListener {
        fun onOrderClick(order: PastOrder)
        fun onEmptyOrdersClick()
        fun onPrimaryNameClick(name: String)
        fun onSecondaryNameClick(name: String)
        fun onViewAllClick()
    }

    /**
     * Read at click time by each dispatch method, so it can be set or swapped after rows are
     * bound; while null, taps are dropped.
     */
    var listener: ReorderActionListener? = null

    /**
     * isEmpty wins over orders: when true, orders is ignored and only the quick-reorder row is
     * built. The new list replaces the old one whole, and notifyDataSetChanged rebinds every row
     * without diffing.
     */
    fun submitOrders(orders: List<PastOrder>, isEmpty: Boolean = false) {
        val items = ArrayList<AdapterItem>()
        if (isEmpty) {
            items.add(QuickReorderItem())
        } else {
            // Starts at the full count and drops by one for each favorite seen so far, so the
            // heading's plural count is orders.size minus the favorites before the first
            // non-favorite. For [fav, fav, other, fav, other], the heading is made with 5 - 2 = 3,
            // and later favorites no longer change it.
            var activeOrders = orders.size
            if (orders.isNotEmpty()) {
                // Only isFavorite == true counts as favorite; false and null both go to the
                // heading branch.
                orders.forEach { order ->
                    if (order.isFavorite == true) {
                        items.add(OrderItem(order))
                        activeOrders--
                    } else {
                        // Adds the heading only when the list has none yet, so it sits just before
                        // the first non-favorite order. Orders after it keep their input order,
                        // favorites included.
                        addHeadingIfMissing(items, activeOrders)
                        items.add(OrderItem(order))
                    }
                }
            } else {
                // Reached only when isEmpty is false and orders is empty.
                items.add(EmptyOrderItem())
            }
        }
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Creates a [RecyclerView.ItemDecoration] that adds bottom spacing after the last list item.
     *
     * @param bottomSpacing The spacing to be added below the last item, in pixels. Default is [AppDimens.reorderListBottomSpacing].
     * @return A [RecyclerView.ItemDecoration] object configured with the specified spacing.
     */
    fun createItemDecoration(bottomSpacing: Int = appResources.getDimensionPixelOffset(AppDimens.reorderListBottomSpacing)): RecyclerView.ItemDecoration {
        // The default spacing is read from appResources each time this is called without an
        // argument.
        return SpacingItemDecoration(bottomSpacing = bottomSpacing)
    }

    private inner class SpacingItemDecoration(
        val bottomSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, // The Rect object to set the offsets for
            view: View,    // The view of the item
            parent: RecyclerView, // The RecyclerView
            state: RecyclerView.State // The RecyclerView State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // Only the last adapter position gets bottomSpacing. For itemCount 4, position 3 gets
            // it and positions 0 to 2 get 0. The itemCount guard matters: with 0 items, itemCount
            // - 1 would be -1, which equals the position reported for a view no longer in the
            // adapter.
            val bottom = if (state.itemCount <= 0 || parent.getChildAdapterPosition(view) != state.itemCount - 1) 0 else bottomSpacing
            // Apply the calculated offsets to outRect
            outRect.set(0, 0, 0, bottom)
        }
    }

    private fun addHeadingIfMissing(items: ArrayList<AdapterItem>, activeOrderCount: Int) {
        // Looks for an existing heading rather than tracking one, so each submitOrders call gets
        // at most one heading.
        var recentHeading = items.firstOrNull { it is RecentOrderHeaderItem }
        if (recentHeading == null) {
            // The quantity string is chosen by activeOrderCount and is fixed when the heading is
            // created.
            recentHeading =
                RecentOrderHeaderItem(context.resources.getQuantityString(PluralIds.orderCount, activeOrderCount))
            items.add(recentHeading)
        }
    }

    private inner class QuickReorderViewHolder(itemView: View) :
        ItemViewHolder<QuickReorderItem>(itemView),
        View.OnClickListener {
        val binding: ItemActionsBinding = ItemActionsBinding.bind(itemView)

        init {
            binding.addButton.setOnClickListener(this)
            binding.actionButton.setOnClickListener(this)
        }

        /**
         * Each button reports its own current label as the name; the adapterItem check skips taps
         * on a holder that has not been bound to a QuickReorderItem.
         */
        override fun onClick(v: View?) {
            when (v) {
                binding.addButton -> {
                    if (adapterItem is QuickReorderItem) {
                        dispatchPrimaryNameClick(binding.addButton.text.toString())
                    }
                }

                binding.actionButton -> {
                    if (adapterItem is QuickReorderItem) {
                        dispatchSecondaryNameClick(binding.actionButton.text.toString())
                    }
                }
            }
        }
    }

    private inner class OrderViewHolder(itemView: View) : ItemViewHolder<OrderItem>(itemView), View.OnClickListener {
        val binding = ExpandableCtaBinding.bind(itemView)

        /**
         * Sets collapsed defaults at creation; bindViewHolder then sets the same three
         * visibilities for each order.
         */
        init {
            binding.actionButton.setOnClickListener(this)
            binding.ctaButton.setOnClickListener(this)
            binding.detailsGroup.isVisible = false
            binding.ctaButton.isVisible = false
            binding.expandGroup.isVisible = true
        }

        override fun onClick(v: View?) {
            // Both buttons lead to the same order callback; nothing is sent if the holder has no
            // bound item.
            if (v == binding.actionButton || v == binding.ctaButton) {
                adapterItem?.let {
                    dispatchOrderClick(order = it.order)
                }
            }
        }
    }

    private inner class RecentOrderHeaderViewHolder(itemView: View) :
        ItemViewHolder<RecentOrderHeaderItem>(itemView), View.OnClickListener {
        val binding = TextButtonBinding2.bind(itemView)

        init {
            binding.actionButton.setOnClickListener(this)
            // The underline is applied once when the holder is created, not on each bind.
            binding.actionButton.addUnderline()
        }

        override fun onClick(v: View?) {
            if (v == binding.actionButton && adapterItem is RecentOrderHeaderItem) {
                dispatchViewAllClick()
            }
        }
    }

    private inner class OrderItem(val order: PastOrder) : AdapterItem() {
        override val layoutRes: Int = LayoutIds.LAYOUT_ID_REORDER_ITEM

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as? OrderViewHolder)?.run {
                // A favorite shows details and the CTA and hides the expand group; a null flag is
                // treated like false.
                val hasAction = order.isFavorite ?: false
                with(binding) {
                    detailsGroup.visibility = if (hasAction) View.VISIBLE else View.GONE
                    ctaButton.visibility = if (hasAction) View.VISIBLE else View.GONE
                    expandGroup.visibility = if (hasAction) View.GONE else View.VISIBLE
                    order.products.let { sections ->
                        descriptionText.setContent(content = sections)
                    }
                    subtitleText.text = order.dateOfOrder
                    // Only the last nine characters of the code are shown: a 12-character code
                    // shows its final 9, and a code of 9 or fewer characters is shown whole.
                    labelText.setTextOrHide(
                        context.getString(
                            StringRes.orderNumberLabel,
                            (order.orderCode.takeLast(9))
                        )
                    )
                }
            }
        }

        override fun createViewHolder(view: View) = OrderViewHolder(view)
    }

    private inner class RecentOrderHeaderItem(val heading: String) : AdapterItem() {
        override val layoutRes: Int = LayoutIds.LAYOUT_ID_REORDER_ITEM_HEADING

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is RecentOrderHeaderViewHolder) {
                holder.binding.messageText.text = heading
            }
        }

        override fun createViewHolder(view: View) = RecentOrderHeaderViewHolder(view)
    }

    private inner class QuickReorderItem() : AdapterItem() {
        override val layoutRes: Int = LayoutIds.LAYOUT_ID_REORDER_GUEST_LOGIN_LAYOUT

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // Binds no data; the cast throws ClassCastException if another holder type is passed.
            holder as QuickReorderViewHolder
        }

        override fun createViewHolder(view: View) = QuickReorderViewHolder(view)
    }

    private inner class EmptyOrderItem() : AdapterItem() {
        override val layoutRes: Int = LayoutIds.LAYOUT_ID_REORDER_EMPTY_STATE

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // Same cast-only bind as the quick-reorder row; the layout's content comes from the
            // layout itself.
            holder as EmptyOrdersViewHolder
        }

        override fun createViewHolder(view: View) = EmptyOrdersViewHolder(view)
    }

    private inner class EmptyOrdersViewHolder(itemView: View) :
        ItemViewHolder<EmptyOrderItem>(itemView),
        View.OnClickListener {
        val binding: CtaButtonBinding3

        init {
            // The binding is assigned before the listener is attached, since onClick compares
            // against binding.ctaButton.
            binding = CtaButtonBinding3.bind(itemView)
            binding.ctaButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == binding.ctaButton) {
                // Taps on a holder not yet bound to an EmptyOrderItem are ignored.
                if (adapterItem is EmptyOrderItem) {
                    dispatchEmptyOrdersClick()
                }
            }
        }
    }

    /**
     * All five dispatch methods read listener at call time and skip the call while it is null.
     */
    private fun dispatchOrderClick(order: PastOrder) {
        listener?.onOrderClick(order)
    }

    private fun dispatchEmptyOrdersClick() {
        listener?.onEmptyOrdersClick()
    }

    private fun dispatchViewAllClick() {
        listener?.onViewAllClick()
    }

    private fun dispatchSecondaryNameClick(name: String) {
        listener?.onSecondaryNameClick(name = name)
    }

    private fun dispatchPrimaryNameClick(name: String) {
        listener?.onPrimaryNameClick(name = name)
    }
}
