/*
 * Turns a CartPromotionsModel into the ordered rows of the car-wash checkout order summary. The
 * rows are cart entries with location headers and deal groups, then optional total-price and
 * store-cash rows, the ledger lines, an optional gift-card row and a footer with the final total.
 * Each row is an inner AdapterItem subclass that supplies its layout, creates its holder and binds
 * it. The divider decoration then picks a drawable from the holder's type and from the row just
 * before it in items, so the order buildCartItems produces also decides which dividers appear.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.AmountParser
import app.cart.CartDealEntryModel
import app.cart.CartLedgerLine
import app.cart.CartModel2
import app.cart.CartProductEntryModel
import app.cart.CartPromotionsModel
import app.cart.PromotionalMessagesModel
import app.cart.SummaryLineType
import app.cart.amountOf
import app.cart.totalWithAdjustment
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.PriceRowBinding3
import com.welnefen.commerce.databinding.SpinnerBarrierBinding
import com.welnefen.commerce.databinding.TitleIconTextBinding
import com.welnefen.commerce.databinding.TwoTextBinding2
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal

class CarWashCheckoutOrderSummaryAdapter(
    private val onPromotionItemClick: (PromotionalMessagesModel) -> Unit,
    val context: Context
) : CarWashCartSummaryBaseAdapter(context){

    /**
     * Returns an empty list when the wallet is null or empty. Otherwise the rows come in this
     * order: cart entries, total price, store cash, ledger lines, gift card, footer.
     */
    override fun buildCartItems(displayModel: CartPromotionsModel): List<AdapterItem> {
        val cartModel = displayModel.wallet
        val discount = displayModel.totalSavings ?: BigDecimal.ZERO
        val result = ArrayList<AdapterItem>()

        if (cartModel != null && !cartModel.isEmpty) {
            // The footer total is totalWithAdjustment minus totalSavings, so 30.00 with 5.00 of
            // savings shows 25.00; styleFirstChar gives the leading symbol its own style.
            val totalFormatted = displayModel.totalWithAdjustment()
                .subtract(discount)

            val pricePrefix = TextFormatters.styleFirstChar(
                context,
                TextFormatters.formatPrice(totalFormatted).toString(),
                AppResources.StyleRes.priceSymbolText
            )
            addCartItems(result, cartModel)

            // A null applied amount counts as zero, and the total-price row, the store-cash row
            // and the subtotal reduction below all key off this one value.
            val appliedCash = displayModel.wallet.appliedWelnefenCash ?: BigDecimal.ZERO
            if (appliedCash > BigDecimal.ZERO) {
                // This row shows wallet.subTotal as it is, while the SUBTOTAL ledger line below
                // has the applied cash taken off it.
                result.add(
                    CartTotalSummaryItem(
                        CartLedgerLine(
                            entry = SummaryLineType.TOTAL_PRICE,
                            title = appResources.getString(AppResources.StringRes.orderSummaryTotalPrice),
                            value = displayModel.wallet.subTotal,
                            discount = null
                        ), null
                    )
                )
            }

            // The store-cash row is only built for a positive amount; its value is the formatted
            // amount with "$" as the symbol.
            val cashSummaryLine= appliedCash.takeIf {
                appliedCash > BigDecimal.ZERO
            }?.let {
                CartLedgerLine(
                    entry = SummaryLineType.WELNEFEN_CASH,
                    title = appResources.getString(AppResources.StringRes.orderSummaryStoreCash),
                    value = DisplayPriceModel(TextFormatters.formatPrice(it).toString(), it.toString(), "$"),
                    discount = null
                )
            }
            if (cashSummaryLine != null){
                result.add(StoreCashItem(cashSummaryLine))
            }

            // A null result from buildSummaryLines adds no ledger rows, but the gift-card and
            // footer rows are still added.
            buildSummaryLines(displayModel)?.forEach { summaryLine ->
                val updatedLine =
                    if (summaryLine.entry == SummaryLineType.SUBTOTAL) {
                        // With a subtotal of 25.00 and 5.00 of applied cash, this row shows 20.00.
                        applyDiscountToSubtotal(summaryLine, appliedCash)
                            .let { CartTotalSummaryItem(it, null) }

                    } else if (summaryLine.entry == SummaryLineType.DELIVERY_FEE) {

                        // Only the delivery-fee row is given the wallet's promotional messages;
                        // every other ledger row gets null.
                        CartTotalSummaryItem(summaryLine, displayModel.wallet.messages)

                    } else
                        CartTotalSummaryItem(summaryLine, null)

                result.add(updatedLine)
            }
            // The gift-card row shows the same totalSavings that was subtracted from the footer
            // total, and it is skipped when that amount is zero or negative.
            discount.takeIf {
                discount > BigDecimal.ZERO
            }?.let {
                CartLedgerLine(
                    entry = SummaryLineType.GIFT_CARD,
                    title = appResources.getString(AppResources.StringRes.orderSummaryGiftCard),
                    value = DisplayPriceModel(TextFormatters.formatPrice(it).toString(), it.toString(), "$"),
                    discount = null
                )
            }?.let {
                result.add(GiftCardItem(summaryLine = it))
            }
            // The footer is always the last row of a non-empty cart.
            result.add(CartFooterItem(pricePrefix))
        }
        return result
    }

    /**
     * Adds rows for each entry in order; a null model or a null entry list adds nothing.
     */
    private fun addCartItems(items: ArrayList<AdapterItem>, cartModel: CartModel2?) {
        cartModel?.productEntries?.forEach { entry ->
            when (entry) {
                is CartProductEntryModel -> {
                    // A header is added before each entry outside the "subscriptionCarWash"
                    // category, so two such entries in a row get two headers.
                    if (entry.categoryCode != "subscriptionCarWash") {
                        items.add(CartHeaderItem())
                    }
                    items.add(CartItem(entry))
                }

                is CartDealEntryModel -> {
                    // Only the first product decides whether the deal gets a header, so the deal
                    // must have at least one product or get(0) throws.
                    if(entry.products.get(0).categoryCode != "subscriptionCarWash") {
                        items.add(CartHeaderItem())
                    }
                    items.add(CartDealItem(context, entry))
                    // Deal children are marked with isShowPrefix and the deal id; the divider
                    // decoration uses that flag to tell them from standalone items.
                    entry.products.forEach { product ->
                        items.add(CartItem(product, true, entry.dealId))
                    }
                }
            }
        }
    }

    /**
     * Returns the wallet's ledger lines unchanged when they or savings are null, or when savings
     * is zero. Otherwise it returns a copy that has exactly one kind of TIP line, the one built
     * here.
     */
    private fun buildSummaryLines(displayModel: CartPromotionsModel): List<CartLedgerLine>? {
        val summaryLines = displayModel.wallet?.ledgerEntries
        val giftCardAmount = displayModel.savings
        val zeroAmount = BigDecimal.ZERO

        // compareTo ignores scale, so a zero at any scale, such as 0, 0.0 or 0.00, gets no TIP
        // line.
        if (summaryLines == null || giftCardAmount == null ||
            giftCardAmount.compareTo(zeroAmount) == 0
        ) return summaryLines

        // savings only decides whether a tip line appears; the tip's own amount comes from
        // amountOf.
        val total = displayModel.amountOf()
        val formattedTotal = TextFormatters.formatPrice(total)
        val modifiedSummaryLine = CartLedgerLine(
            entry = SummaryLineType.TIP,
            title = appResources.getString(AppResources.StringRes.orderSummaryTip),
            value = DisplayPriceModel(formattedTotal.toString(), total.toString(), "$"),
            discount = null
        )

        // Replace an existing TIP line
        var tipReplaced = false

        // Every TIP line is replaced, not only the first. The lambda never returns null, so
        // mapNotNull keeps every line.
        val updatedLines = summaryLines.mapNotNull { line ->
            when {
                line.entry == SummaryLineType.TIP -> {
                    tipReplaced = true
                    modifiedSummaryLine
                }
                else -> line
            }
        }.toMutableList()

        // If TIP not found, insert after SUBTOTAL
        if (!tipReplaced) {
            val subtotalIndex = updatedLines.indexOfFirst {
                it.entry == SummaryLineType.SUBTOTAL
            }

            // [SUBTOTAL, DELIVERY_FEE] becomes [SUBTOTAL, TIP, DELIVERY_FEE]; with no SUBTOTAL,
            // [DELIVERY_FEE] becomes [TIP, DELIVERY_FEE].
            val insertIndex = if (subtotalIndex >= 0) subtotalIndex + 1 else 0

            updatedLines.add(insertIndex, modifiedSummaryLine)
        }

        return updatedLines
    }

    /**
     * Builds a new line with the same entry and title whose value is the parsed amount minus
     * discountAmount, with "$" as the symbol.
     */
    private fun applyDiscountToSubtotal(
        line: CartLedgerLine,
        discountAmount: BigDecimal?
    ): CartLedgerLine {

        // An unparseable value counts as zero, so with 5.00 of cash the line shows -5.00.
        val rawAmount = AmountParser.parse(line.value) ?: BigDecimal.ZERO
        val discount = discountAmount ?: BigDecimal.ZERO
        val newTotal = rawAmount.subtract(discount)
        val formattedTotal = TextFormatters.formatPrice(newTotal)

        // discount is cleared so the row binds through the plain branch, which shows only the new
        // value.
        return CartLedgerLine(
            entry = line.entry,
            title = line.title,
            discount = null,
            value = DisplayPriceModel(formattedTotal.toString(), newTotal.toString(), "$")
        )
    }





    /**
     * Open so that the store-cash and gift-card rows share its layout and holder type, which the
     * divider decoration then treats as summary rows.
     */
    private open inner class CartTotalSummaryItem(
        val summaryLine: CartLedgerLine,
        val promotions : List<PromotionalMessagesModel>?
    ) : AdapterItem() {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.TITLE_ICON_TEXT

        override fun createViewHolder(itemView: View): CartTotalSummaryViewHolder {
            return CartTotalSummaryViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val holder = holder as CartTotalSummaryViewHolder
            holder.binding.titleText.setText(summaryLine.title)
            // Both branches set the icon and subtitle visibility, so a recycled holder never keeps
            // the other branch's state.
            if (summaryLine.discount.isNullOrEmpty()) {
                holder.binding.iconImage.visibility = View.GONE
                holder.binding.subtitleText.visibility = View.GONE
                // The symbol style is applied only when the text starts with "$"; other text is
                // shown as it is.
                if(summaryLine.value.serviceFormattedValue.startsWith("$")){
                    holder.binding.footerText.text = TextFormatters.styleFirstChar(
                        context, summaryLine.value.serviceFormattedValue, AppResources.StyleRes.priceSymbolText)
                } else {
                    holder.binding.footerText.text = summaryLine.value.serviceFormattedValue
                }
            } else {
                // With a discount, the subtitle shows the original value and the footer shows the
                // discount text.
                holder.binding.iconImage.visibility = View.VISIBLE
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.subtitleText.text = summaryLine.value.serviceFormattedValue
                if(summaryLine.discount.orEmpty().startsWith("$")){
                    holder.binding.footerText.text = TextFormatters.styleFirstChar(
                        context, summaryLine.discount, AppResources.StyleRes.priceSymbolText)
                } else holder.binding.footerText.text = summaryLine.discount
            }
        }
    }

    private inner class StoreCashItem(summaryLine: CartLedgerLine) :
     CartTotalSummaryItem(summaryLine, null) {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val holder = holder as CartTotalSummaryViewHolder
            holder.binding.titleText.setText(summaryLine.title)
            // The formatted amount is placed into a format string, and styleCurrencyText applies
            // the amount style and the symbol style to the result.
            val text = appContext.getString(AppResources.StringRes.orderSummaryStoreCashAmount,
                summaryLine.value.serviceFormattedValue)
            holder.binding.iconImage.visibility = View.GONE
            holder.binding.subtitleText.visibility = View.GONE
            holder.binding.footerText.text = TextFormatters.styleCurrencyText(
                context, text, AppResources.StyleRes.summaryAmountText, AppResources.StyleRes.priceSymbolText)
        }
    }

    private inner class GiftCardItem(summaryLine: CartLedgerLine) :
        CartTotalSummaryItem(summaryLine, null) {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val holder = holder as CartTotalSummaryViewHolder
            holder.binding.titleText.setText(summaryLine.title)
            // Bound the same way as the store-cash row, but with the gift-card format string.
            val text = appContext.getString(AppResources.StringRes.orderSummaryGiftCardAmount,
                summaryLine.value.serviceFormattedValue)
            holder.binding.iconImage.visibility = View.GONE
            holder.binding.subtitleText.visibility = View.GONE
            holder.binding.footerText.text = TextFormatters.styleCurrencyText(
                context, text, AppResources.StyleRes.summaryAmountText, AppResources.StyleRes.priceSymbolText)
        }
    }

    /**
     * Binding comes from CartEntryItem; only the layout differs here.
     */
    private inner class CartDealItem(context: Context, cartDealEntryModel: CartDealEntryModel)
        : CartEntryItem(context, cartDealEntryModel) {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.LAYOUT_ID_DEAL_HEADER_ORDER_SUMMARY
    }

    private inner class CartHeaderItem : AdapterItem() {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.LAYOUT_ID_CARWASH_CHECKOUT_LOCATION_SECTION

        override fun createViewHolder(itemView: View): CartHeaderViewHolder {
            return CartHeaderViewHolder(itemView)
        }

        /**
         * Shows the store's first line and its city, state and zip, and sets both views visible on
         * each bind.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val holder = holder as CartHeaderViewHolder
            with (holder.binding) {
                priceText.visibility = View.VISIBLE
                quantityText.visibility = View.VISIBLE
                storeModel.let { store ->
                    priceText.text = store.line1
                    quantityText.text = store.cityStateZip
                }
            }
        }
    }

    private inner class CartHeaderViewHolder(itemView: View) :
        ItemViewHolder<AdapterItem>(itemView) {
        /**
         * The binding is made once per holder and reused on each rebind.
         */
        val binding = PriceRowBinding3.bind(itemView)
    }


    private inner class CartItemViewHolder(itemView: View) : CartBaseItemHolder(itemView) {
        val binding = SpinnerBarrierBinding.bind(itemView)
    }


    private inner class CartTotalSummaryViewHolder(itemView: View) : ItemViewHolder<AdapterItem>(itemView) {
        val binding = TitleIconTextBinding.bind(itemView)
    }

    /**
     * Holds no data, so binding only casts the holder, and that cast throws if given another
     * holder type.
     */
    private inner class CartSpacerItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.view_checkout_header_spacer

        override fun createViewHolder(itemView: View): CartSpacerViewHolder {
            return CartSpacerViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as CartSpacerViewHolder
        }
    }

    private inner class CartSpacerViewHolder(itemView: View) : ItemViewHolder<CartSpacerItem>(itemView)


    private inner class CartFooterViewHolder(itemView: View) : ItemViewHolder<CartFooterItem>(itemView) {
        val binding = TwoTextBinding2.bind(itemView)
    }

    /**
     * Holds the already styled total built in buildCartItems, so binding does not format it again.
     */
    private inner class CartFooterItem(private val footerTextValue: CharSequence) : AdapterItem() {

        val footerText:  CharSequence
            get() = footerTextValue

        override val layoutRes: Int
            get() = AppResources.LayoutIds.TWO_TEXT_2

        override fun createViewHolder(itemView: View): CartFooterViewHolder {
            return CartFooterViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val holder = holder as CartFooterViewHolder
            holder.binding.subtitleText.text = footerText
        }
    }

    /**
     * Chooses a divider for each row from the row's holder type and the row just before it.
     */
    private inner class CartItemDividerDecoration: CartBaseItemDecoration(context) {

        val topDrawable = getDrawable(AppResources.DrawableRes.cartDividerTop)
        val dealDrawable = getDrawable(AppResources.DrawableRes.cartDividerDeal)
        val plainDrawable = getDrawable(AppResources.DrawableRes.cartDividerPlain)
        val lastDrawable = getDrawable(AppResources.DrawableRes.cartDividerLast)


        /**
         * After a deal child this gives the last-row divider; after a standalone item it gives the
         * top divider; after any other row it gives null.
         */
        private fun itemDrawable(item: AdapterItem?): Drawable? {
            return (item as? CartItem)
                ?.let { if (it.isShowPrefix) lastDrawable else topDrawable }
        }

        /**
         * A deal child gets the deal divider only when the row before it is also a deal child, so
         * the first child after the deal header gets none.
         */
        private fun dealChildDrawable(item: AdapterItem?): Drawable? {

            return (item as? CartItem)
                ?.takeIf { it.isShowPrefix }
                ?.let { dealDrawable }
        }

        /**
         * A deal header at position 0 gets the top divider; a later one closes the previous group
         * with the last-row divider.
         */
        private fun headerDrawable(item: AdapterItem?): Drawable? {
            return if (item == null) topDrawable else lastDrawable
        }

        override fun getDividerDrawable(holder: RecyclerView.ViewHolder): Drawable? {

            // A holder with no position (-1) finds no current or previous row, and its previous
            // index of -2 also finds none.
            val currentItem = items.getOrNull(holder.bindingAdapterPosition)
            val previousItem = items.getOrNull(holder.bindingAdapterPosition - 1)

            // In the summary-holder case, the StoreCashItem check must come before the
            // CartTotalSummaryItem check, because StoreCashItem is a subclass and would otherwise
            // match the null case. The row after store cash gets the top divider, rows between two
            // summary rows get none, and the first summary row after cart rows gets the plain
            // divider.
            return when (holder) {
                is CartItemViewHolder -> {
                    // Returning here before the cast also covers the unpositioned holder, whose
                    // current row is null.
                    if (previousItem == null) return topDrawable

                    when {
                        (currentItem as CartItem).isShowPrefix ->
                            dealChildDrawable(previousItem)
                        else -> itemDrawable(previousItem)
                    }
                }

                is CartEntryHolder -> headerDrawable(previousItem)

                is CartFooterViewHolder -> plainDrawable

                is CartTotalSummaryViewHolder -> when (previousItem) {
                    is StoreCashItem -> topDrawable
                    is CartTotalSummaryItem -> null
                   else -> plainDrawable
                }
                else -> null
            }
        }
    }

    /**
     * Its drawables and insets are read from resources once, when the decoration is built.
     */
    private inner class SummaryItemDecoration : CartBaseDealsDecoration(context) {

        override val horizontalDrawable: Drawable =
            getDrawable(AppResources.DrawableRes.summaryDividerHorizontal)

        override val verticalDrawable: Drawable =
            getDrawable(AppResources.DrawableRes.summaryDividerVertical)

        override val inset: Int =
            appResources.getDimensionPixelOffset(AppResources.DimenRes.summaryDividerInset)

        override val rightInset: Int =
            appResources.getDimensionPixelOffset(AppResources.DimenRes.summaryDividerInsetRight)

        override val leftInset: Int =
            appResources.getDimensionPixelOffset(AppResources.DimenRes.summaryDividerInsetLeft)
    }

     /**
      * Each call returns a new decoration instance.
      */
     fun createSpacingDecoration(): RecyclerView.ItemDecoration {
         return SummaryItemDecoration()
     }

    fun createDividerDecoration(): RecyclerView.ItemDecoration {
         return CartItemDividerDecoration()
    }

    /**
     * Deal children are created with isShowPrefix true and their deal id; standalone items use the
     * defaults.
     */
    private inner class CartItem(
        cartEntry: CartProductEntryModel,
        isShowPrefix: Boolean = false,
        dealNameValue: String? = null
    ) : BaseCartItem(context, cartEntry, isShowPrefix, dealNameValue) {

        val isShowPrefix: Boolean
            get() = showPrefix

        override val layoutRes: Int
            get() = AppResources.LayoutIds.spinner_barrier

        override fun createViewHolder(itemView: View): CartItemViewHolder {
            return CartItemViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val holder = holder as CartItemViewHolder
            // The spinner and hint are hidden on every bind, before the base binding runs.
            holder.binding.labelSpinner.visibility =
                View.GONE
            holder.binding.labelHint.visibility = View.GONE
            super.bindViewHolder(holder)
        }
    }
}
