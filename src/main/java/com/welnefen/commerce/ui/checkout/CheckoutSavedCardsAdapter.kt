/*
 * Turns saved cards and the current payment selection into RecyclerView rows: one row per saved
 * card, sometimes followed by an "add card" row. setData rebuilds the whole row list, diffs it
 * against the adapter's current items, swaps the new list in and then dispatches the changes. Each
 * row type pairs an AdapterItem, which binds data, with a view holder that forwards taps to
 * addCardListener or cardSelectionListener. A card counts as selected when a selected method is a
 * saved card with the same token subscriptionId.
 */
package com.welnefen.commerce.ui.checkout

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.util.TextAppearanceCompat

class CheckoutSavedCardsAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Builds rows in the order of savedCards, marking each one selected by matching subscriptionId
     * against the selected methods; several cards can be marked if several match.
     */
    private fun buildItemList(
        savedCards: List<SavedCardPaymentMethod>,
        selectedPaymentMethods: List<OnlinePaymentMethod>
    ): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        var hasSelectedSavedCard = false
        savedCards.forEach { card ->
            val isSelected =
                selectedPaymentMethods.any { (it as? SavedCardPaymentMethod)?.token?.subscriptionId == card.token?.subscriptionId }
            hasSelectedSavedCard = hasSelectedSavedCard || isSelected
            items.add(PaymentMethodItem(card, isSelected))
        }
        // The add-card row follows when a saved card is selected or an UnselectedCardPaymentMethod
        // is in the selection. For example, two cards with an empty selection give two rows and no
        // add-card row, and the second row's divider is hidden.
        if (hasSelectedSavedCard || selectedPaymentMethods.firstOrNull { it is UnselectedCardPaymentMethod } != null) {
            items.add(AddCardItem())
        } else {
            // Only card rows exist at this point, so the last row is a PaymentMethodItem unless
            // there are no cards; an empty list is left unchanged.
            items.lastOrNull()?.let { (it as? PaymentMethodItem)?.showDivider = false }
        }
        return items
    }

    /**
     * Compares rows by subscriptionId rather than by object identity, because every call to
     * buildItemList creates new item instances.
     */
    private fun calculateDiff(
        before: List<AdapterItem>,
        after: List<AdapterItem>
    ): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = before.size

            override fun getNewListSize(): Int = after.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = before[oldItemPosition]
                val newItem = after[newItemPosition]
                when (oldItem) {
                    is PaymentMethodItem -> {
                        if (newItem is PaymentMethodItem) {
                            // showDivider is part of identity, so a row whose divider flips counts
                            // as removed and re-inserted rather than changed.
                            return oldItem.savedPaymentMethod.token?.subscriptionId == newItem.savedPaymentMethod.token?.subscriptionId && oldItem.showDivider == newItem.showDivider
                        }
                    }
                    is AddCardItem -> return newItem is AddCardItem
                }
                // Rows of different kinds are never the same item.
                return false
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = before[oldItemPosition]
                val newItem = after[newItemPosition]
                when (oldItem) {
                    is PaymentMethodItem -> {
                        if (newItem is PaymentMethodItem) {
                            // Selection and expiry are compared because bindViewHolder renders
                            // them; network, lastDigits and expiration text are not compared.
                            return oldItem.savedPaymentMethod.token?.subscriptionId == newItem.savedPaymentMethod.token?.subscriptionId &&
                                    oldItem.isSelected == newItem.isSelected &&
                                    oldItem.savedPaymentMethod.expired == newItem.savedPaymentMethod.expired &&
                                    oldItem.showDivider == newItem.showDivider
                        }
                    }
                    is AddCardItem -> return true
                }
                return false

            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A non-null payload lets the existing view be re-used
                return true
            }
        })

    /**
     * Set a callback to be invoked if the Add Card cell is selected
     */
    var addCardListener: (() -> Unit)? = null

    /**
     * Set a callback to be invoked if a card is selected (PaymentMethodItem) is clicked
     */
    var cardSelectionListener: ((card: SavedCardPaymentMethod) -> Unit)? = null

    /**
     * Its content comes entirely from the layout; binding only checks the holder type.
     */
    private inner class AddCardItem : AdapterItem() {

        override val layoutRes: Int = R.layout.payment_add_card_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as AddCardItemViewHolder
        }

        override fun createViewHolder(view: View): AddCardItemViewHolder = AddCardItemViewHolder(view)
    }

    private inner class AddCardItemViewHolder(view: View) : ItemViewHolder<AddCardItem>(view),
        View.OnClickListener {

        val addCardContainer: View = view

        init {
            addCardContainer.setOnClickListener(this)
        }


        /**
         * Fires the callback only while the holder has an item bound.
         */
        override fun onClick(v: View?) {
            if (v == addCardContainer) {
                adapterItem?.let {
                    addCardListener?.invoke()
                }
            }
        }

    }

    /**
     * showDivider is mutable because buildItemList clears it on the last row after the row is
     * built.
     */
    private inner class PaymentMethodItem(
        val savedPaymentMethod: SavedCardPaymentMethod,
        val isSelected: Boolean
    ) : AdapterItem() {

        override val layoutRes: Int = R.layout.payment_card_item_non_editable
        var showDivider = true
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as PaymentMethodViewHolder
            val isExpired = savedPaymentMethod.expired
            holder.creditCardLogo.setImageDrawable(
                getCardImageDrawable(
                    savedPaymentMethod.network
                )
            )
            holder.creditCardNumber.text =
                context.getString(R.string.encrypted_card_number, savedPaymentMethod.lastDigits)

            // Disabling the container shows expired cards as unavailable, and a disabled view does
            // not deliver taps to its click listener.
            holder.creditCardContainer.isEnabled = !isExpired

            holder.creditCardContainer.isSelected = isSelected
            holder.creditCardChecked.visibility = if (isSelected) View.VISIBLE else View.GONE

            // An expired card's whole expiry string gets the error text appearance and italics; a
            // valid card's string is plain.
            holder.creditCardExpiry.text = if (isExpired) {
                SpannableStringBuilder(
                    context.getString(
                        R.string.card_expired,
                        savedPaymentMethod.expiration
                    )
                ).apply {
                    TextAppearanceCompat.setSpan(
                        context,
                        this,
                        R.style.TextAppearance_Hometown_Chalk_Regular14_Error,
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.ITALIC), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                context.getString(R.string.card_expiry_month_year, savedPaymentMethod.expiration)
            }

            holder.bottomDivider.apply {
                visibility = if (showDivider) View.VISIBLE else View.GONE
            }


        }

        override fun createViewHolder(view: View): PaymentMethodViewHolder = PaymentMethodViewHolder(view)
    }

    /**
     * Looks up the child views once when the holder is created, and handles taps on the whole row.
     */
    private inner class PaymentMethodViewHolder(view: View) :
        ItemViewHolder<PaymentMethodItem>(view),
        View.OnClickListener {
        val creditCardLogo: ImageView = view.findViewById(R.id.credit_card_logo)
        val creditCardNumber: TextView = view.findViewById(R.id.credit_card_number)
        val creditCardExpiry: TextView = view.findViewById(R.id.credit_card_expiry)
        val creditCardChecked: ImageView = view.findViewById(R.id.checkSelectedIndicator)
        val bottomDivider: View = view.findViewById(R.id.bottom_divider)
        val creditCardContainer: View = view

        init {
            creditCardContainer.setOnClickListener(this)
        }


        /**
         * Passes the bound card to cardSelectionListener. This adapter does not change the
         * selection itself; it only changes when setData is called again.
         */
        override fun onClick(v: View?) {
            if (v == creditCardContainer) {
                adapterItem?.let { item ->
                    cardSelectionListener?.invoke(item.savedPaymentMethod)
                }

            }
        }


    }

    /**
     * Returns a state-list drawable for the card network. OTHER and a null network fall back to
     * the Visa logo. A null theme is passed.
     */
    private fun getCardImageDrawable(cardType: CardNetwork?): Drawable? =
        ResourcesCompat.getDrawable(
            context.resources, when (cardType) {
                CardNetwork.VISA -> R.drawable.ic_cc_logo_visa_selector
                CardNetwork.MASTER_CARD -> R.drawable.ic_cc_logo_mc_selector
                CardNetwork.AMERICAN_EXPRESS -> R.drawable.ic_cc_logo_amex_selector
                CardNetwork.DISCOVER -> R.drawable.ic_cc_logo_disc_selector
                CardNetwork.DINERS_CLUB -> R.drawable.ic_cc_logo_dc_selector
                CardNetwork.JCB -> R.drawable.ic_cc_logo_jcb_selector
                CardNetwork.OTHER, null -> R.drawable.ic_cc_logo_visa_selector
            }, null
        )

    /**
     * Public entry point. Call it with the complete current data each time, because the row list
     * is rebuilt from scratch.
     */
    fun setData(
        savedCards: List<SavedCardPaymentMethod>,
        selectedPaymentMethods: List<OnlinePaymentMethod>
    ) {
        buildAndNotify(savedCards, selectedPaymentMethods)
    }

    /**
     * Order matters here. The diff must be taken against the old items before they are replaced.
     * The new list must be assigned before dispatching, because the notify calls make RecyclerView
     * read the adapter's new contents.
     */
    private fun buildAndNotify(
        savedCards: List<SavedCardPaymentMethod>,
        selectedPaymentMethods: List<OnlinePaymentMethod>
    ) {
        val newItems = buildItemList(savedCards, selectedPaymentMethods)
        // DiffUtil.calculateDiff runs synchronously on the calling thread.
        val diff = calculateDiff(items, newItems)
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

}
