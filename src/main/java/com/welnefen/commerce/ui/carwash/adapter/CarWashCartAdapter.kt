/*
 * Turns a car wash cart model into the ordered rows of a RecyclerView, and supplies each row's
 * view holder and click handling. buildCartItems gives one empty-cart row when there is no cart.
 * Otherwise it gives a rewards note, store headers, product and deal rows, one row per ledger
 * line, the coupon field, applied vouchers, voucher warnings from the shared CarWashRepository2
 * instance, and a footer with the grand total. View holders pass user actions to the nullable
 * listener properties, so the host must set those to receive events. CartDividerDecoration chooses
 * dividers by comparing each row's holder with the row just before it.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartDealEntryModel
import app.cart.CartLedgerLine
import app.cart.CartModel2
import app.cart.CartProductEntryModel
import app.cart.CartPromotionsModel
import app.checkout.CartWarning
import app.checkout.VoucherNoticeWarning
import app.checkout.VoucherWarning
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.ButtonEditTextLayoutBinding
import com.welnefen.commerce.databinding.ConstraintLabelsBinding
import com.welnefen.commerce.databinding.SingleTextBinding9
import com.welnefen.commerce.databinding.SpinnerBarrierBinding
import com.welnefen.commerce.databinding.TextCtaBinding
import com.welnefen.commerce.databinding.TextButtonBinding
import com.welnefen.commerce.databinding.TitleIconTextBinding
import com.welnefen.commerce.databinding.TwoTextBinding2
import com.welnefen.commerce.databinding.TwoTextBinding4
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.ui.order.plp.adapter.QuantitySpinnerAdapter

/**
 * The context is kept as a property. It is used for text styling and for each quantity spinner
 * adapter.
 */
class CarWashCartAdapter(val context: Context) : CarWashCartSummaryBaseAdapter(context) {

    /**
     * Receives the entry's cartDisplayEntryId, its current displayQuantity and the quantity picked
     * in the spinner, in that order. It is called only when the two quantities differ.
     */
    var quantityChangedListener: ((Int, Int, Int) -> Unit)? = null
    /**
     * Called with the cartDisplayEntryId of the entry whose hint label was tapped.
     */
    var dealSelectedListener: ((Int) -> Unit)? = null
    /**
     * Called with the coupon text as typed, which is limited to the characters the field's filter
     * allows.
     */
    var couponApplyListener: ((String) -> Unit)? = null
    /**
     * Called with the raw code of the applied voucher whose action button was tapped.
     */
    var voucherClickListener: ((String) -> Unit)? = null
    /**
     * Called from the empty cart row's action button. While it is null, that tap does nothing.
     */
    var browseListener: (() -> Unit)? = null


    /**
     * Appends rows in the order of productEntries. A deal expands to a deal header row followed by
     * one CartDealEntryItem per product, each flagged as in a deal and labelled with the deal id.
     * A plain product becomes a single CartDealEntryItem with the defaults. A header is added per
     * entry rather than once per cart, so two non-subscription entries show the store header
     * twice.
     */
    private fun addCartItems(
        itemList: ArrayList<AdapterItem>,
        multiCart: CartModel2?,
    ) {
        if (multiCart != null) {
            val productEntriesValue = multiCart.productEntries

            for (cartDisplayEntry in productEntriesValue) {
                if (cartDisplayEntry is CartProductEntryModel) {
                    // Only an exact match on the category string skips the header. Any other
                    // value, including null, gets one.
                    if (cartDisplayEntry.categoryCode != "subscriptionCarWash") {
                        itemList.add(CartHeaderItem())
                    }
                    itemList.add(CartDealEntryItem(cartDisplayEntry))
                } else if (cartDisplayEntry is CartDealEntryModel) {
                    val products: List<CartProductEntryModel> = cartDisplayEntry.products
                    // The header decision for a deal looks only at its first product's category. A
                    // deal with an empty products list throws here.
                    val categoryCode: String? = products[0].categoryCode
                    if (categoryCode != "subscriptionCarWash") {
                        itemList.add(CartHeaderItem())
                    }
                    itemList.add(CartDealItem(context, cartDisplayEntry))
                    for (cartOrderDisplayEntry in products) {
                        itemList.add(CartDealEntryItem(cartOrderDisplayEntry, true, cartDisplayEntry.dealId))

                    }
                } else {
                    EmptyCartItem()
                }
            }
        }


    }


    /**
     * Voucher warnings reuse the single-text error row. TextFormatters styles the voucher id and
     * message together in the warning style.
     */
    private fun createPromoItem(voucherId: String, message: String): CartErrorItem {
        return CartErrorItem(
            TextFormatters.styleVoucherText(context, voucherId, message,
                AppResources.StyleIds.cart_voucher_warning_text
            )
        )
    }
    /**
     * A null wallet and an empty wallet both yield only the empty-cart row. Otherwise the order of
     * the adds below is the on-screen order: rewards note, entries, ledger lines, coupon field,
     * vouchers, warnings, footer.
     */
    override fun buildCartItems(displayModel: CartPromotionsModel): MutableList<AdapterItem> {
        val multiCart = displayModel.wallet
        val items = ArrayList<AdapterItem>()

        if(multiCart == null || multiCart.isEmpty) {
            items.add(EmptyCartItem())
        } else {
            val rewardsSummary = displayModel.rewardsSummary
            rewardsSummary?.title?.let {
                items.add(CartErrorItem(it))
            }
            // The grand total is styled here but only added as the very last row, after the
            // warnings.
            val totalPrice= TextFormatters.styleFirstChar(context, multiCart.grandTotalDisplayPrice.serviceFormattedValue,
                AppResources.StyleIds.cart_total_price_text)

            addCartItems(items, multiCart)

            for (entry in multiCart.ledgerEntries) {
                items.add(CartTotalSummaryItem(entry))
            }
            items.add(CartCouponItem())
            for (appliedVoucher in multiCart.appliedVouchers) {
                items.add(CartVoucherItem(appliedVoucher.code, TextFormatters.styleVoucherText(context,
                    appliedVoucher.code)
                ))
            }

            // Warnings come from the repository's latest result, not from displayModel. With no
            // repository instance, no result or no value, the list is null and no warning rows are
            // added.
            val repository = CarWashRepository2.instance
            val messagesList: List<CartWarning>? = if (repository != null) {
                repository.result?.value?.valueOrNull?.warnings
            } else {
                null
            }
            if (messagesList != null) {
                for (message in messagesList) {
                    // Only the two voucher warning types become rows. Any other CartWarning is
                    // skipped.
                    when {
                        message is VoucherWarning -> {
                            items.add(createPromoItem(message.voucherId, message.message))
                        }

                        message is VoucherNoticeWarning -> {
                            items.add(createPromoItem(message.voucherId, message.message))
                        }
                    }

                }
            }

            items.add(CartFooterItem(totalPrice))
        }

        return items
    }

    /**
     * Row for one ledger line from the cart, such as a subtotal or a discount.
     */
    private inner class CartTotalSummaryItem constructor(
        val summaryLine: CartLedgerLine,
    ) : AdapterItem() {

        override val layoutRes =AppResources.LayoutIds.TITLE_ICON_TEXT

        override fun createViewHolder(view: View) = CartTotalSummaryViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as CartTotalSummaryViewHolder).binding
            binding.titleText.setText(summaryLine.title)

            // Both branches set the icon and subtitle visibility because recycled holders keep
            // whatever an earlier line left. With no discount, the footer shows the line's value.
            // With a discount, the subtitle shows the value and the footer shows the discount.
            // Text containing "$", such as "$4.99", goes through styleFirstChar with the summary
            // price style; text without it, such as "Free", is set unchanged.
            if (summaryLine.discount.isNullOrEmpty()) {

                binding.iconImage.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                if(summaryLine.value.serviceFormattedValue.contains("$")) {
                    binding.footerText.setText(TextFormatters.styleFirstChar(context,
                        summaryLine.value.serviceFormattedValue, AppResources.StyleIds.cart_summary_price_text))
                } else {
                    binding.footerText.setText(summaryLine.value.serviceFormattedValue)
                }
            } else {
                binding.iconImage.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.setText(summaryLine.value.serviceFormattedValue)
                if(summaryLine.discount.orEmpty().contains("$")) {
                    binding.footerText.setText(TextFormatters.styleFirstChar(context,
                        summaryLine.discount, AppResources.StyleIds.cart_summary_price_text))
                } else {
                    binding.footerText.setText(summaryLine.discount)
                }
            }

        }
    }

    private inner class CartTotalSummaryViewHolder(view: View): ItemViewHolder<CartTotalSummaryItem>(view) {
        val binding = TitleIconTextBinding.bind(view)
    }

    private inner class CartCouponItem : AdapterItem() {

        override val layoutRes = AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_APPLY_COUPON

        override fun createViewHolder(view: View) =
            CartCouponViewHolder(view)

        /**
         * Nothing is bound per position. The coupon field keeps its own text in the view holder.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CartCouponViewHolder)
        }
    }

    private inner class CartCouponViewHolder(view: View) :
        ItemViewHolder<AdapterItem?>(view),
        View.OnClickListener {
        val binding =
            ButtonEditTextLayoutBinding.bindView(view)

        /**
         * The click listener, input filter and accessibility delegate are installed once per
         * holder, not on every bind.
         */
        init {
            binding.button.setOnClickListener(this)

            // Restrict the coupon field to the allowed characters.
            val filters: MutableList<InputFilter?> = ArrayList()
            filters.add(
                DigitsKeyListener
                    .getInstance(
                        InputValidators.alphanumericChars,
                    )
            )
            // Assigning the array replaces any filters the layout had already set on the field.
            binding.editText.filters = filters.toTypedArray()
            // Screen readers get a fixed description string as the node text instead of whatever
            // has been typed.
            val accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    info.text = appResources.getString(AppResources.StringRes.cart_coupon_field_accessibility_text)
                }
            }
            binding.editText.setAccessibilityDelegate(accessibilityDelegate)
        }

        override fun onClick(view: View?) {
            if (view === binding.button) {
                // toString copies the text before the clear below, so the listener still gets the
                // submitted code. An empty field still calls the listener, with an empty string.
                couponApplyListener?.invoke(binding.editText.getText().toString())

                // Clear the field once the code has been submitted.
                binding.editText.getText().clear()
            }
        }
    }

    /**
     * Keeps the raw voucher code for the click callback and the styled text for display.
     */
    private inner class CartVoucherItem(val voucher: String, val voucherDisplayString: SpannableStringBuilder) : AdapterItem() {

        override val layoutRes: Int  = AppResources.LayoutIds.text_button

        override fun createViewHolder(view: View): CartVoucherViewHolder {
            return CartVoucherViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CartVoucherViewHolder).binding.messageText.setText(voucherDisplayString)
        }
    }

    private inner class CartVoucherViewHolder constructor(view: View) : ItemViewHolder<CartVoucherItem>(view), View.OnClickListener {
        val binding = TextButtonBinding.bind(view)

        init {
            binding.actionButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v === binding.actionButton) {
                // When no item is attached to the holder, the tap is ignored.
                adapterItem?.voucher?.let { voucherClickListener?.invoke(it) }
            }
        }
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return CartDividerDecoration()
    }

    /**
     * Dividers use one drawable, loaded once when the decoration is created.
     */
    private inner class CartDividerDecoration : CartBaseItemDecoration(context)   {
        private val dividerDrawable: Drawable? = getDrawable(AppResources.DrawableRes.cart_item_divider)

        override fun getDividerDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            // nextItem holds the row one position before this holder. For position 0, or an
            // unbound holder at -1, getOrNull returns null, and only the cases that ignore it can
            // draw.
            val nextItem = items.getOrNull(holder.bindingAdapterPosition - 1)
            // Example: rows Header, product, product, ledger, ledger. The product at position 1
            // follows the header and gets no divider. The product at position 2 follows a product
            // and gets one. The first ledger row follows a product and gets one, and the second
            // ledger row follows a ledger row and gets none. Footer holders always get one, and
            // holders not listed here get none.
            when (holder) {
                is CartDealEntryViewHolder -> {
                    return when (nextItem) {
                        is CartTotalPriceItem -> {
                            dividerDrawable
                        }

                        is CartDealEntryItem -> {
                            dividerDrawable
                        }

                        is EmptyCartItem -> {
                            dividerDrawable
                        }
                        else -> null
                    }
                }
                is CartTotalSummaryViewHolder -> {
                    return when (nextItem) {
                        is CartDealEntryItem -> {
                            if (nextItem.isShowPrefix) {
                                dividerDrawable
                            } else dividerDrawable
                        }
                        else -> null
                    }
                }
                is CartFooterViewHolder -> return dividerDrawable
                is CartEntryHolder -> {
                    return when (nextItem) {
                        is CartDealEntryItem -> {
                            dividerDrawable
                        }
                        else -> dividerDrawable
                    }
                }
            }

            return null

        }
    }

    /**
     * Row for one product, either standalone or inside a deal. inDeal and groupName go to
     * BaseCartItem, and the getters below expose that base's entry, showPrefix and label.
     */
    private inner class CartDealEntryItem(
        entry: CartProductEntryModel, inDeal: Boolean = false,
        groupName: String? = null
    ) : BaseCartItem(
        context, entry, inDeal, groupName
    ) {

        val cartEntry: CartProductEntryModel
            get() = entry

        val isShowPrefix: Boolean
            get() = showPrefix

        val dealGroupName: String?
            get() = label

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            super.bindViewHolder(holder)
            val viewHolder = holder as CartDealEntryViewHolder
            // Subscription entries hide the quantity spinner, so their quantity cannot be changed
            // from this row.
            if (cartEntry.categoryCode == "subscriptionCarWash") {
                viewHolder.binding.labelSpinner.setVisibility(View.GONE)
            } else {
                viewHolder.binding.labelSpinner.setVisibility(View.VISIBLE)
                // The selection listener is detached while the recycled spinner is set up for this
                // entry, then reattached. onItemSelected also ignores a position whose quantity
                // equals the entry's current one, so restoring the selection does not report a
                // change.
                viewHolder.binding.labelSpinner.setOnItemSelectedListener(null)
                viewHolder.plpAdapter.maxQuantity = cartEntry.maxQuantity

                // previous() here and next() in onItemSelected convert between a quantity and a
                // spinner position. They must stay inverse, or a rebind would be reported as a
                // quantity change.
                viewHolder.binding.labelSpinner.setSelection(with(QuantitySpinnerAdapter) { cartEntry.displayQuantity.previous() })
                viewHolder.binding.labelSpinner.setOnItemSelectedListener(holder)
            }

        }

        override fun createViewHolder(view: View): CartDealEntryViewHolder {
            return CartDealEntryViewHolder(view)
        }

        override val layoutRes: Int = AppResources.LayoutIds.spinner_barrier

    }

    /**
     * Each holder owns its own QuantitySpinnerAdapter, whose maxQuantity is reset on every bind.
     */
    private inner class CartDealEntryViewHolder internal constructor(view: View) : CartBaseItemHolder(view), View.OnClickListener, AdapterView.OnItemSelectedListener {
        val binding = SpinnerBarrierBinding.bind(view)

        val plpAdapter: QuantitySpinnerAdapter = QuantitySpinnerAdapter(context)

        init {
            binding.labelSpinner.setAdapter(plpAdapter)
            binding.labelHint.setOnClickListener(this)
        }

        /**
         * A tap on the hint label sends the bound entry's cartDisplayEntryId to
         * dealSelectedListener. With no bound item, nothing is sent.
         */
        override fun onClick(view: View?) {
             if (view === binding.labelHint) {
                    val cartItem = adapterItem
                 (cartItem as CartDealEntryItem?)?.cartEntry?.cartDisplayEntryId?.let { dealSelectedListener?.invoke(it) }
            }
        }


        /**
         * Fires only if the listener is set, an item is bound and the mapped quantity differs from
         * the entry's displayQuantity. The cast assumes this holder is only ever bound to a
         * CartDealEntryItem.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (parent === binding.labelSpinner) {
                if (quantityChangedListener != null) {
                    val item = adapterItem
                    if (item != null) {
                        val oldQuantity = (item as CartDealEntryItem).cartEntry.displayQuantity
                        val newQuantity = with(QuantitySpinnerAdapter) { position.next() }
                        if (oldQuantity != newQuantity) {
                            val skuId = item.cartEntry.cartDisplayEntryId
                            quantityChangedListener?.invoke(skuId, oldQuantity, newQuantity)
                        }
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Deal header row placed before a deal's products. Its binding comes from CartEntryItem, and
     * this class only picks the deal header layout.
     */
    private inner class CartDealItem
        (context: Context, cartDealEntryModel: CartDealEntryModel) :
        CartEntryItem(context, cartDealEntryModel, true) {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_DEAL_HEADER_CART


    }

/**
 * Single-text row used for both the rewards summary title and the voucher warnings.
 */
private inner class CartErrorItem constructor(val errorMessage: CharSequence) : AdapterItem() {

    override val layoutRes = AppResources.LayoutIds.SINGLE_TEXT_9

    override fun createViewHolder(view: View) =
        CartErrorViewHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as CartErrorViewHolder).binding
        binding.labelText.setText(errorMessage)
    }
}

private inner class CartErrorViewHolder(view: View) :
    ItemViewHolder<CartErrorItem?>(view) {
    val binding = SingleTextBinding9.bind(view)
}

    /**
     * Last row of a non-empty cart, showing the styled grand total in its subtitle.
     */
    private inner class CartFooterItem constructor(val footerTextValue: CharSequence) : AdapterItem() {

        override val layoutRes = AppResources.LayoutIds.TWO_TEXT_2

        override fun createViewHolder(view: View) =
            CartFooterViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as CartFooterViewHolder).binding
            binding.subtitleText.setText(footerTextValue)
        }
    }

    private inner class CartFooterViewHolder(view: View) : ItemViewHolder<CartFooterItem?>(view) {
        val binding = TwoTextBinding2.bind(view)
    }

    /**
     * The only row of a missing or empty cart. Its holder's button calls browseListener.
     */
    private inner class EmptyCartItem : AdapterItem() {

        override val layoutRes = AppResources.LayoutIds.LAYOUT_ID_EMPTY_CARWASH_CART_ITEM

        override fun createViewHolder(view: View) =
            EmptyCartViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as EmptyCartViewHolder)

        }
    }

private inner class EmptyCartViewHolder(view: View) :
    ItemViewHolder<AdapterItem?>(view),
    View.OnClickListener {
    val binding = TextCtaBinding.bind(view)

    init {
        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view === binding.actionButton) {
            browseListener?.invoke()
        }
    }
}


    /**
     * Store header placed before each non-subscription entry. Both texts are made visible on every
     * bind because holders are recycled.
     */
    private inner class CartHeaderItem : AdapterItem() {

        override val layoutRes = AppResources.LayoutIds.constraintLabels

        override fun createViewHolder(view: View) =
            CartHeaderViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as CartHeaderViewHolder).binding

            binding.firstText.visibility = View.VISIBLE
            binding.secondText.visibility = View.VISIBLE
            // The local copy reads the base adapter's storeModel once for both lines, so every
            // header shows the same address.
            val storeModel = storeModel
            binding.firstText.setText(storeModel.line1)
            binding.secondText.setText(storeModel.cityStateZip)

        }
    }

private inner class CartHeaderViewHolder(view: View) : ItemViewHolder<AdapterItem?>(view) {
    val binding = ConstraintLabelsBinding.bindView(view)
}


    private inner class CartPlaceholderItem : AdapterItem() {

        override val layoutRes = AppResources.LayoutIds.LAYOUT_ID_CART_ITEM_NON_EDITABLE

        override fun createViewHolder(view: View) =
            CartPlaceholderViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as CartPlaceholderViewHolder)
        }
    }

private inner class CartPlaceholderViewHolder(view: View) :
    ItemViewHolder<CartPlaceholderItem?>(view) {
}


    private inner class CartTotalPriceItem(val itemCount: Int, val totalPrice: SpannableStringBuilder) : AdapterItem() {

        override val layoutRes = AppResources.LayoutIds.TWO_TEXT4

        override fun createViewHolder(view: View) =
            CartTotalPriceViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CartTotalPriceViewHolder).binding.descriptionText.setText(totalPrice)
        }
    }

    private inner class CartTotalPriceViewHolder(view: View) : ItemViewHolder<CartTotalPriceItem>(view) {
        val binding = TwoTextBinding4.bind(view)
    }


}
