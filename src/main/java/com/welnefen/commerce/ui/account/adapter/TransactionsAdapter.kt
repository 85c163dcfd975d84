/*
 * Builds the rows of a RecyclerView list of account transactions on top of HeterogeneousAdapter.
 * setTransactions turns a list into a heading, one row per transaction and an optional view-all
 * row, or into a single empty-state row, then replaces items and redraws everything. Each private
 * item class pairs a layout resource with the view holder it creates and later binds. Button taps
 * in view holders go through notifyReorder and notifyStartOrder to the optional listener. The
 * limit passed to setTransactions is kept in each transaction and loyalty row and compared with
 * that row's adapter position to pick a separator or a closing divider.
 */
package com.welnefen.commerce.ui.account.adapter

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources.LayoutIds
import com.welnefen.commerce.AppResources.PluralIds
import com.welnefen.commerce.AppResources.Strings
import com.welnefen.commerce.databinding.BaseTextBinding
import com.welnefen.commerce.databinding.ButtonPanelBinding
import com.welnefen.commerce.databinding.ExpandableDetailBinding3
import com.welnefen.commerce.databinding.ExpandableRowBinding
import com.welnefen.commerce.databinding.LabelTextBinding
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.format2.TextFormatters
import app.model3.TransactionModel

/**
 * Adapter listing an account's transactions.
 */
class TransactionsAdapter(private val context: Context): HeterogeneousAdapter(context) {

    /**
     * Callbacks for the host. onViewAllClick is called when the view-all row is bound, not when it
     * is tapped.
     */
    interface TransactionsListener {
        fun onViewAllClick()
        fun onStartOrderClick()
        fun onReorderClick(transaction: TransactionModel)
    }

    /**
     * Nullable, and every call into it uses a safe call, so events raised while it is unset are
     * dropped.
     */
    var listener: TransactionsListener? = null

    fun getHostContext(): Context {
        return this.context
    }

    private inner class HeadingItem(val heading: String) : AdapterItem() {
        private val layoutId = LayoutIds.SECTION_HEADING
        override val layoutRes: Int get() { return layoutId }
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The cast assumes the holder came from this item's createViewHolder. Any other holder
            // type throws ClassCastException.
            val viewHolder = (holder as HeadingViewHolder)
            viewHolder.headingText.text = heading
        }
        override fun createViewHolder(view: View): HeadingViewHolder { return HeadingViewHolder(view) }
    }

    private inner class HeadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = LabelTextBinding.bind(view)
        val headingText = binding.text
    }

    /**
     * Row for ONLINE_ORDER transactions. position holds the limit from setTransactions, not this
     * row's own index.
     */
    private inner class TransactionItem(val transaction: TransactionModel, val position: Int) : AdapterItem() {
        private val layoutId = LayoutIds.TRANSACTION
        override val layoutRes: Int get() { return layoutId }
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = (holder as TransactionViewHolder)
            // The reorder button is hidden only when carWashOccasion equals "edelivery" exactly.
            // Any other value, including null, shows it.
            val edelivery = transaction.carWashOccasion == "edelivery"
            viewHolder.reorderButton.visibility = if(!edelivery) VISIBLE else GONE
            viewHolder.orderName.setContent(transaction.products)
            viewHolder.orderDate.setTextOrHide(transaction.orderDate)
            // At most the last nine characters of code are shown. A 12-character code shows
            // characters 4 to 12, and a shorter code is shown whole.
            viewHolder.orderNumber.text = getHostContext().getString(Strings.RC_ORDER_NUMBER, transaction.code.takeLast(9))
            // A null pointsEarned passes null to setTextOrHide. Otherwise the count is both the
            // plural selector and the format argument.
            viewHolder.pointsEarned.setTextOrHide(transaction.pointsEarned?.let { getHostContext().resources.getQuantityString(PluralIds.RC_POINTS_EARNED, it, it) })
            // position holds the list limit; the item at that adapter position gets the closing divider
            viewHolder.itemSeparator.visibility = if (position != viewHolder.adapterPosition) VISIBLE else GONE
            // Exactly one of the two views is visible. For example, with limit 3 the row at
            // adapter position 3 shows lastItemDivider, and every other row shows itemSeparator.
            viewHolder.lastItemDivider.visibility = if (position == viewHolder.adapterPosition) VISIBLE else GONE
        }
        override fun createViewHolder(view: View): TransactionViewHolder { return TransactionViewHolder(view) }
    }

    /**
     * The holder registers itself as the click listener once, at creation. onClick uses
     * adapterItem, so the reported transaction is whichever one is bound at tap time. A null item
     * ignores the tap.
     */
    private inner class TransactionViewHolder(view: View) : ItemViewHolder<TransactionItem>(view), View.OnClickListener {
        val binding = ExpandableRowBinding.bind(view)
        val orderName = binding.descriptionText
        val orderDate = binding.titleText
        val orderNumber = binding.subtitleText
        val reorderButton: Button = binding.submitButton
        val pointsEarned = binding.priceText
        val itemSeparator = binding.divider
        val lastItemDivider = binding.spacer
        init { reorderButton.setOnClickListener(this) }
        override fun onClick(view: View?) {
            when(view) {
                reorderButton -> adapterItem?.let{ notifyReorder(it.transaction)}
            }
        }
    }

    /**
     * A compact order row that writes orderDate and the last nine characters of code directly. It
     * has no hide logic and no reorder-visibility rule.
     */
    private inner class FavoriteOrderItem(val transaction: TransactionModel) : AdapterItem() {
        private val layoutId = LayoutIds.FAVORITE_TRANSACTION
        override val layoutRes: Int get() { return layoutId }
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = (holder as FavoriteOrderViewHolder)
            viewHolder.orderName.setContent(transaction.products)
            viewHolder.orderDate.text = transaction.orderDate
            viewHolder.orderNumber.text = transaction.code.takeLast(9)
        }
        override fun createViewHolder(view: View): FavoriteOrderViewHolder { return FavoriteOrderViewHolder(view) }
    }

    private inner class FavoriteOrderViewHolder(view: View) : ItemViewHolder<FavoriteOrderItem>(view), View.OnClickListener {
        val binding = ExpandableDetailBinding3.bind(view)
        val orderName = binding.expandableText
        val orderDate = binding.subtitleText
        val orderNumber = binding.dateText
        val reorderButton: Button = binding.ctaButton
        init { reorderButton.setOnClickListener(this) }
        override fun onClick(view: View?) {
            when(view) {
                reorderButton -> adapterItem?.let{ notifyReorder(it.transaction)}
            }
        }
    }

    /**
     * Row for every transaction whose type is not ONLINE_ORDER. position is the same limit value
     * used by TransactionItem.
     */
    private inner class LoyaltyItem(val transaction: TransactionModel, val position: Int) : AdapterItem() {
        private val layoutId = LayoutIds.LOYALTY_TRANSACTION
        override val layoutRes: Int get() { return layoutId }
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = (holder as LoyaltyViewHolder)
            // INSTORE_PURCHASE gets the in-store title, and every other type falls back to the
            // online-purchase title.
            viewHolder.title.text = when(transaction.transactionType) {
                PurchaseType.INSTORE_PURCHASE -> getHostContext().getString(Strings.RC_INSTORE_PURCHASE)
                else -> getHostContext().getString(Strings.RC_ONLINE_PURCHASE)
            }
            viewHolder.date.setTextOrHide(transaction.orderDate)
            viewHolder.pointsEarned.setTextOrHide(transaction.pointsEarned?.let { getHostContext().resources.getQuantityString(PluralIds.RC_POINTS_EARNED, it, it) })
            // Only types other than INSTORE_PURCHASE show an amount, formatted through
            // TextFormatters.formatPrice. In-store rows hide it.
            if(transaction.transactionType!=PurchaseType.INSTORE_PURCHASE) {
                viewHolder.amount.visibility = VISIBLE
                viewHolder.amount.setTextOrHide(TextFormatters.formatPrice(transaction.amount))
            } else {
                viewHolder.amount.visibility = GONE
            }
            // Same limit-versus-position divider rule as in TransactionItem.
            viewHolder.bottomDivider.visibility = if (position != viewHolder.adapterPosition) VISIBLE else GONE
            viewHolder.lastItemDivider.visibility = if (position == viewHolder.adapterPosition) VISIBLE else GONE
        }
        override fun createViewHolder(view: View): LoyaltyViewHolder { return LoyaltyViewHolder(view) }
    }

    private inner class LoyaltyViewHolder(view: View) : ItemViewHolder<LoyaltyItem>(view) {
        val binding = BaseTextBinding.bind(view)
        val title = binding.captionView
        val date = binding.subtitleView
        val pointsEarned = binding.valueView
        val amount = binding.titleView
        val bottomDivider = binding.dividerView
        val lastItemDivider = binding.guideView
    }

    private inner class ViewAllItem : AdapterItem() {
        private val layoutId = LayoutIds.VIEW_ALL
        override val layoutRes: Int get() { return layoutId }
        /**
         * Binding fires onViewAllClick. It runs whenever RecyclerView binds this row, for example
         * after notifyDataSetChanged or when the row scrolls back into view. ViewAllViewHolder
         * adds no click handling.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) { listener?.onViewAllClick() }
        override fun createViewHolder(view: View): ViewAllViewHolder { return ViewAllViewHolder(view) }
    }

    private inner class ViewAllViewHolder(view: View) : ItemViewHolder<ViewAllItem>(view)

    private inner class EmptyTransactionsItem : AdapterItem() {
        private val layoutId = LayoutIds.EMPTY_TRANSACTION
        override val layoutRes: Int get() { return layoutId }
        /**
         * Only the holder type is checked here. The row has no data to bind.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) { holder as EmptyTransactionsViewHolder }
        override fun createViewHolder(view: View): EmptyTransactionsViewHolder { return EmptyTransactionsViewHolder(view) }
    }

    /**
     * Taps on the start-order button reach the listener through notifyStartOrder, and only after
     * an item is attached.
     */
    private inner class EmptyTransactionsViewHolder(view: View) : ItemViewHolder<EmptyTransactionsItem>(view), View.OnClickListener {
        val binding = ButtonPanelBinding.bind(view)
        val startOrderButton = binding.button
        init { startOrderButton.setOnClickListener(this) }
        override fun onClick(view: View?) {
            when(view) {
                startOrderButton -> adapterItem?.let{ notifyStartOrder()}
            }
        }
    }

    /**
     * A null or empty list yields only the empty-state row. Otherwise the heading comes first,
     * then one row per transaction in input order.
     */
    fun setTransactions(transactions: List<TransactionModel>?, limit: Int) {
        val items = ArrayList<AdapterItem>()
        if(!transactions.isNullOrEmpty()) {
            // The plural form is chosen by transactions.size. No format arguments are passed.
            val heading = context.resources.getQuantityString(PluralIds.RC_ORDERS_HEADING, transactions.size)
            items.add(HeadingItem(heading))
            transactions.forEach {
                items.add(
                    if (it.transactionType == PurchaseType.ONLINE_ORDER) TransactionItem(it, limit) else LoyaltyItem(
                        it,
                        limit
                    )
                )
            }
            // items.size counts the heading, so n transactions give n + 1. For example, with limit
            // 5, three transactions give 4 < 5 and add view-all, but four transactions give 5 and
            // add none.
            if (items.size < limit) {
                items.add(ViewAllItem())
            }
        } else {
            items.add(EmptyTransactionsItem())
        }
        this.items = items
        // A full refresh rebinds every row, which also fires onViewAllClick again when the
        // view-all row is present.
        notifyDataSetChanged()
    }

    /**
     * Shared by both reorder buttons. It forwards the bound transaction unchanged.
     */
    private fun notifyReorder(transaction: TransactionModel) {
        listener?.onReorderClick(transaction)
    }

    private fun notifyStartOrder(){
        listener?.onStartOrderClick()
    }

}
