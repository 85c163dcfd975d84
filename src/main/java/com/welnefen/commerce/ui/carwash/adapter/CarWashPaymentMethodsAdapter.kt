/*
 * Shows a list of saved payment cards for car wash payment, followed by an add-card row and a
 * footer, and reports card choices to listener callbacks. setPaymentCards builds fresh
 * AdapterItems from the cards, diffs them against the current items with DiffUtil, swaps the list
 * and dispatches the changes. Each item type creates and binds its own view holder. Card rows read
 * the adapter's subscriptionMode field while binding. Clicking a card row sets that field to true,
 * which changes how later binds choose each row's selected look.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.IconLabelBinding2
import com.welnefen.commerce.databinding.ImageTextCardBinding
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import com.welnefen.commerce.ui.account.model.SubscriptionMethodSelectionModel
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.util.CardNetworkUtils

class CarWashPaymentMethodsAdapter(val context : Context) : HeterogeneousAdapter(context) {
    /**
     * Read by card rows at bind time. setPaymentCards does not assign it; only a card row click
     * sets it, to true, and it then stays true for later binds.
     */
    var subscriptionMode : Boolean = false
    /**
     * Written with the holder's binding position whenever a row binds as selected or is clicked;
     * it stays NO_POSITION until then.
     */
    var selectedPosition : Int = RecyclerView.NO_POSITION
    /**
     * Called with the card id and its subscribed flag both from row clicks and from binding a row
     * that renders as selected, so it may fire again each time such a row is rebound.
     */
    var subscriptionSelectedListener: ((SubscriptionMethodSelectionModel) -> Unit)? = null
    var cardSelectedListener: ((PaymentCardModel) -> Unit)? = null
    var addCardListener : (() -> Unit)? = null

    /**
     * The subscriptionMode argument only shapes each item's subscribeEnabled flag; it is not
     * stored in the field of the same name.
     */
    fun setPaymentCards(savedCards : List<PaymentCardModel>, subscriptionMode: Boolean){
        renderPaymentCards(savedCards, subscriptionMode)
    }

    private inner class FooterViewHolder(itemView: View) : ItemViewHolder<FooterItem>(itemView) {
        val root = itemView
    }

    private inner class FooterItem : AdapterItem() {
        override val layoutRes: Int = R.layout.payment_methods_footer

        override fun createViewHolder(itemView: View): ItemViewHolder<*> {
            return FooterViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as FooterViewHolder
            viewHolder.root.background = ContextCompat.getDrawable(context, R.drawable.payment_methods_footer_background)

        }
    }

    /**
     * Order matters: the diff must be computed while items still holds the old list, and
     * dispatched only after items is replaced, so the adapter reports sizes and positions of the
     * new list.
     */
    private fun renderPaymentCards(savedCards : List<PaymentCardModel>, subscriptionMode: Boolean) {
        // Map savedCards to AdapterItems
        val newItems = buildItems(savedCards, subscriptionMode)

        // Compute the DiffResult using DiffUtil
        val diffResult = computeDiff(items, newItems)

        // Update the items list
        items = newItems

        // Apply the changes to the adapter
        diffResult.dispatchUpdatesTo(this)
    }

    private fun buildItems(
        savedCards: List<PaymentCardModel>,
        subscriptionMode: Boolean
    ): List<AdapterItem> {
        val newItems = mutableListOf<AdapterItem>()

        // subscribeEnabled is true only when the argument is false and the card is subscribed: a
        // subscribed card with subscriptionMode false gets true, and the same card with
        // subscriptionMode true gets false.
        savedCards.forEach { card ->
            newItems.add(
                PaymentMethodItem(
                    paymentCardModel = card,
                    isSubscribed = card.isCarWashSubscribed,
                    subscribeEnabled = !subscriptionMode && card.isCarWashSubscribed,
                    cardSelected = card.isCardSelectedState,
                )
            )
        }

        // Add the "Add Payment Method" and Footer items
        newItems.add(AddPaymentItem())
        // The list always ends with these two rows, so an empty card list still yields two items.
        newItems.add(FooterItem())

        return newItems
    }

    private fun computeDiff(oldList: List<AdapterItem>, newList: List<AdapterItem>): DiffUtil.DiffResult {
        val diffCallback = PaymentMethodDiffCallback(oldList, newList)
        return DiffUtil.calculateDiff(diffCallback)
    }

    /**
     * Picks the selected or default row color; only the subscription-mode branch of card binding
     * calls it.
     */
    private fun highlightRow(isSelected: Boolean, root: View) {

        if (isSelected) {
            root.setBackgroundColor(
                appResources.getColor(
                    R.color.payment_row_selected,
                    null
                )
            ) // Selected row color
        } else {
            root.setBackgroundColor(
                appResources.getColor(
                    R.color.payment_row_default,
                    null
                )
            ) // Default row color
        }
    }

    private class PaymentMethodDiffCallback(
        private val oldItems: List<AdapterItem>,
        private val newItems: List<AdapterItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        /**
         * Cards match only when the subscribed flag, the models and the ids all agree, so a
         * changed model is dispatched as a removal plus an insertion rather than an in-place
         * change. Among the other types only AddPaymentItem pairs match; FooterItem pairs fall
         * through to false, so the footer is removed and inserted again on each update.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is PaymentMethodItem && newItem is PaymentMethodItem) {
                oldItem.isSubscribed == newItem.isSubscribed && oldItem.paymentCardModel == newItem.paymentCardModel && oldItem.paymentCardModel.id == newItem.paymentCardModel.id
            } else {
                oldItem is AddPaymentItem && newItem is AddPaymentItem // there can only be one of these
            }
        }

        /**
         * Only reached for pairs areItemsTheSame accepted, and those cards already have equal
         * models, so card pairs return true here.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is PaymentMethodItem && newItem is PaymentMethodItem) {
                oldItem.paymentCardModel == newItem.paymentCardModel
            } else {
                oldItem is AddPaymentItem && newItem is AddPaymentItem // there can only be one of these
            }
        }

        /**
         * A non-null payload for every change lets the default item animator reuse the existing
         * holder for the change instead of a separate one.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean? {
           return true
        }
    }

    /* ViewHolder to display each Payment Card with its info */
    private inner class PaymentCardViewHolder(itemView: View) : ItemViewHolder<PaymentMethodItem>(itemView) {

        // ViewBinding
        val binding = ImageTextCardBinding.bind(itemView)
        val root = itemView
    }

    /* ViewHolder to add new card */
    private inner class AddPaymentViewHolder(itemView: View) : ItemViewHolder<AddPaymentItem>(itemView), View.OnClickListener {


        /**
         * Registers the holder itself as click handler once per holder, because onClick does not
         * depend on which item is bound.
         */
        init {
            // Setup click listener for the item
            itemView.setOnClickListener(this)
        }

        val binding = IconLabelBinding2.bind(itemView)
        val root = itemView
        override fun onClick(v: View?) {
            // Acts only for clicks on the row view and only once an item has been bound to this
            // holder.
            if (v == root) {
                adapterItem?.let {
                    // When item is clicked, notify the listener if it is not null
                    addCardListener?.invoke()
                }
            }
        }
    }

    /* Items for specific ViewHolders */
    inner class PaymentMethodItem(
        val paymentCardModel: PaymentCardModel,
        val isSubscribed: Boolean,
        val subscribeEnabled: Boolean,
        val cardSelected: Boolean
    ) : AdapterItem() {
        /**
         * Read at bind time to show or hide bottomDivider; every item starts with it visible.
         */
        var showDivider = true // Default to show divider

        override val layoutRes: Int = R.layout.car_wash_payment_card_item

        override fun createViewHolder(itemView: View): ItemViewHolder<*> {
            return PaymentCardViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as PaymentCardViewHolder
            val cardId = paymentCardModel.cardNumber
            val model = paymentCardModel

            // Set up the card icon
            val cardIcon = model.cardNetwork?.let {
                // A card with no network yields a null icon, which also clears any icon left on a
                // recycled row.
                CardNetworkUtils.getCardIcon(it, context)
            }
            viewHolder.binding.iconView.setImageDrawable(cardIcon)

            // Set up the subtitle to display the last 4 digits of the card
            if (cardId.length > 4) {
                // Runs only for numbers longer than four characters: "12345678" gives "5678" via
                // substring(4, 8). A shorter number leaves the subtitle as the view last showed
                // it.
                viewHolder.binding.subtitleText.text = context.getString(
                    R.string.card_last_four_digits,
                    cardId.substring(cardId.length - 4, cardId.length)
                )
            }

            viewHolder.binding.iconView.contentDescription =
                "${paymentCardModel.cardNetwork}"

            // Set row background based on selected state

            if (!subscribeEnabled && !subscriptionMode) {
                // Four cases. Neither subscribeEnabled nor the subscriptionMode field gives a
                // plain row. subscribeEnabled with the field false marks the row selected and
                // notifies. The field true with cardSelected does the same through highlightRow.
                // Any other case, such as the field true on an unselected card, gives a plain row.
                viewHolder.root.isSelected = false
                viewHolder.binding.checkSelectedIndicator.visibility = View.GONE
                viewHolder.root.setBackgroundColor(context.getColor(R.color.payment_row_default))
            } else if (subscribeEnabled && !subscriptionMode) {
                viewHolder.root.isSelected = subscribeEnabled
                viewHolder.binding.checkSelectedIndicator.visibility =
                    if (subscribeEnabled) View.VISIBLE else View.GONE
                if (subscribeEnabled) {
                    viewHolder.root.setBackgroundColor(
                        appResources.getColor(
                            R.color.payment_row_selected,
                            null
                        )
                    ) // Selected row color
                    // Binding this row also reports it to subscriptionSelectedListener, so the
                    // listener runs on every bind of a subscribed card, not only on clicks.
                    selectedPosition = viewHolder.bindingAdapterPosition
                    subscriptionSelectedListener?.invoke(
                        SubscriptionMethodSelectionModel(
                            paymentCardModel.id,
                            isSubscribed
                        )
                    )

                } else {
                    viewHolder.root.setBackgroundColor(
                        appResources.getColor(
                            R.color.payment_row_default,
                            null
                        )
                    ) // Default row color
                }
            } else if (subscriptionMode && cardSelected) {
                viewHolder.root.isSelected = cardSelected
                viewHolder.binding.checkSelectedIndicator.visibility =
                    if (cardSelected) View.VISIBLE else View.GONE

                highlightRow(cardSelected,viewHolder.root )
                // Same reporting as the subscribed branch, but keyed on the card's selected state.
                selectedPosition = viewHolder.bindingAdapterPosition

                subscriptionSelectedListener?.invoke(
                    SubscriptionMethodSelectionModel(
                        paymentCardModel.id,
                        isSubscribed
                    )
                )
            } else {
                viewHolder.root.setBackgroundColor(
                    appResources.getColor(
                        R.color.payment_row_default,
                        null
                    )
                )
                viewHolder.root.isSelected = false
                viewHolder.binding.checkSelectedIndicator.visibility = View.GONE
            }

            // Handle click event
            viewHolder.itemView.setOnClickListener {
                // The listener is replaced on each bind so it captures this item's model. Setting
                // the field to true means later binds of every row go by cardSelected alone. Other
                // rows on screen keep their look until rebound, since nothing here notifies the
                // adapter.
                subscriptionMode = true
                selectedPosition = viewHolder.bindingAdapterPosition
                viewHolder.root.isSelected = true
                viewHolder.binding.checkSelectedIndicator.visibility = View.VISIBLE


                viewHolder.root.setBackgroundColor(context.getColor(R.color.payment_row_selected))
                subscriptionSelectedListener?.invoke(
                    SubscriptionMethodSelectionModel(
                        paymentCardModel.id,
                        isSubscribed
                    )

                )
                // A click fires both listeners, the subscription one first.
                cardSelectedListener?.invoke(paymentCardModel)
            }

            viewHolder.binding.titleText.text =
                context.getString(R.string.card_expiration, model.expiration)

            // Handle divider visibility
            viewHolder.binding.bottomDivider.visibility =
                if (showDivider) View.VISIBLE else View.GONE
        }
    }

    inner class AddPaymentItem() : AdapterItem() {
        override val layoutRes: Int = R.layout.payment_add_card_item

        override fun createViewHolder(itemView: View): ItemViewHolder<*> {
            return AddPaymentViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
          val viewHolder = holder as AddPaymentViewHolder

            // Only the label color is set here; click handling was wired once when the holder was
            // created.
            viewHolder.binding.labelText.setTextColor(
                appResources.getColor(
                    R.color.add_payment_label,
                    null
                )
            )
        }
    }

}
