package com.welnefen.commerce.ui.checkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.cart.CartDisplayModel
import com.welnefen.commerce.ui.cart.CartSummaryBaseAdapter
import com.welnefen.commerce.ui.cart.tipAmount
import com.welnefen.commerce.ui.cart.totalPlusTip
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.cart.CartDealEntryModel
import com.welnefen.commerce.ui.model.CartLedgerEntry
import app.cart.CartLedgerLine
import app.cart.CartProductEntryModel
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.model.priceValue
import app.format2.TextFormatters
import java.math.BigDecimal

class CheckoutOrderSummaryAdapter(val context: Context) : CartSummaryBaseAdapter(context) {

    private fun updateLedgerEntries(model: CartDisplayModel): List<CartLedgerLine>? {
        // When tipSize is null the ledger is returned as received; otherwise any TIP rows are
        // rebuilt from the locally computed tip. The result is null only when the cart or its
        // ledger is null.
        return model.cartModel?.ledgerEntries?.takeIf { model.tipSize != null }?.let { ledgerEntries ->
            val tipAmount = model.tipAmount()
            val formattedTip =
                DisplayPriceModel(
                    TextFormatters.formatExactPrice(tipAmount).toString(),
                    tipAmount.toString(),
                    "$"
                )
            val cartTipLine = CartLedgerLine(
                CartLedgerEntry.TIP,
                appResources.getString(R.string.cart_tip),
                formattedTip
            )

            // Each TIP row from the service is replaced where it stands, so the ledger order is
            // kept and duplicate TIP rows stay duplicated.
            val newLedger = mutableListOf<CartLedgerLine>()
            var tipEntryFound = false
            ledgerEntries.forEach { entry ->
                if (entry.entry == CartLedgerEntry.TIP) {
                    newLedger.add(cartTipLine)
                    tipEntryFound = true
                } else {
                    newLedger.add(entry)
                }
            }

            if (!tipEntryFound) {
                // the tip goes right after the subtotal, or first if there is no subtotal
                val subtotalIndex =
                    newLedger.indexOfFirst { it.entry == CartLedgerEntry.SUBTOTAL }
                        .takeIf { it >= 0 }?.inc() ?: 0

                newLedger.add(subtotalIndex, cartTipLine)
            }
            newLedger
        } ?: model.cartModel?.ledgerEntries
    }

    /**
     * Builds a new line with the same entry and title, so the incoming line is not changed.
     */
    private fun updateSubtotalLegderEntry(line: CartLedgerLine, welnefenCash: BigDecimal?): CartLedgerLine {

        // A subtotal without a parsable price counts as zero, and so does null cash. For example,
        // 12.50 with 2.00 in cash is shown as 10.50.
        val subTotal = line.value.priceValue() ?: BigDecimal.ZERO
        val cash = welnefenCash ?: BigDecimal.ZERO
        val updatedSubtotal = subTotal.subtract(cash)
        val formattedTotal =
            DisplayPriceModel(
                TextFormatters.formatExactPrice(updatedSubtotal).toString(),
                updatedSubtotal.toString(),
                "$"
            )
        return CartLedgerLine(line.entry, line.title, formattedTotal)
    }

    override fun buildItemList(displayModel: CartDisplayModel): List<HeterogeneousAdapter.AdapterItem> {
        val cartModel = displayModel.cartModel
        val result = mutableListOf<HeterogeneousAdapter.AdapterItem>()
        // A null or empty cart yields an empty list, so no totals or footer are shown.
        if (cartModel != null && !cartModel.isEmpty) {
            // order total
            val totalPlusTip = displayModel.totalPlusTip()
            val totalPlusTipString = TextFormatters.formatExactPrice(totalPlusTip).toString()
            val totalPlusTipStyledString =
                TextFormatters.applyStyleAndShrinkDollarSign(
                    context, totalPlusTipString,
                    R.style.TextAppearance_Hometown_Chalk_Regular16
                )

            cartModel.productEntries.forEach {

                when (it) {
                    is CartProductEntryModel -> result.add(
                        CartItem(
                            it
                        )
                    )
                    is CartDealEntryModel -> {
                        result.add(
                            DealHeaderItem(context, it)
                        )
                        it.products.forEach { product ->
                            result.add(
                                CartItem(product, true, it.dealId)
                            )
                        }
                    }
                }
            }

            // The order-total and cash rows are added only for a positive amount. They sit between
            // the items and the ledger, which is the order the divider rules rely on.
            val welnefenCash = cartModel.appliedWelnefenCash
            if (welnefenCash != null && welnefenCash > BigDecimal.ZERO) {
                // This row shows the cart subtotal before cash. The SUBTOTAL ledger row further
                // down is shown net of the same cash.
                val totalPrice = CartLedgerLine(
                    entry = CartLedgerEntry.TOTAL_PRICE,
                    title = appResources.getString(R.string.cart_order_total),
                    value = cartModel.subTotal
                )
                result.add(CartTotalSummaryItem(totalPrice))
                val welnefenCashLine = CartLedgerLine(
                    entry = CartLedgerEntry.WELNEFEN_CASH,
                    title = appResources.getString(R.string.cart_welnefen_cash),
                    value = DisplayPriceModel(
                        TextFormatters.formatExactPrice(welnefenCash).toString(),
                        welnefenCash.toString(),
                        "$"
                    )
                )
                result.add(WelnefenCashItem(welnefenCashLine))
            }

            updateLedgerEntries(displayModel)?.forEach { entryLine ->
                result.add(
                    if (entryLine.entry == CartLedgerEntry.SUBTOTAL) {
                        // Only SUBTOTAL is reduced by the applied cash. The other ledger rows are
                        // shown as the service formatted them.
                        CartTotalSummaryItem(
                            updateSubtotalLegderEntry(
                                entryLine, welnefenCash
                            )
                        )
                    } else {
                        CartTotalSummaryItem(entryLine)
                    }
                )
            }
            result.add(FooterTotalItem(totalPlusTipStyledString))
        }
        return result
    }

    /**
     * Both decorations are inner classes and read this adapter's current item list, so they must
     * be attached to a RecyclerView using this adapter.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration = CartItemDecoration()

    fun createDealItemsDecoration(): RecyclerView.ItemDecoration = CartDealsDecorator()

    /**
     * Same binding as the base deal header, only inflated from the order-summary layout.
     */
    private inner class DealHeaderItem(context: Context, cartDealEntryModel: CartDealEntryModel) :
        DealBaseHeaderItem(
            context, cartDealEntryModel
        ) {
        override val layoutId: Int
            get() {
                return R.layout.deal_header_order_summary
            }
    }

    /**
     * Products inside a deal carry isDeal and the dealId, which the decorations use to group them
     * under their header.
     */
    private inner class CartItem(
        override val entry: CartProductEntryModel,
        override val isDeal: Boolean = false,
        override val dealId: String? = null
    ) : CartSummaryBaseAdapter.BaseCartItem(context, entry, isDeal, dealId) {
        override val layoutId: Int
            get() = R.layout.cart_item_non_editable

        override fun onCreateViewHolder(view: View): CartItemViewHolder {
            return CartItemViewHolder(view)
        }

        /**
         * The quantity is set before the base bind so the base class can still override the shared
         * views.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CartItemViewHolder).itemQuantity.text = entry.displayQuantity.toString()
            super.onBindViewHolder(holder)
        }
    }

    private inner class CartItemViewHolder(view: View) :
        CartSummaryBaseAdapter.CartItemViewHolder(view) {
        val itemQuantity: TextView = view.findViewById(R.id.cartItemQuantity)
    }

    private open inner class CartTotalSummaryItem(val summaryLine: CartLedgerLine) :
        HeterogeneousAdapter.AdapterItem() {
        override fun onCreateViewHolder(view: View): CartTotalSummaryViewHolder =
            CartTotalSummaryViewHolder(view)

        override val layoutId: Int
            get() = R.layout.order_summary_totals_item

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as CartTotalSummaryViewHolder
            vh.summaryItemText.text = summaryLine.title
            vh.summaryItemValue.text =
                TextFormatters.applyStyleAndShrinkDollarSign(
                    context, summaryLine.value.serviceFormattedValue,
                    R.style.TextAppearance_Hometown_Chalk_Regular16
                )
        }
    }


    /**
     * Shows the amount through the welnefen_cash_value string, with a bold appearance for the text
     * and the regular one for the shrunken currency symbols.
     */
    private inner class WelnefenCashItem(summaryLine: CartLedgerLine) :
        CartTotalSummaryItem(summaryLine) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as CartTotalSummaryViewHolder
            vh.summaryItemText.text = summaryLine.title
            val discountValue = appContext.getString(
                R.string.welnefen_cash_value,
                summaryLine.value.serviceFormattedValue
            )
            vh.summaryItemValue.text =
                TextFormatters
                    .applyTextAppearanceAndShrinkAllCurrencySymbols(context, discountValue,
                        R.style.TextAppearance_Hometown_Chalk_Bold16,
                        R.style.TextAppearance_Hometown_Chalk_Regular16)
        }
    }

    private inner class CartTotalSummaryViewHolder(view: View) :
        HeterogeneousAdapter.AdapterItemViewHolder<HeterogeneousAdapter.AdapterItem>(
            view
        ) {
        val summaryItemText: TextView = view.findViewById(R.id.orderSummaryItem)
        val summaryItemValue: TextView = view.findViewById(R.id.orderSummaryItemValue)
    }

    private inner class FooterTotalItem(val footerTextValue: CharSequence) :
        HeterogeneousAdapter.AdapterItem() {
        override fun onCreateViewHolder(view: View): FooterViewHolder =
            FooterViewHolder(view)

        override val layoutId: Int
            get() = R.layout.order_summary_footer_total_item

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as FooterViewHolder
            vh.footerTextValue.text = footerTextValue
        }
    }

    private inner class FooterViewHolder(itemView: View) :
        HeterogeneousAdapter.AdapterItemViewHolder<FooterTotalItem>(itemView) {
        val footerTextValue: TextView = itemView.findViewById(R.id.orderSummaryTotalFooterTextValue)
    }

    private inner class CartDealsDecorator :
        CartSummaryBaseAdapter.CartBaseDealsDecoration(context) {
        override val verticalDrawable: Drawable =
            getDrawable(R.drawable.tiling_deal_border_order_summary_vertical)
        override val horizontalDrawable: Drawable =
            getDrawable(R.drawable.tiling_deal_border_order_summary_horizontal)
        override val cartGroupBorderWidth: Int =
            appResources.getDimensionPixelOffset(R.dimen.cart_group_border_width)
        override val cartItemMarginStart: Int =
            appResources.getDimensionPixelOffset(R.dimen.cart_item_margin_start)
        override val cartItemMarginEnd: Int =
            appResources.getDimensionPixelOffset(R.dimen.cart_item_margin_end)
    }

    private inner class CartItemDecoration :
        CartSummaryBaseAdapter.CartBaseItemDecoration(context) {

        private val thickDividerCenterDarkWithPadding: Drawable =
            getDrawable(R.drawable.dark_horizontal_thick_middle_sides_padded)

        private val thinDividerCenterPinkishGreyWithPadding: Drawable =
            getDrawable(R.drawable.dark_horizontal_middle_pinkish_grey_cart_sides_padded)

        private val thinDividerCenterPinkishGreyWithExtraPadding: Drawable =
            getDrawable(R.drawable.dark_horizontal_middle_pinkish_grey_cart_extra_padded)

        private val thinDividerCenterPinkishGreyWithPaddingTopHeightInset: Drawable =
            getDrawable(R.drawable.dark_horizontal_middle_pinkish_grey_cart_sides_top_padded)

        override fun getAboveDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            // With no adapter position the index is -1, and getOrNull then gives null instead of
            // throwing.
            val currentItem = items.getOrNull(holder.adapterPosition)
            val aboveItem = items.getOrNull(holder.adapterPosition - 1)

            return when (holder) {
                is CartItemViewHolder -> {
                    when {
                        // The first row in the list always gets the thin padded divider.
                        aboveItem == null -> thinDividerCenterPinkishGreyWithPadding
                        (currentItem as CartItem).isDeal -> {
                            when {
                                // A deal product directly under its deal header gets no divider.
                                // Consecutive products within a deal get the extra-padded one.
                                aboveItem is CartItem && aboveItem.isDeal -> {
                                    thinDividerCenterPinkishGreyWithExtraPadding
                                }

                                else -> null
                            }
                        }

                        else -> {
                            when (aboveItem) {
                                is CartItem -> {
                                    when {
                                        // A plain product right after a deal's last product gets
                                        // the top-inset divider, so the gap below the deal border
                                        // is kept.
                                        aboveItem.isDeal -> {
                                            thinDividerCenterPinkishGreyWithPaddingTopHeightInset
                                        }

                                        else -> {
                                            thinDividerCenterPinkishGreyWithPadding
                                        }
                                    }
                                }

                                else -> {
                                    null
                                }
                            }
                        }
                    }
                }

                is DealHeaderViewHolder -> {
                    when (aboveItem) {
                        null -> {
                            thinDividerCenterPinkishGreyWithPadding
                        }

                        else -> {
                            // A deal header below any other row gets the top-inset divider,
                            // separating it from the item or deal above.
                            thinDividerCenterPinkishGreyWithPaddingTopHeightInset
                        }
                    }
                }

                is FooterViewHolder -> thickDividerCenterDarkWithPadding
                is CartTotalSummaryViewHolder -> {
                    // WelnefenCashItem is a subclass of CartTotalSummaryItem, so it has to be
                    // matched first. A row under the cash line gets a thin divider, a row under
                    // any other summary row gets none, and the first summary row after the items
                    // gets the thick divider.
                    when (aboveItem) {
                        is WelnefenCashItem -> {
                            thinDividerCenterPinkishGreyWithPadding
                        }

                        is CartTotalSummaryItem -> {
                            null
                        }

                        else -> {
                            thickDividerCenterDarkWithPadding
                        }
                    }
                }
                else -> null
            }
        }
    }


    private inner class PageFooterViewHolder(itemView: View) :
        HeterogeneousAdapter.AdapterItemViewHolder<PageFooterItem>(itemView)

    private inner class PageFooterItem : HeterogeneousAdapter.AdapterItem() {
        override fun onCreateViewHolder(view: View): PageFooterViewHolder =
            PageFooterViewHolder(view)

        override val layoutId: Int
            get() = R.layout.cart_footer

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as PageFooterViewHolder).apply {

            }
        }
    }
}
