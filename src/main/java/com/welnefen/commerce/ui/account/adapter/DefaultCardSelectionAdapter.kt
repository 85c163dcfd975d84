/*
 * Shows the customer's unexpired payment cards as rows the user can select, and reports the chosen
 * card through selectionListener. setPaymentMethods rebuilds the rows, diffs them against the
 * current items by card id and dispatches the changes. Before any click, the highlighted row comes
 * from the default flags. After the first click switches selectionMode on, it comes from
 * selectedPosition. Binding a highlighted row also invokes the listener, so the listener can fire
 * during scrolling or rebinding as well as on a click.
 */
package com.welnefen.commerce.ui.account.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.ConstraintCardBinding2
import com.welnefen.commerce.ui.account.model.DefaultCardSelectionModel
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.CardNetworkUtils

class DefaultCardSelectionAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    /* ----------------------------------------------------------------------------- */
    /*  State                                                                         */
    /* ----------------------------------------------------------------------------- */
    var selectionMode: Boolean = false
    /**
     * Stays at NO_POSITION (-1) until a row is clicked. bindViewHolder compares it with
     * adapterPosition, so it holds a list position, not a card id.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Receives the card id and that row's own default flag. It is invoked both when a highlighted
     * row is bound and when a row is clicked.
     */
    var selectionListener: ((DefaultCardSelectionModel) -> Unit)? = null

    /* ----------------------------------------------------------------------------- */
    /*  Public API                                                                    */
    /* ----------------------------------------------------------------------------- */
    fun setPaymentMethods(paymentMethodList: List<PaymentCardModel>) =
        updateCardList(paymentMethodList)

    /* ----------------------------------------------------------------------------- */
    /*  Internal helpers                                                              */
    /* ----------------------------------------------------------------------------- */
    private fun updateCardList(list: List<PaymentCardModel>) {
        val newItems = buildCardItems(list)
        // The diff must be computed against the old items before items is replaced. Dispatching
        // only after the assignment means the adapter already reads the new list when the change
        // callbacks arrive.
        val diff     = computeDiff(items, newItems)

        items        = newItems
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Expired cards get no row. Each active card becomes one row with its own default flag plus
     * the shared hadDefault flag. Example: [A expired and default, B active, C active] gives rows
     * B and C, both with fallbackDefault true.
     */
    private fun buildCardItems(
        paymentMethods: List<PaymentCardModel>
    ): List<AdapterItem> {

        val newItems = mutableListOf<AdapterItem>()

        // split expired & active
        val expiredCards = paymentMethods.filter { it.expired }
        // true when any expired card held the default flag
        var hadDefault   = false
        // An empty expired list leaves this false. For example, expired defaults [true, false]
        // give true.
        expiredCards.forEach { if (it.defaultPayment) hadDefault = true }

        val activeCards = paymentMethods.filterNot { it.expired }
        activeCards.forEach { card ->
            newItems += SavedCardItem(card, card.defaultPayment, hadDefault)
        }
        return newItems
    }

    private fun computeDiff(
        oldList: List<AdapterItem>,
        newList: List<AdapterItem>
    ): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
                val o = oldList[oldPos]; val n = newList[newPos]
                // Rows count as the same item only when both are SavedCardItem and their card ids
                // are equal.
                return o is SavedCardItem && n is SavedCardItem && o.card.id == n.card.id
            }
            // Never treating contents as equal makes every matched row count as changed, so every
            // kept row is rebound after each update.
            override fun areContentsTheSame(oldPos: Int, newPos: Int) = false
            // A non-null payload marks the change as partial, so the existing view holder is
            // rebound instead of being swapped for a new one.
            override fun getChangePayload(oldPos: Int, newPos: Int) = true
        })

    /**
     * Shows only the last four characters, passed into the masked format string. Example:
     * "4111111111111111" passes "1111". A number of four characters or fewer leaves the subtitle
     * text untouched.
     */
    private fun showMaskedNumber(vh: CardViewHolder, cardNumber: String) {
        if (cardNumber.length > 4) {
            vh.binding.subtitleText.text = context.getString(
                AppResources.StringRes.MASKED_CARD_NUMBER,
                cardNumber.substring(cardNumber.length - 4, cardNumber.length)
            )
        }
    }

    /* ----------------------------------------------------------------------------- */
    /*  Items / ViewHolders                                                           */
    /* ----------------------------------------------------------------------------- */
    private inner class SavedCardItem(
        val card: PaymentCardModel,
        val defaultPayment: Boolean,
        val fallbackDefault: Boolean
    ): AdapterItem() {
        override val layoutRes = AppResources.LayoutIds.constraint_card_2

        @SuppressLint("NotifyDataSetChanged")
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The holder always comes from createViewHolder below, so the cast to CardViewHolder
            // matches this item's layout.
            val viewHolder = holder as CardViewHolder
            val number = card.cardNumber

            // The expired-card suggestion is hidden on every row, because expired cards never get
            // a row.
            viewHolder.binding.tvExpiredCardSuggestion.visibility = View.GONE

            // This block only decides the highlight before any click. In selection mode it falls
            // through to UNSELECTED, and the block at the end of the method then overrides it.
            if (defaultPayment && !selectionMode) {
                viewHolder.binding.root.setBackgroundColor(
                    appResources.getColor(AppResources.ColorRes.SELECTED, null)
                )
                // This call runs on every bind of the default row, not only once.
                selectionListener?.invoke(DefaultCardSelectionModel(card.id, defaultPayment))
            } else if (fallbackDefault && !selectionMode) {
                // the default card has expired, so the first card is shown as selected
                if (viewHolder.adapterPosition == 0) {
                    viewHolder.binding.root.setBackgroundColor(
                        appResources.getColor(AppResources.ColorRes.SELECTED, null)
                    )
                    // In this branch defaultPayment is always false, because a true value would
                    // have taken the first branch. So the listener learns the card id with the
                    // flag false.
                    selectionListener?.invoke(DefaultCardSelectionModel(card.id, defaultPayment))
                } else {
                    viewHolder.binding.root.setBackgroundColor(
                        appResources.getColor(AppResources.ColorRes.UNSELECTED, null)
                    )
                }
            } else {
                viewHolder.binding.root.setBackgroundColor(
                    appResources.getColor(AppResources.ColorRes.UNSELECTED, null)
                )
            }

            showMaskedNumber(viewHolder, number)
            viewHolder.binding.iconView.apply {
                // A null network passes null to setImageDrawable, which clears any icon left by a
                // recycled view.
                setImageDrawable(card.cardNetwork?.let {
                        CardNetworkUtils.getCardIcon(it, this@DefaultCardSelectionAdapter.context)
                    }
                )
                contentDescription = card.cardNetwork.toString()
            }

            viewHolder.binding.titleText.text =
                context.getString(AppResources.StringRes.CARD_EXPIRATION, card.expiration)
            viewHolder.binding.actionButton.visibility = View.GONE
            // The click listener is set again on each bind, replacing the old one, so a recycled
            // view always reports the item it currently shows.
            viewHolder.itemView.setOnClickListener { onCardClicked(viewHolder, this, it) }

            // This runs last, so in selection mode the background depends only on
            // selectedPosition. Example: after the row at position 2 is clicked, only position 2
            // is SELECTED.
            if (selectionMode && viewHolder.adapterPosition == selectedPosition) {
                viewHolder.binding.root.setBackgroundColor(
                    appResources.getColor(AppResources.ColorRes.SELECTED, null)
                )
            } else if (selectionMode) {
                viewHolder.binding.root.setBackgroundColor(
                    appResources.getColor(AppResources.ColorRes.UNSELECTED, null)
                )
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun onCardClicked(
            viewHolder: CardViewHolder,
            item: SavedCardItem,
            view: View
        ) {
            // Nothing in this class sets selectionMode back to false. After the first click, the
            // default flags no longer affect the highlight.
            selectionMode = true
            selectedPosition = viewHolder.adapterPosition
            // Every row has to be rebound, because both the newly selected row and the previously
            // highlighted row change their background.
            notifyDataSetChanged()

            selectionListener?.invoke(DefaultCardSelectionModel(item.card.id, item.defaultPayment))
        }

        /**
         * Pairs this item's layout with a CardViewHolder, which the cast in bindViewHolder relies
         * on.
         */
        override fun createViewHolder(view: View) = CardViewHolder(view)
    }

    private inner class CardViewHolder(view: View) : ItemViewHolder<SavedCardItem>(view) {
        val binding = ConstraintCardBinding2.bind(view)
    }
}
