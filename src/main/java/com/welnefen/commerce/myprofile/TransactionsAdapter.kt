/*
 * Builds and renders a paged purchase-history list in a RecyclerView. setData turns transactions
 * into row items: an empty-state row when there are none, otherwise a heading, one row per
 * transaction chosen by its type, and a trailing loading row while fewer than totalCount are
 * loaded. Each item class supplies its layout, creates its holder and binds its data, while
 * holders send button clicks through the adapter's private helpers to interactionListener. Binding
 * the loading row asks the listener for more, and a later setData call with the longer list
 * replaces every row.
 */
package com.welnefen.commerce.myprofile

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.model3.TransactionModel
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setTextOrHide
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.ui.view.ExpandableTextView

class TransactionsAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    /**
     * Callbacks for the host: onReOrderClick receives the tapped row's transaction,
     * onStartOrderClick comes from the empty-state button, and onLoadMore comes from binding the
     * loading row.
     */
    interface OnReOrderInteractionListener {
        fun onReOrderClick(transaction: TransactionModel)
        fun onStartOrderClick()
        fun onLoadMore()
    }

    /**
     * These private helpers let the inner holders reach the listener; with no listener set, each
     * click does nothing.
     */
    private fun onReorderClicked(transaction: TransactionModel) {
        interactionListener?.onReOrderClick(transaction)
    }

    private fun onStartOrderClicked() {
        interactionListener?.onStartOrderClick()
    }

    /**
     * The listener is read at click and bind time and is not captured by items, so one set after
     * setData still takes effect.
     */
    var interactionListener: OnReOrderInteractionListener? = null

    /**
     * totalCount is the expected overall number of transactions; it decides both whether a loading
     * row is added and which row draws the closing divider. A null list and an empty list are
     * treated alike.
     */
    fun setData(
        transactions: List<TransactionModel>?,
        totalCount: Int
    ) {
        val adapterItems = mutableListOf<AdapterItem>()

        if (transactions.isNullOrEmpty()) {
            adapterItems.add(EmptyTransactionsItem())
        } else {
            // The plural form follows how many transactions are loaded so far, not totalCount, so
            // with 1 of 20 loaded the "one" quantity form is used.
            val transactionsHeading = context.resources.getQuantityString(
                R.plurals.recent_transactions,
                transactions.size
            )
            adapterItems.add(RecentTransactionsHeader(transactionsHeading))

            // Only ONLINE_ORDER gets the reorder row; every other type, in-store included, becomes
            // a LoyaltyItem.
            transactions.forEach { transactionModel ->
                if (transactionModel.transactionType == TransactionType.ONLINE_ORDER) {
                    adapterItems.add(TransactionItem(transactionModel, totalCount))
                } else {
                    adapterItems.add(LoyaltyItem(transactionModel, totalCount))
                }
            }
            //For pagination - show loading dots if the list is not complete yet
            if (transactions.size < totalCount) {
                // For example, 10 loaded of 25 appends this row, while 25 of 25 does not.
                adapterItems.add(LoadingStateItem())
            }
        }
        // The whole list is replaced and fully refreshed without diffing, so every row rebinds and
        // its position-based dividers are recomputed.
        items = adapterItems
        notifyDataSetChanged()
    }

    /**
     * Row for a favourite order with a reorder button; the date is assigned directly instead of
     * through setTextOrHide, and the order number keeps only the first nine characters of code.
     */
    private inner class FavoriteOrderItem(val transaction: TransactionModel) : AdapterItem() {

        override val layoutRes: Int = R.layout.order_history_favorite_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as FavoriteOrderViewHolder
            viewHolder.orderName.setContent(transaction.products)
            viewHolder.orderDate.text = transaction.orderDate
            viewHolder.orderNumber.text = transaction.code.take(9)
        }

        override fun createViewHolder(view: View): FavoriteOrderViewHolder =
            FavoriteOrderViewHolder(view)
    }

    /**
     * Views are looked up once when the holder is built; the button is fetched as a CtaButton and
     * kept as a Button.
     */
    private inner class FavoriteOrderViewHolder(view: View) :
        ItemViewHolder<TransactionsAdapter.FavoriteOrderItem>(view),
        View.OnClickListener {

        val orderName: ExpandableTextView = view.findViewById(R.id.order_name)
        val orderDate: TextView = view.findViewById(R.id.order_date_text)
        val orderNumber: TextView = view.findViewById(R.id.order_number_text)
        val reOrderBtn: Button = view.findViewById<CtaButton>(R.id.fav_reorder_btn)

        init {
            reOrderBtn.setOnClickListener(this)
        }

        /**
         * The clicked view is compared against reOrderBtn, and the click is dropped while
         * adapterItem is null.
         */
        override fun onClick(view: View?) {
            when (view) {
                reOrderBtn ->
                    adapterItem?.let { onReorderClicked(it.transaction) }
            }
        }
    }

    /**
     * Each item carries totalCount so that it can decide on its own divider at bind time.
     */
    private inner class TransactionItem(
        val transaction: TransactionModel,
        val totalCount: Int
    ) : AdapterItem() {

        override val layoutRes: Int = R.layout.transaction_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as TransactionsViewHolder

            viewHolder.orderName.setContent(transaction.products)
            viewHolder.orderDate.setTextOrHide(transaction.orderDate)
            // take(9) keeps at most nine characters, and a shorter code is kept whole before being
            // placed into the string resource.
            viewHolder.orderNumber.text = context.getString(
                R.string.transaction_order_number, transaction.code.take(9)
            )
            // A null pointsEarned hands null to setTextOrHide; otherwise the count both selects
            // the plural form and fills the placeholder.
            viewHolder.pointsEarned.setTextOrHide(
                transaction.pointsEarned?.let {
                    context.resources.getQuantityString(R.plurals.points_earned, it, it)
                }
            )

            // The header sits at position 0, so once everything is loaded the last transaction is
            // at position totalCount. With totalCount 3, rows 1 and 2 show the separator, and row
            // 3 shows lastItemDivider instead. Exactly one of the two views is visible on any row.
            viewHolder.itemSeparator.visibility =
                if (totalCount != viewHolder.adapterPosition)
                    View.VISIBLE else View.GONE
            viewHolder.lastItemDivider.visibility =
                if (totalCount == viewHolder.adapterPosition)
                    View.VISIBLE
                else
                    View.GONE
        }

        override fun createViewHolder(view: View): TransactionsViewHolder =
            TransactionsViewHolder(view)

    }

    /**
     * Holder for online-order rows; its click handling mirrors the favourite holder, passing the
     * bound transaction on for reordering.
     */
    private inner class TransactionsViewHolder(
        view: View
    ) : ItemViewHolder<TransactionItem>(view),
        View.OnClickListener {

        val orderName: ExpandableTextView = view.findViewById(R.id.order_name)
        val orderDate: TextView = view.findViewById(R.id.order_date_text)
        val orderNumber: TextView = view.findViewById(R.id.order_number_text)
        val reOrderBtn: Button = view.findViewById(R.id.reorder_btn)
        val pointsEarned: TextView = view.findViewById(R.id.points_earned_text)
        val itemSeparator: View = view.findViewById(R.id.item_separator)
        val lastItemDivider: View = view.findViewById(R.id.last_item_divider)

        init {
            reOrderBtn.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view) {
                reOrderBtn -> {
                    adapterItem?.let { onReorderClicked(it.transaction) }
                }
            }
        }
    }

    /**
     * Heading row that holds the already-resolved plural text from setData.
     */
    private inner class RecentTransactionsHeader(val headingStr: String) : AdapterItem() {

        override val layoutRes: Int = R.layout.recent_transaction_list_item_heading

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as RecentTransactionsHeaderViewHolder
            viewHolder.heading.text = headingStr
        }

        override fun createViewHolder(view: View): RecentTransactionsHeaderViewHolder =
            RecentTransactionsHeaderViewHolder(view)
    }


    /**
     * This holder extends the plain ViewHolder, not ItemViewHolder, so it has no adapterItem and
     * no click handling.
     */
    private inner class RecentTransactionsHeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val heading: TextView = view.findViewById(R.id.recent_transaction_heading)
    }

    private inner class EmptyTransactionsItem : AdapterItem() {
        override val layoutRes: Int = R.layout.transactions_empty_state

        /**
         * There is nothing to bind; the cast only checks that the holder has the expected type.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as EmptyTransactionsViewHolder
        }

        override fun createViewHolder(view: View): EmptyTransactionsViewHolder =
            EmptyTransactionsViewHolder(view)
    }

    private inner class EmptyTransactionsViewHolder(view: View) :
        ItemViewHolder<EmptyTransactionsItem>(view),
        View.OnClickListener {

        val startOrderBtn: Button = view.findViewById(R.id.start_order_btn)

        init {
            startOrderBtn.setOnClickListener(this)
        }

        /**
         * The start-order click still requires adapterItem to be non-null, even though the empty
         * item carries no data.
         */
        override fun onClick(view: View?) {
            when (view) {
                startOrderBtn ->
                    adapterItem?.let { onStartOrderClicked() }
            }
        }
    }

    private inner class LoadingStateItem : AdapterItem() {

        override val layoutRes: Int = R.layout.load_more

        /**
         * Binding is the page trigger. Each time RecyclerView binds this row, for example when it
         * scrolls back into view, onLoadMore fires again, so repeated calls can reach the listener
         * before new data arrives.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            interactionListener?.onLoadMore()
        }

        override fun createViewHolder(view: View): LoadingStateViewHolder =
            LoadingStateViewHolder(view)
    }

    /**
     * This holder holds no views of its own; the row only displays its layout.
     */
    private inner class LoadingStateViewHolder(view: View) :
        ItemViewHolder<LoadingStateItem>(view)

    /**
     * Row for every non-online transaction, which shows a title, date, points, an optional amount
     * and the same position-based dividers as TransactionItem.
     */
    private inner class LoyaltyItem(
        val transaction: TransactionModel,
        val totalCount: Int
    ) : AdapterItem() {

        override val layoutRes: Int = R.layout.transactions_loyalty_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as LoyaltyPurchaseViewHolder

            // Any type other than INSTORE_PURCHASE that reaches this row gets the fuel title.
            viewHolder.loyaltyPurchaseTitle.text =
                when (transaction.transactionType) {
                    TransactionType.INSTORE_PURCHASE -> context.getString(R.string.instore_purchase_title)
                    else -> context.getString(R.string.fuel_purchase_title)
                }
            viewHolder.loyaltyPurchaseDate.setTextOrHide(transaction.orderDate)
            viewHolder.loyaltyPurchasePointsEarned.setTextOrHide(
                transaction.pointsEarned?.let {
                    context.resources.getQuantityString(R.plurals.points_earned, it, it)
                }
            )
            //showing amount for everything except in-store purchases
            if (transaction.transactionType != TransactionType.INSTORE_PURCHASE) {
                // Visibility is restored first because a recycled holder may still be hidden from
                // an earlier in-store row.
                viewHolder.loyaltyPurchaseAmount.visibility = View.VISIBLE
                viewHolder.loyaltyPurchaseAmount.setTextOrHide(TextFormatters.formatDollarAmount(transaction.amount))
            } else {
                viewHolder.loyaltyPurchaseAmount.visibility = View.GONE
            }
            // This uses the same position rule as TransactionItem; online and loyalty rows share
            // one position count after the header, so the last loaded row at position totalCount
            // gets the closing divider whatever its type.
            viewHolder.bottomDivider.visibility =
                if (totalCount != viewHolder.adapterPosition)
                    View.VISIBLE else View.GONE
            viewHolder.lastItemDivider.visibility =
                if (totalCount == viewHolder.adapterPosition)
                    View.VISIBLE
                else
                    View.GONE
        }

        override fun createViewHolder(view: View): LoyaltyPurchaseViewHolder =
            LoyaltyPurchaseViewHolder(view)
    }

    /**
     * Field names differ from TransactionsViewHolder because this holder binds the loyalty
     * layout's own view ids.
     */
    private inner class LoyaltyPurchaseViewHolder(
        view: View
    ) : ItemViewHolder<LoyaltyItem>(view) {

        val loyaltyPurchaseTitle: TextView = view.findViewById(R.id.loyalty_purchase_title)
        val loyaltyPurchaseDate: TextView = view.findViewById(R.id.loyalty_purchase_date)
        val loyaltyPurchasePointsEarned: TextView =
            view.findViewById(R.id.loyalty_purchase_points_earned)
        val loyaltyPurchaseAmount: TextView = view.findViewById(R.id.loyalty_purchase_amount)
        val bottomDivider: View = view.findViewById(R.id.bottom_loyalty_purchase_divider)
        val lastItemDivider: View = view.findViewById(R.id.last_item_loyalty_purchase_divider)
    }
}
