package com.welnefen.commerce.ui.order

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.model.account.PastOrder
import com.welnefen.commerce.ui.util.addUnderline
import com.welnefen.commerce.ui.util.setTextOrHide
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.ui.view.ExpandableTextView

/**
 * Builds a single list of past orders, a recent-orders header, an empty state or a guest sign-in
 * prompt, and forwards every button tap to the optional interactionListener.
 */
class ReorderAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * One holder serves both favorite and ordinary orders by toggling two view groups. Both
     * reorder buttons lead to the same callback with the bound order.
     */
    private inner class OrderViewHolder(view: View) :
        ItemViewHolder<OrderItem>(view), View.OnClickListener{

        val orderName = view.findViewById<ExpandableTextView>(R.id.order_name)
        val orderDate = view.findViewById<TextView>(R.id.order_date_text)
        val orderNumber = view.findViewById<TextView>(R.id.order_number_text)
        val reOrderBtn = view.findViewById<Button>(R.id.reorder_btn)
        val favReOrderBtn: Button =view.findViewById<CtaButton>(R.id.fav_reorder_btn)
        val favComponentsGroup =view.findViewById<Group>(R.id.group_favorite_components)
        val ordinaryComponentsGroup =view.findViewById<Group>(R.id.group_ordinary_order)
        /**
         * Starts in the ordinary-order state, but bindViewHolder sets all three visibilities again
         * on each bind, so this only covers the time before the first bind.
         */
        init {
            reOrderBtn.setOnClickListener(this)
            favReOrderBtn.setOnClickListener(this)
            favComponentsGroup.isVisible = false
            favReOrderBtn.isVisible = false
            ordinaryComponentsGroup.isVisible = true

        }

        override fun onClick(view: View) {
            if (view === reOrderBtn || view === favReOrderBtn) {
                // adapterItem is null until the holder has been bound, so a tap in that window is
                // ignored rather than sending a missing order.
                val item = adapterItem ?: return
                onReorderClicked(item.order)
            }
        }
    }

    private inner class OrderItem(val order: PastOrder) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.reorder_item

        override fun createViewHolder(view: View): OrderViewHolder = OrderViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as OrderViewHolder
            // A null isFavorite counts as not favorite, matching setData, which only treats an
            // explicit true as a favorite.
            val isFavorite = order.isFavorite ?: false
            // Set on every bind so recycled holders don't keep a previous order's state
            holder.favComponentsGroup.isVisible = isFavorite
            holder.favReOrderBtn.isVisible = isFavorite
            holder.ordinaryComponentsGroup.isVisible = !isFavorite
          // When products is null the name view is hidden and setContent is skipped, so a recycled
          // holder may still hold an earlier order's text, though it stays hidden.
          holder.orderName.isVisible = order.products != null
          order.products?.let { holder.orderName.setContent(it) }
          holder.orderDate.text = order.orderDate
          // Only the last nine characters of the order code are shown. For example, "AB1234567890"
          // becomes "234567890", and codes of nine characters or fewer are shown whole.
          holder.orderNumber.setTextOrHide(
              context.getString(
                  R.string.transaction_order_number,
                  order.orderCode.takeLast(9)
              )
          )
        }
    }

    private inner class RecentOrderHeaderViewHolder(view: View) :
        ItemViewHolder<RecentOrderHeader>(view), View.OnClickListener {

        val heading = view.findViewById<TextView>(R.id.recent_order_heading)
        val viewAll = view.findViewById<Button>(R.id.view_all)
        init {
            viewAll.setOnClickListener(this)
            viewAll.addUnderline()
        }

        override fun onClick(view: View) {
            if (view === viewAll) {
                // The same unbound-holder guard as the order row. The header itself carries no
                // data the callback needs.
                adapterItem ?: return
                onViewAllClicked()
            }
        }
    }

    private inner class RecentOrderHeader(val headingStr: String) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.reorder_item_heading

        override fun createViewHolder(view: View): RecentOrderHeaderViewHolder = RecentOrderHeaderViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as RecentOrderHeaderViewHolder
            holder.heading.text = headingStr
        }
    }

    private inner class EmptyOrdersViewHolder(view: View) :
        ItemViewHolder<EmptyOrdersItem>(view), View.OnClickListener {

            val startOrderBtn = view.findViewById<Button>(R.id.start_order_btn)

            init {
                startOrderBtn.setOnClickListener(this)
            }

            override fun onClick(view: View) {
                if (view === startOrderBtn) {
                    adapterItem ?: return
                    onStartOrderClicked()
                }
            }
        }

    /**
     * Passes each button's current label to the listener, so the callback receives whatever text
     * the layout shows.
     */
    private inner class GuestLoginViewHolder(view: View) : ItemViewHolder<GuestLoginItem>(view),
        View.OnClickListener {
        val signInBtn: Button = view.findViewById<CtaButton>(R.id.sign_in_btn)
        val createAccountBtn = view.findViewById<Button>(R.id.create_an_account)

        init {
            signInBtn.setOnClickListener(this)
            createAccountBtn.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view === signInBtn) {
                adapterItem ?: return
                onSignInClicked(signInBtn.text.toString())
            } else if (view === createAccountBtn) {
                adapterItem ?: return
                onCreateAccountClicked(createAccountBtn.text.toString())
            }
        }
    }

    private inner class EmptyOrdersItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.reorder_empty_state

        override fun createViewHolder(view: View): EmptyOrdersViewHolder = EmptyOrdersViewHolder(view)

        /**
         * The empty-state row has nothing to bind. The cast only fails fast if a holder of another
         * type is ever passed in.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as EmptyOrdersViewHolder
        }
    }

    private inner class GuestLoginItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.reorder_guest_login_layout

        override fun createViewHolder(view: View): GuestLoginViewHolder = GuestLoginViewHolder(view)

        /**
         * The guest prompt has nothing to bind. The cast only checks that the holder type matches.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as GuestLoginViewHolder
        }
    }

    /**
     * Adds space below the last adapter item only, so the list end clears whatever sits under it.
     */
    private class ReorderBottomOffsetDecoration(val bottomOffset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPos = parent.getChildAdapterPosition(view)
            // With 5 items, position 4 gets bottomOffset and positions 0 to 3 get 0. If
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1), it never matches the
            // last index, so that view gets no offset. set replaces every side, so any offsets
            // written by super are discarded.
            outRect.set(0,0,0, if (state.itemCount > 0 && itemPos == state.itemCount - 1) bottomOffset else 0)
        }
    }

    /**
     * While this is null, every click callback is silently dropped.
     */
    var interactionListener: OnReOrderInteractionListener? = null

    private fun onCreateAccountClicked(buttonText: String) {
        interactionListener?.onCreateAccountClick(buttonText)
    }

    private fun onReorderClicked(order: PastOrder) {
        interactionListener?.onReorderClick(order)
    }

    private fun onSignInClicked(buttonText: String) {
        interactionListener?.onSignInClick(buttonText)
    }

    private fun onStartOrderClicked() {
        interactionListener?.onStartOrderClick()
    }

    private fun onViewAllClicked() {
        interactionListener?.onViewAllClick()
    }

    fun createItemDecoration(
        bottomOffset: Int = appResources.getDimensionPixelOffset(R.dimen.margin_standard)
    ) : RecyclerView.ItemDecoration {
        return ReorderBottomOffsetDecoration(bottomOffset)
    }

    /**
     * Rebuilds the whole list. A guest sees only the sign-in prompt and orders are ignored.
     * Otherwise an empty list gives the empty state, and a non-empty list keeps the incoming
     * order, with favorites and non-favorites interleaved as given.
     */
    fun setData(orders: List<PastOrder>, isGuestUser: Boolean = false) {
        val data = mutableListOf<AdapterItem>()
        if (isGuestUser) {
            data.add(GuestLoginItem())
        } else {
            // Counts down once per favorite seen, so when the header is created it holds the list
            // size minus the favorites that came before the first non-favorite.
            var remainingOrders = orders.size
            if (orders.isEmpty()) {
                data.add(EmptyOrdersItem())
            } else {
                orders.forEach { order ->
                    if (order.isFavorite == true) {
                        data.add(OrderItem(order))
                        remainingOrders--
                    } else {
                        // The recent-orders header is added once, before the first non-favorite order
                        if (data.find { it is RecentOrderHeader } == null) {
                            // For example, with orders [fav, fav, plain, fav, plain],
                            // remainingOrders is 3 when the first plain order is reached, so the
                            // plural string is chosen for 3. A favorite that comes after the
                            // header is still listed below it.
                            val headingStr = context.resources.getQuantityString(
                                R.plurals.recent_orders,
                                remainingOrders
                            )
                            data.add(RecentOrderHeader(headingStr))
                        }
                        data.add(OrderItem(order))
                    }
                }
            }
        }
        // Replacing items and calling notifyDataSetChanged rebinds every row, which is why
        // bindViewHolder resets all state it touches.
        items = data
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host screen. The sign-in and create-account callbacks receive the tapped
     * button's label text.
     */
    interface OnReOrderInteractionListener {
        fun onReorderClick(order: PastOrder)
        fun onViewAllClick()
        fun onSignInClick(buttonText: String)
        fun onCreateAccountClick(buttonText: String)
        fun onStartOrderClick()
    }
}
