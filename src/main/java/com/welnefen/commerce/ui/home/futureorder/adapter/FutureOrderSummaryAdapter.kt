/*
 * Builds the RecyclerView rows for a future-order summary and the decorations that draw dividers
 * between them. createCartItems turns a FutureOrderSummaryResult into an ordered list of rows:
 * product rows, deal headers each followed by their products, optional total and applied-cash
 * rows, the ledger lines with the subtotal reduced by the applied cash, an optional gift card row,
 * and a footer whose total has the gift card amount taken off. Each inner item class binds its own
 * row into its view holder. The divider decoration looks at the holder type and the row above it,
 * so it depends on the order createCartItems produces.
 */
package com.welnefen.commerce.ui.home.futureorder.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.AmountParser
import app.cart.CartDealEntryModel
import app.cart.CartEntry
import app.cart.CartLedgerLine
import app.cart.CartProductEntryModel
import app.cart.SummaryLineType
import app.format2.TextFormatters
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.DualTextBinding
import com.welnefen.commerce.databinding.TwoIconLabelsBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal
import payment.FutureOrderSummaryResult

class FutureOrderSummaryAdapter(
    val context: Context
) : FutureOrderSummaryBaseAdapter(context) {

    // Filter out gift card payments
    // Subtract the gift card amount from the grand total
    override fun createCartItems(displayModel: FutureOrderSummaryResult): List<AdapterItem> {
        // The payment mode name is matched ignoring case, and a payment with a null paymentMode
        // never matches. A null payments list leaves this value null.
        val giftCardPayments = displayModel.payments?.filter {
            it.paymentMode?.name.equals("GIFTCARD", true)
        }
        // Only the first gift card payment's planned amount is used. A null list, no match or a
        // null amount all give zero, which leaves the footer total and the gift card row
        // unchanged.
        val giftCardAmount = giftCardPayments?.firstOrNull()?.plannedAmount ?: BigDecimal.ZERO

        // For example, a grand total of 50.00 with a 20.00 gift card gives a footer total of
        // 30.00.
        val totalPrice = displayModel.grandTotalExactPrice.subtract(giftCardAmount)
        val correctedTotal = TextFormatters.formatPrice(totalPrice).toString()
        // Applies the PriceCurrencySymbol style to the first character of the formatted total, so
        // the footer gets styled text rather than a plain string.
        val displayTotal= TextFormatters.styleFirstChar(context,correctedTotal,R.style.PriceCurrencySymbol)

        // Add all cart entries as adapter items
        val cartItems = mutableListOf<AdapterItem>()
        // Entries keep their incoming order. The when below has no else branch, so an entry that
        // is neither a product nor a deal adds no row.
        for (cartDisplayModel: CartEntry in displayModel.entries) {
            when (cartDisplayModel) {
                is CartProductEntryModel -> {
                    cartItems.add(EntryItem(cartDisplayModel))
                }

                is CartDealEntryModel -> {
                    // The deal header goes in first, then each of its products as a highlighted
                    // EntryItem carrying the deal id. The divider decoration reads that
                    // highlighted flag to choose nested dividers.
                    cartItems.add(CartDealItem(context, cartDisplayModel))
                    cartDisplayModel.products.forEach { productModel ->
                        cartItems.add(
                            EntryItem(
                                productModel,
                                true,
                                cartDisplayModel.dealId
                            )
                        )
                    }
                }
            }
        }
        // A null applied cash counts as zero. That skips both cash rows and leaves the subtotal
        // line unchanged.
        val appliedCash = displayModel.appliedWelnefenCash ?: BigDecimal.ZERO
        // Add the total price line if applied cash is present
        if (appliedCash.compareTo(BigDecimal.ZERO) > 0) {
            // This total row shows subTotal before the cash is taken off. It comes just before the
            // applied-cash row, and the divider logic relies on that order.
            cartItems.add(
                SummaryLineItem(
                    CartLedgerLine(
                        SummaryLineType.TOTAL_PRICE,
                        appResources.getString(R.string.order_total_label),
                        displayModel.subTotal,
                        null
                    )
                )
            )
        }

        // Add the applied cash entry only if it is greater than 0
        if (appliedCash.compareTo(BigDecimal.ZERO) > 0) {
            val appliedCashPriceModel = DisplayPriceModel(
                TextFormatters.formatPrice(appliedCash).toString() ,
                appliedCash.toString(), "$"
            )
            // AppliedCashItem renders its amount through applied_cash_format in the subtitle, not
            // through the value column.
            cartItems.add(
                AppliedCashItem(
                    CartLedgerLine(
                        SummaryLineType.WELNEFEN_CASH,
                        appResources.getString(R.string.applied_cash_label),
                        appliedCashPriceModel,
                        null
                    )
                )
            )
        }

        // Ledger lines; the subtotal is reduced by the applied cash
        getSummaryLines(displayModel).forEach { ledgerLine ->
            val adjustedLine =
                if (ledgerLine.entry == SummaryLineType.SUBTOTAL)
                    // Only the SUBTOTAL line is adjusted. For example, a subtotal of 40.00 with
                    // 5.00 of applied cash shows 35.00, and all other ledger lines pass through
                    // unchanged.
                    subtractDiscount(ledgerLine, appliedCash)
                else
                    ledgerLine

            cartItems.add(SummaryLineItem(adjustedLine))
        }

        // Showing the gift card after the ledger lines
        if (giftCardAmount.compareTo(BigDecimal.ZERO) > 0) {
            val giftCardPriceModel = DisplayPriceModel(
                TextFormatters.formatPrice(giftCardAmount).toString() ,
                giftCardAmount.toString(), "$"
            )
            cartItems.add(
                GiftCardItem(
                    CartLedgerLine(
                        SummaryLineType.GIFT_CARD,
                        appResources.getString(R.string.gift_card_label),
                        giftCardPriceModel,
                        null
                    )
                )
            )
        }
        // The footer is always the last row, even when there are no entries or ledger lines.
        cartItems.add(FooterItem(displayTotal))
        return cartItems
    }

    // Subtracts the applied cash from a ledger line's amount
    private fun subtractDiscount(
        ledgerLine: CartLedgerLine,
        discount: BigDecimal?
    ): CartLedgerLine {
        // An amount that AmountParser cannot read counts as zero before the discount is
        // subtracted.
        val subtotalValue =
            AmountParser.parse(ledgerLine.value) ?: BigDecimal.ZERO

        val discountedValue =
            subtotalValue.subtract(discount ?: BigDecimal.ZERO)

        val updatedPriceModel =
            DisplayPriceModel(
                TextFormatters.formatPrice(discountedValue).toString(),
                discountedValue.toString(), "$"
            )

        // Keeps the original entry type and title, so the SUBTOTAL type and its label survive the
        // rewrite.
        return CartLedgerLine(ledgerLine.entry, ledgerLine.title, updatedPriceModel, null)
    }

    private fun getSummaryLines(displayModel: FutureOrderSummaryResult): List<CartLedgerLine> {
        // Returns the ledger entries as they are, in the order the result holds them.
        return displayModel.ledgerEntries
    }

    // Row for a single order summary line
    private open inner class SummaryLineItem(val summaryLine: CartLedgerLine) : AdapterItem() {

        /**
         * Open, so AppliedCashItem and GiftCardItem inherit this layout and view holder and
         * replace only the binding.
         */
        override val layoutRes: Int = R.layout.order_summary_totals_item
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The cast holds because createViewHolder below creates a SummaryLineViewHolder for
            // this layout.
            val localViewHolder = holder as SummaryLineViewHolder
            localViewHolder.binding.titleText.text = summaryLine.title
            // Every bind resets the visibility of each view it uses, because a recycled holder may
            // still hold another row's state.
            localViewHolder.binding.endIcon.visibility = View.GONE
            // An empty discount shows the plain value in valueText and hides the second value and
            // the strikethrough.
            if (summaryLine.value.discount.isEmpty()) {
                localViewHolder.binding.apply {
                    subtitleText.visibility = View.GONE
                    startIcon.visibility = View.GONE
                    // Only a value starting with "$" gets its first character styled. Any other
                    // text is shown as it is.
                    if (summaryLine.value.serviceFormattedValue.startsWith("$")) {
                        valueText.text = TextFormatters.styleFirstChar(
                            context, summaryLine.value.serviceFormattedValue, R.style.PriceCurrencySymbol
                        )
                    } else {
                        valueText.text = summaryLine.value.serviceFormattedValue
                    }
                }
            } else {
                localViewHolder.binding.apply {
                    // With a discount present, subtitleText shows the formatted value and
                    // valueText shows the discount.
                    subtitleText.text = summaryLine.value.serviceFormattedValue
                    subtitleText.visibility = View.VISIBLE
                    startIcon.visibility = View.VISIBLE
                    // The same first-character styling as the plain case, here applied to the
                    // discount text.
                    if (summaryLine.value.discount.startsWith("$")) {
                        valueText.text = TextFormatters.styleFirstChar(
                            context, summaryLine.value.discount, R.style.PriceCurrencySymbol
                        )
                    } else {
                        valueText.text = summaryLine.value.discount
                    }

                }

            }
        }

        override fun createViewHolder(itemView: View): SummaryLineViewHolder =
            SummaryLineViewHolder(itemView)
    }

    // Row for the applied cash amount
    private inner class AppliedCashItem(summaryLine: CartLedgerLine) :
        SummaryLineItem(summaryLine) {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val localViewHolder = holder as SummaryLineViewHolder
            // Binds the title the same way the base row does, then shows the amount in the
            // subtitle rather than the value column.
            localViewHolder.binding.titleText.text = this.summaryLine.title
            localViewHolder.binding.endIcon.visibility = View.GONE
            val cashText = appContext.getString(
                R.string.applied_cash_format,
                this.summaryLine.value.serviceFormattedValue
            )
            // Clears the value column so a recycled holder shows no leftover amount.
            localViewHolder.binding.valueText.text = ""
            localViewHolder.binding.subtitleText.visibility = View.VISIBLE
            localViewHolder.binding.subtitleText.text =
                TextFormatters.styleCurrencyText(context, cashText, R.style.SummaryLabelText, R.style.PriceCurrencySymbol)
        }
    }

    // class to show the gift card bottom row in summary
    private inner class GiftCardItem(summaryLine: CartLedgerLine) :
        SummaryLineItem(summaryLine) {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val localViewHolder = holder as SummaryLineViewHolder
            localViewHolder.binding.titleText.text = this.summaryLine.title
            localViewHolder.binding.endIcon.visibility = View.GONE
            // Fills gift_card_applied_format with the formatted gift card amount.
            val givtCard = appContext.getString(
                R.string.gift_card_applied_format,
                this.summaryLine.value.serviceFormattedValue
            )
            // Hides the start icon, which a recycled holder may have shown for a discounted line.
            localViewHolder.binding.startIcon.visibility = View.GONE
            localViewHolder.binding.valueText.text = ""
            localViewHolder.binding.subtitleText.visibility = View.VISIBLE
            localViewHolder.binding.subtitleText.text =
                TextFormatters.styleCurrencyText(context, givtCard, R.style.SummaryLabelText, R.style.PriceCurrencySymbol)
        }
    }

    /**
     * highlighted marks a product listed under a deal header, and dealKey carries that deal's id.
     * A standalone product keeps the defaults, false and null.
     */
    private inner class EntryItem(
        override val entry: CartProductEntryModel,
        override val highlighted: Boolean = false,
        override val dealKey: String? = null,
    ) :
        BaseCartItem(context, entry, highlighted, dealKey) {
        override val layoutRes: Int = R.layout.cart_item_non_editable

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as EntryViewHolder).binding.primaryText.text = entry.displayQuantity.toString()
            super.bindViewHolder(holder)
        }

        override fun createViewHolder(itemView: View): EntryViewHolder =
            EntryViewHolder(itemView)
    }

    /**
     * Reuses the binding of CartEntryItem and changes only the layout to the order-summary deal
     * header.
     */
    private inner class CartDealItem(context: Context, cartDealEntryModel: CartDealEntryModel) :
        CartEntryItem(context, cartDealEntryModel) {
        override val layoutRes: Int = R.layout.deal_header_order_summary
    }

    private inner class FooterItem(footerTextValue: CharSequence) : AdapterItem() {
        /**
         * Kept as a CharSequence, so the currency styling built in createCartItems survives into
         * the TextView.
         */
        val footerText = footerTextValue
        override val layoutRes = R.layout.future_order_summary_footer_total_item
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as FooterViewHolder).binding.primaryText.text = footerText
        }

        override fun createViewHolder(itemView: View): FooterViewHolder =
            FooterViewHolder(itemView)
    }

    /**
     * A separate subtype lets the divider decoration tell product rows apart from other holders.
     */
    private inner class EntryViewHolder(itemView: View) : OffersViewHolder(itemView)
    private inner class FooterViewHolder(itemView: View) : ItemViewHolder<FooterItem>(itemView) {
        val binding = DualTextBinding.bind(itemView)
    }

    /**
     * One holder type serves the base summary line, applied cash and gift card rows alike.
     */
    private inner class SummaryLineViewHolder(itemView: View) :
        ItemViewHolder<AdapterItem>(itemView) {
        val binding = TwoIconLabelsBinding.bind(itemView)
    }

    /**
     * Returns a new decoration on each call. It should be added to the RecyclerView only once.
     */
    fun createSpacingDecoration(): RecyclerView.ItemDecoration {
        return SpacingDecoration()
    }

    /**
     * Supplies only drawables and pixel dimensions from resources. The inherited base class does
     * the spacing and drawing with them.
     */
    private inner class SpacingDecoration : CartBaseDealsDecoration(context) {

        override val edgeDivider: Drawable =
            loadDrawable(R.drawable.summary_edge_divider)
        override val bottomDivider: Drawable =
            loadDrawable(R.drawable.summary_bottom_divider)
        override val leftInset = appResources.getDimensionPixelOffset(R.dimen.summary_left_inset)
        override val rightInset = appResources.getDimensionPixelOffset(R.dimen.summary_right_inset)
        override val spacing = appResources.getDimensionPixelOffset(R.dimen.summary_inset)
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDividerDecoration()
    }

    private inner class ItemDividerDecoration : CartBaseItemDecoration(context) {

        /**
         * getDrawableById may return null, and a null drawable means no divider is drawn.
         */
        private val dealEndDrawable: Drawable? =
            getDrawableById(R.drawable.divider_deal_end)
        private val dealNestedDrawable: Drawable? =
            getDrawableById(R.drawable.divider_deal_nested)
        private val dealLastDrawable: Drawable? =
            getDrawableById(R.drawable.divider_deal_last)
        private val dealLastNestedDrawable: Drawable? =
            getDrawableById(R.drawable.divider_deal_last_nested)

        override fun getItemDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            // Grab the item and the one above it
            val currentItem = items.getOrNull(holder.bindingAdapterPosition)
            val previousItem = items.getOrNull(holder.bindingAdapterPosition - 1)

            return when (holder) {
                is EntryViewHolder -> {
                    // If there is no item above then place the end divider
                    if (previousItem == null) {
                        return dealEndDrawable
                    }

                    // The cast holds because only EntryItem creates an EntryViewHolder, and a
                    // valid position was ensured by the check above.
                    if ((currentItem as EntryItem).highlighted) {
                        return nestedDividerFor(previousItem)
                    }

                    dividerFor(previousItem)
                }

                is CartEntryViewHolder -> {
                    // The first row gets the end divider. Any row with something above it gets the
                    // nested last divider.
                    lastDividerFor(previousItem)
                }

                is FooterViewHolder -> {
                    dealLastDrawable
                }

                is SummaryLineViewHolder -> {
                    // Trace with applied cash: the total row follows a product, so it gets
                    // dealLast. The cash row follows a summary line, so it gets null. The first
                    // ledger line follows the cash row, so it gets dealEnd. The gift card row
                    // follows a ledger line, so it gets null. AppliedCashItem must be tested
                    // before SummaryLineItem, because it is also a SummaryLineItem.
                    when {
                        previousItem is AppliedCashItem -> {
                            dealEndDrawable
                        }

                        previousItem is SummaryLineItem -> {
                            null
                        }

                        else -> dealLastDrawable
                    }
                }

                else -> null
            }
        }

        private fun dividerFor(item: AdapterItem?): Drawable? {
            // A deal header or any other row above gives no divider. A product above gives the
            // nested-last divider if it is highlighted, otherwise the end divider.
            return when (item) {
                is EntryItem -> {
                    if (item.highlighted) {
                        dealLastNestedDrawable
                    } else {
                        dealEndDrawable
                    }
                }


                else -> {
                    null
                }
            }
        }

        private fun nestedDividerFor(item: AdapterItem?): Drawable? {
            // Used only for a highlighted product. It draws the nested divider only when the row
            // above is also a highlighted product, so no divider sits directly under a deal
            // header.
            return when (item) {
                is EntryItem -> {
                    if (item.highlighted) {
                        dealNestedDrawable
                    } else {
                        null
                    }
                }


                else -> {
                    null
                }
            }
        }

        private fun lastDividerFor(item: AdapterItem?): Drawable? {
            // Only a missing row above, meaning the first position, gets the end divider.
            return when (item) {
                null -> {
                    dealEndDrawable
                }

                else -> {
                    dealLastNestedDrawable
                }
            }
        }
    }
}
