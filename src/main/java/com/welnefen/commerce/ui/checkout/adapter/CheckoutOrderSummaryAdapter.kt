/*
 * Turns a CartPromotionsModel into the rows of a checkout order summary list and draws the
 * dividers between them. createItems flattens the cart into adapter items: product rows, deal
 * headers followed by their products, summary lines for wallet cash, ledger lines and gift card,
 * then a footer total. Each inner item class picks a layout, creates its view holder and binds it.
 * DividerDecoration reads the adapter's items list to choose a divider from each row's type and
 * the row before it, so it depends on the order createItems produces. Delivery fee rows can show
 * an icon whose click passes a promotion to onPromotionItemClick.
 */
package com.welnefen.commerce.ui.checkout.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartDealEntryModel
import app.cart.CartLedgerLine
import app.cart.CartProductEntryModel
import app.cart.CartPromotionsModel
import app.cart.PromotionalMessagesModel
import app.cart.SummaryLineType
import app.cart.amountOf
import app.cart.totalWithAdjustment
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.DualTextItemBinding
import com.welnefen.commerce.databinding.ImageTextRecyclerBinding
import com.welnefen.commerce.databinding.TwoIconLabelsBinding
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.ui.order.cart.adapter.CartSummaryBaseAdapter
import com.welnefen.commerce.ui.order.cart.adapter.CartSummaryBaseAdapter.BaseCartEntryItem
import com.welnefen.commerce.ui.order.cart.adapter.CartSummaryBaseAdapter.BaseCartItem
import com.welnefen.commerce.ui.order.cart.adapter.CartSummaryBaseAdapter.CartBaseDealsDecoration
import com.welnefen.commerce.ui.order.cart.adapter.CartSummaryBaseAdapter.CartBaseItemDecoration
import com.welnefen.commerce.ui.order.cart.adapter.CartSummaryBaseAdapter.CartEntryViewHolder
import com.welnefen.commerce.ui.order.cart.adapter.CartSummaryBaseAdapter.CartItemViewHolder
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import app.format2.TextFormatters.formatPrice
import app.format2.TextFormatters.styleCurrencyText
import app.format2.TextFormatters.styleFirstChar
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.util.Locale

/**
 * Shows a read-only checkout summary; the only outward callback is onPromotionItemClick, fired
 * from the end icon of a summary line that carries promotional messages.
 */
class CheckoutOrderSummaryAdapter(private val onPromotionItemClick: (PromotionalMessagesModel) -> Unit, context: Context) :
    CartSummaryBaseAdapter(context) {
    /**
     * Inside this class, this property takes precedence over the imported appContext, so every
     * inner item and decoration uses the Context passed to the constructor.
     */
    val appContext = context
    /**
     * Adds a TOTAL_PRICE row showing price only when discount is positive; with zero discount
     * nothing is added and no line shows the amount before wallet cash.
     */
    private fun addTotalPriceLine(
        discount: BigDecimal,
        price: DisplayPriceModel,
        adapterItems: ArrayList<AdapterItem>,
    ) {
        if (discount > BigDecimal.ZERO) {
            val subTotalSummaryLine = CartLedgerLine(
                entry = SummaryLineType.TOTAL_PRICE,
                title = appResources.getString(R.string.display_label_total_price_one),
                value = price,
                discount = null,
            )
            adapterItems += CartTotalSummaryItem(subTotalSummaryLine,  null)
        }
    }

    /**
     * Replaces the TIP line with the computed tip amount, or inserts one after the SUBTOTAL line.
     */
    private fun buildSummaryLines(promotions: CartPromotionsModel): List<CartLedgerLine>? {
        // A null wallet or null ledger entries returns null, and createItems then adds no ledger
        // rows.
        val ledgerEntry = promotions.wallet?.ledgerEntries
        val savingsCheck = promotions.savings
        // A missing savings value leaves the ledger lines untouched, the same as a zero saving.
        if (ledgerEntry == null || savingsCheck == null) return ledgerEntry
        val savings  = savingsCheck
        // compareTo ignores scale, so a zero at any scale, such as 0, 0.0 or 0.00, gets no TIP
        // line.
        if (savings.compareTo(BigDecimal.ZERO) == 0) {
            return ledgerEntry
        }
        // The tip row holds the amount from amountOf(), with its formatted text and raw BigDecimal
        // string both kept in the model.
        val tip = promotions.amountOf()
        val displayPriceModal = DisplayPriceModel(
            formatPrice(tip).toString(),
            tip.toString(),
            "$",
        )

        val updateEntry = CartLedgerLine(
            entry = SummaryLineType.TIP,
            title = appResources.getString(R.string.display_label_tip_one),
            value = displayPriceModal,
            discount = null,
        )

        var newList = mutableListOf<CartLedgerLine>()
        var tipInserted = false

        // Every TIP entry is replaced, so if the ledger has two TIP lines both become the new tip
        // line.
        for (entry in ledgerEntry) {
            if (entry.entry == SummaryLineType.TIP) {
                newList.add(updateEntry)
                tipInserted = true
            } else {
                newList.add(entry)
            }
        }
        if (!tipInserted) {
            // Example: [SUBTOTAL, DELIVERY_FEE] becomes [SUBTOTAL, TIP, DELIVERY_FEE]; with no
            // SUBTOTAL the tip goes first, at index 0.
            val subTotalIndex = newList.indexOfFirst { it.entry == SummaryLineType.SUBTOTAL }
            val insertIndex = if (subTotalIndex >= 0) subTotalIndex + 1 else 0
            newList.add(insertIndex, updateEntry)
        }
        return newList
    }

    /**
     * Builds a copy of the line whose price is priceValue minus discount, keeping entry, title and
     * discount. A null priceValue or discount counts as zero; example: 30.00 minus 5.00 gives
     * 25.00. The result is not clamped, so a discount larger than the price gives a negative
     * amount.
     */
    private fun subtractDiscount(line: CartLedgerLine, discount: BigDecimal?): CartLedgerLine {
        val parseAmount = line.value.priceValue ?: ZERO
        val discountValue = discount ?: ZERO
        val subtractedAmount = parseAmount.subtract(discountValue)
        val subTotalModal = DisplayPriceModel(
            formatPrice(subtractedAmount).toString(),
            subtractedAmount.toString(),
            "$",
        )
        return CartLedgerLine(
            entry = line.entry,
            title = line.title,
            value = subTotalModal,
            discount = line.discount,
        )
    }

    /**
     * Returns an empty list for a null or empty wallet, so the footer and all summary rows appear
     * only when the cart has entries.
     */
    override fun createItems(displayModel: CartPromotionsModel): List<AdapterItem> {
        val cart = displayModel.wallet
        // Total savings, zero when absent, is both taken off the footer total and shown as its own
        // GIFT_CARD row.
        val caseyAndGiftCard = displayModel.totalSavings ?: ZERO
        val items = arrayListOf<AdapterItem>()
        if (cart != null && cart.isEmpty.not()) {
            val cartTotal = displayModel.totalWithAdjustment()
            // Example: a total of 50.00 with 10.00 of savings gives a footer of 40.00.
            val totalAmountWithoutGiftCard = cartTotal.subtract(caseyAndGiftCard)
            val cartFormattedPrice = formatPrice(totalAmountWithoutGiftCard).toString()
            // styleFirstChar applies the currency symbol style to the first character of the
            // formatted total.
            val styledTotal = styleFirstChar(appContext, cartFormattedPrice, R.style.PriceCurrencySymbol)

            // A deal adds its header row and then one selectable row per product, labelled with
            // the deal's id; DividerDecoration relies on that isSelectable flag to group these
            // rows.
            cart.productEntries.forEach { entry ->
                when (entry) {
                    is CartProductEntryModel -> items += CartItem(entry)
                    is CartDealEntryModel -> {
                        items += CartDealItem(appContext, entry)
                        entry.products.forEach { product ->
                            items += CartItem(product, isSelectable = true, label = entry.dealId)
                        }
                    }
                }
            }
            // Item order is products, TOTAL_PRICE, WELNEFEN_CASH, ledger lines, GIFT_CARD, then
            // footer. DividerDecoration chooses drawables from the previous item's type, so
            // reordering changes the dividers.
            val welnefenWallet =cart.appliedWelnefenCash ?: ZERO
        // Add Subtotal in the list
            addTotalPriceLine(welnefenWallet, cart.subTotal, items)
            // Positive wallet cash adds its own row after TOTAL_PRICE, and the same amount is
            // later subtracted from each SUBTOTAL line.
            if (welnefenWallet > BigDecimal.ZERO){
                val welnefenWalletModal = DisplayPriceModel(
                    formatPrice(welnefenWallet).toString(),
                    welnefenWallet.toString(),
                    "$",
                )

                val welnefenWalletSummaryLine = CartLedgerLine(
                    entry = SummaryLineType.WELNEFEN_CASH,
                    title = appResources.getString(R.string.display_checkout_label_welnefen_gift_card),
                    value = welnefenWalletModal,
                    discount = null,
                )
                items += WelnefenCashItem(welnefenWalletSummaryLine)
            }

            // Substrating result from Subtotal
            val summaryLine = buildSummaryLines(promotions = displayModel)
            // Example: SUBTOTAL 30.00 with 5.00 of wallet cash shows TOTAL_PRICE 30.00, the wallet
            // row 5.00 and SUBTOTAL 25.00.
            summaryLine?.forEach { entry ->
                when (entry.entry) {
                    SummaryLineType.SUBTOTAL -> {
                        val subTotalLine = subtractDiscount(entry, welnefenWallet)
                        items += CartTotalSummaryItem(subTotalLine, null)
                    }
                    // Only the delivery fee row gets the cart's messages, so it is the only ledger
                    // row that can show the promotion icon.
                    SummaryLineType.DELIVERY_FEE -> {
                        items += CartTotalSummaryItem(entry, promotions = cart.messages)
                    }

                    else -> items += CartTotalSummaryItem(entry, null)
                }

            }
            // The gift card row appears only for positive savings; zero or negative values add
            // nothing.
            if (caseyAndGiftCard > BigDecimal.ZERO){
                val giftCardSummaryModal = DisplayPriceModel(
                    formatPrice(caseyAndGiftCard).toString(),
                    caseyAndGiftCard.toString(),
                    "$",
                )

                val giftCardSummaryLine = CartLedgerLine(
                    entry = SummaryLineType.GIFT_CARD,
                    title = appResources.getString(R.string.gift_card_subtitle),
                    value = giftCardSummaryModal,
                    discount = null,
                )

                items += GiftCardItem(giftCardSummaryLine)
            }
            // The footer is always the last item, and DividerDecoration gives it lastItemDivider.
            items += FooterItem(styledTotal)
        }
        return items
    }

    fun createSpacingDecoration(): RecyclerView.ItemDecoration = SpacingDecoration()

    fun createDividerDecoration(): RecyclerView.ItemDecoration = DividerDecoration()

    /**
     * Product row that is not editable; the default arguments make it a plain product, and deal
     * products pass isSelectable true and the deal id as label.
     */
    private inner class CartItem(
        override val entry: CartProductEntryModel,
        override val isSelectable: Boolean = false,
        override val label: String? = null,
    ) : BaseCartItem(appContext, entry, isSelectable, label) {
        override val layoutRes: Int
            get() = R.layout.cart_item_non_editable

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return CartTotalHolder(view)
        }

        // The quantity is written before the base binding runs, and the base class binds the rest
        // of the row.
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CartTotalHolder).apply {
                binding.primaryText.text = entry.displayQuantity.toString()
            }
            super.bindViewHolder(holder)
        }
    }

    private inner class CartTotalHolder(view: View) : CartItemViewHolder(view) {
        val binding = ImageTextRecyclerBinding.bind(view)
    }

    /**
     * Generic summary row used for every ledger line; WelnefenCashItem and GiftCardItem subclass
     * it and replace the binding.
     */
    private open inner class CartTotalSummaryItem( val summaryLine: CartLedgerLine, val promotions: List<PromotionalMessagesModel>? ) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.order_summary_totals_item

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return SummaryLineHolder(view)
        }

        /**
         * Views are recycled between rows, so each branch sets the visibility of the icons,
         * subtitle and value explicitly instead of relying on the layout defaults.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val summaryLineHolder = holder as SummaryLineHolder
            summaryLineHolder.binding.titleText.text = summaryLine.title

            // With no promotions the end icon is hidden; otherwise varningIcon sets its visibility
            // once for each promotion index.
            if (promotions.isNullOrEmpty().not()) {
                promotions?.forEachIndexed { index, _ ->
                    varningIcon(summaryLineHolder, index)
                }
            } else {
                summaryLineHolder.binding.endIcon.visibility = View.GONE
            }
            summaryLineHolder.binding.valueText.visibility = View.VISIBLE
            // With an empty discount, one price shows in valueText. Otherwise the
            // service value shows in orderSummaryItemValue and the discount text shows in
            // tvSummaryOriginalPrice with the strikethrough.
            if (summaryLine.value.discount.isEmpty()){
                summaryLineHolder.binding.apply {
                    subtitleText.visibility = View.GONE
                    startIcon.visibility = View.GONE
                    // A value containing "$" gets its first character styled as the currency
                    // symbol; other text, such as a word, is shown as is.
                    if (summaryLine.value.serviceFormattedValue.contains("$")){
                        valueText.text = styleFirstChar(appContext,summaryLine.value.serviceFormattedValue,R.style.PriceCurrencySymbol)
                    }else{
                        valueText.text = summaryLine.value.serviceFormattedValue
                    }
                }
            }else{
                summaryLineHolder.binding.apply {
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.text = summaryLine.value.serviceFormattedValue
                    startIcon.visibility = View.VISIBLE
                    if (summaryLine.value.discount.contains("$")){
                        valueText.text = styleFirstChar(appContext,summaryLine.value.discount,R.style.PriceCurrencySymbol)
                    }else{
                        valueText.text = summaryLine.value.discount
                    }
                    // A zero discount with the value "FREE" hides the value and the start icon,
                    // leaving only the subtitle.
                    if (summaryLine.value.discount == "0" && summaryLine.value.serviceFormattedValue == "FREE"){
                        valueText.visibility = View.GONE
                        startIcon.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * The icon is visible only when the promotion at this index has a non-empty title and
         * description, has type "DELIVERY_FEE_TIP", and this line's value equals the free_text
         * string uppercased with Locale.ROOT. The click listener is set whatever the visibility
         * and passes that promotion to onPromotionItemClick.
         */
        private fun varningIcon(summaryLineHolder: SummaryLineHolder, index: Int) {
            val isDeliveryFeeTip =
                !promotions?.getOrNull(index)?.title.isNullOrEmpty() && !promotions?.getOrNull(
                    index
                )?.description.isNullOrEmpty() && promotions?.getOrNull(index)?.type == "DELIVERY_FEE_TIP" &&
                        summaryLine.value.serviceFormattedValue == appContext.resources.getString(R.string.free_text).uppercase(Locale.ROOT)

            summaryLineHolder.binding.endIcon.visibility =
                if (isDeliveryFeeTip) View.VISIBLE else View.GONE

            summaryLineHolder.binding.endIcon.setOnClickListener {
                promotions?.getOrNull(index)?.let {
                    onPromotionItemClick(it)
                }
            }
        }
    }

    /**
     * Deal header row; only the layout differs from the base entry item.
     */
    private inner class CartDealItem(context: Context, cartDealEntryModel: CartDealEntryModel) :
        BaseCartEntryItem(context, cartDealEntryModel) {
        override val layoutRes: Int
            get() = R.layout.deal_header_order_summary
    }

    private inner class SpacerItem : AdapterItem() {
        override val layoutRes = R.layout.view_checkout_header_spacer

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return SpacerHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as SpacerHolder
        }
    }

    private inner class SpacerHolder(view: View) : ItemViewHolder<SpacerItem>(view)

    /**
     * Wallet cash row: the value goes through the text_placeholder_dollar_sign template and gets
     * price and currency styles, and promotions are never shown.
     */
    private inner class WelnefenCashItem(summaryLine: CartLedgerLine) : CartTotalSummaryItem(summaryLine, null) {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val summaryLineHolder = holder as SummaryLineHolder
            summaryLineHolder.binding.titleText.text = summaryLine.title
            summaryLineHolder.binding.endIcon.visibility = View.GONE
            val dollarString = appContext.getString(
                R.string.text_placeholder_dollar_sign, summaryLine.value.serviceFormattedValue,
            )
            // The start icon is hidden first so that a recycled view does not keep it; it shows
            // again, with the info drawable, only when OrderHelper.isFeatureEnabled() is true.
            summaryLineHolder.binding.startIcon.visibility = View.GONE
            summaryLineHolder.binding.subtitleText.visibility = View.GONE
            summaryLineHolder.binding.valueText.visibility = View.VISIBLE
            if (OrderHelper.isFeatureEnabled()) {
                summaryLineHolder.binding.startIcon.setImageResource(R.drawable.bg_svg_info)
                summaryLineHolder.binding.startIcon.visibility = View.VISIBLE
            }
            summaryLineHolder.binding.valueText.text = styleCurrencyText(
                appContext, dollarString, R.style.PriceText, R.style.PriceCurrencySymbol,
            )
        }
    }

    /**
     * Holds the already styled total and only sets it on the footer's secondary text.
     */
    private inner class FooterItem(val footerTextValue: CharSequence) : AdapterItem() {
        override val layoutRes = R.layout.order_summary_footer_total_item

        override fun createViewHolder(view: View) = FooterHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val footerHolder = holder as FooterHolder
            footerHolder.binding.secondaryText.text = footerTextValue
        }
    }

    private inner class FooterHolder(view: View) : ItemViewHolder<FooterItem>(view) {
        val binding = DualTextItemBinding.bind(view)
    }

    /**
     * Shared by all CartTotalSummaryItem subclasses, so DividerDecoration treats every summary row
     * as this one holder type.
     */
    private inner class SummaryLineHolder(view: View) : ItemViewHolder<AdapterItem>(view) {
        val binding = TwoIconLabelsBinding.bind(view)
    }

    /**
     * Gift card row: the value is formatted with the text_placeholder_gift_card_amount template,
     * and the start icon, subtitle and end icon are always hidden.
     */
    private inner class GiftCardItem(summaryLine: CartLedgerLine) : CartTotalSummaryItem(summaryLine, null) {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val summaryLineHolder = holder as SummaryLineHolder
            summaryLineHolder.binding.titleText.text = summaryLine.title
            summaryLineHolder.binding.endIcon.visibility = View.GONE
            val dollarString = appContext.getString(
                R.string.text_placeholder_gift_card_amount, summaryLine.value.serviceFormattedValue,
            )
            summaryLineHolder.binding.startIcon.visibility = View.GONE
            summaryLineHolder.binding.subtitleText.visibility = View.GONE
            summaryLineHolder.binding.valueText.visibility = View.VISIBLE
            summaryLineHolder.binding.valueText.text = styleCurrencyText(
                appContext, dollarString, R.style.PriceText, R.style.PriceCurrencySymbol,
            )
        }
    }

    private inner class DividerDecoration : CartBaseItemDecoration(appContext) {
        private val defaultDivider = getResourceDrawable(R.drawable.bg_shade_divider)
        private val groupedDivider = getResourceDrawable(R.drawable.bg_shade_group_divider)
        private val lastItemDivider = getResourceDrawable(R.drawable.bg_noshade_divider)
        private val footerDivider = getResourceDrawable(R.drawable.bg_shade_footer_divider)

        /**
         * Looks up the item at the holder's binding position and the one before it; getOrNull
         * gives null for the first row and for a holder without a valid position.
         */
        override fun getItemDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            val item = items.getOrNull(holder.bindingAdapterPosition)
            val previousItem = items.getOrNull(holder.bindingAdapterPosition - 1)
            return when (holder) {
                is CartTotalHolder -> {
                    when (previousItem) {
                        null -> {
                            defaultDivider
                        }
                        else -> {
                            // The cast assumes every CartTotalHolder row belongs to a CartItem,
                            // which holds because only CartItem creates that holder.
                            if ((item as CartItem).isSelectable) {
                                // Add dividers between grouped items
                                getGroupedItemDivider(previousItem)
                            } else {
                                // Add default dividers between items
                                getItemDivider(previousItem)
                            }
                        }
                    }
                }

                is CartEntryViewHolder -> {
                    // Default divider for the first item, footer divider otherwise
                    getFooterDivider(previousItem)
                }

                is FooterHolder -> {
                    lastItemDivider
                }

                is SummaryLineHolder -> {
                    // WelnefenCashItem must be checked before CartTotalSummaryItem because it is a
                    // subclass; swapped, the wallet row would give no divider. Example: the row
                    // after the wallet row gets defaultDivider, rows after other summary rows
                    // (GiftCardItem included) get none, and the first summary row after a product
                    // gets lastItemDivider.
                    when (previousItem) {
                        is WelnefenCashItem -> {
                            defaultDivider
                        }
                        is CartTotalSummaryItem -> {
                            null
                        }

                        else -> {
                            lastItemDivider
                        }
                    }
                }
                else -> null
            }
        }

        /**
         * Between two selectable rows of the same deal returns groupedDivider; after any other
         * item, including the deal header, it returns no divider.
         */
        private fun getGroupedItemDivider(item: Any?): Drawable? =
            when (item) {
                is CartItem -> {
                    if (item.isSelectable) groupedDivider else null
                }

                else -> null
            }

        /**
         * A plain product after a deal's last product gets footerDivider, after another plain
         * product gets defaultDivider, and after anything else gets none.
         */
        private fun getItemDivider(item: Any?): Drawable? =
            when (item) {
                is CartItem -> {
                    if (item.isSelectable) {
                        footerDivider
                    } else {
                        defaultDivider
                    }
                }

                else -> null
            }

        /**
         * Only a first row (no previous item) gets defaultDivider; any row before it gives
         * footerDivider.
         */
        private fun getFooterDivider(item: Any?): Drawable? =
            when (item) {
                null -> defaultDivider
                else -> footerDivider
            }
    }

    /**
     * Supplies the drawables and pixel sizes that the base deal decoration uses to draw deal
     * spacing and the deal bar.
     */
    private inner class SpacingDecoration : CartBaseDealsDecoration(appContext) {
        private val firstDivider = loadDrawable(R.drawable.cart_divider_start_2)
        private val lastDivider = loadDrawable(R.drawable.cart_divider_end_2)
        override fun getDividerDrawable() = firstDivider
        override fun getBarDrawable() = lastDivider

        /**
         * Offsets are read once, when the decoration is created, so later resource changes do not
         * affect an existing instance.
         */
        override val startInset = appResources.getDimensionPixelOffset(R.dimen.cart_item_divider_inset_end_2)
        override val barWidth = appResources.getDimensionPixelOffset(R.dimen.deal_bar_width_2)
        override val endInset = appResources.getDimensionPixelOffset(R.dimen.cart_item_divider_inset_2)
    }
}
