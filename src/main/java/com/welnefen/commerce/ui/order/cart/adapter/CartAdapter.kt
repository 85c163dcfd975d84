/*
 * Turns a cart model into the ordered list of rows for the cart screen and supplies the two item
 * decorations that draw separators between those rows. createItems gives an empty-cart row when
 * there is nothing to show. Otherwise it emits, in this order: an optional error, the total, the
 * recommendations, product and deal rows, ledger lines, coupon input, applied vouchers, voucher
 * warnings and a footer. Each row type pairs an AdapterItem that binds data with a ViewHolder that
 * wires clicks to the nullable callback properties, which the screen sets. CartDividerDecoration
 * picks a drawable from the row type and the item just before it, so it depends on the order
 * createItems produces. Many colours, drawables and text styles switch to alternate resources when
 * CartActivity.isRecreating is true.
 */
package com.welnefen.commerce.ui.order.cart.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartDealEntryModel
import app.cart.CartLedgerLine
import app.cart.CartProduct
import app.cart.CartProductEntryModel
import app.cart.CartPromotionsModel
import app.cart.ProductOption
import app.cart.PromotionalMessagesModel
import app.checkout.CartWarning
import app.checkout.OrderModel
import app.checkout.VoucherNoticeWarning
import app.checkout.VoucherWarning
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.RemoveFromCartParameters
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.databinding.ActionFormBinding
import com.welnefen.commerce.databinding.EditTextBinding
import com.welnefen.commerce.databinding.FrameContainerBinding2
import com.welnefen.commerce.databinding.ImageCtaBinding
import com.welnefen.commerce.databinding.PriceRowBinding2
import com.welnefen.commerce.databinding.SingleTextBinding9
import com.welnefen.commerce.databinding.TextButtonLayoutBinding
import com.welnefen.commerce.databinding.TwoTextBinding2
import com.welnefen.commerce.databinding.TwoTextBinding4
import com.welnefen.commerce.extensions.setVisible
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.plp.adapter.QuantitySpinnerAdapter
import com.welnefen.commerce.ui.util.view.ListEdgeSpacingDecoration
import com.welnefen.commerce.util.ItemSizeLinearLayoutManager
import app.format2.TextFormatters
import java.util.Locale

/**
 * onPromotionItemClick receives the PromotionalMessagesModel behind a tapped summary-row icon;
 * context is used for resources, drawables and price styling throughout.
 */
class CartAdapter(
    private val onPromotionItemClick : (PromotionalMessagesModel) -> Unit,
    val context: Context,
) : CartSummaryBaseAdapter(context) {


    /**
     * Every callback below starts null and is called with ?.invoke, so an unset callback makes its
     * button or selection do nothing.
     */
    var onRemoveItem: ((cartEntryId: Int, RemoveFromCartParameters) -> Unit)? = null
    var onEditItem: ((CartProductEntryModel) -> Unit)? = null
    /**
     * Called with the entry's cart id, its current displayQuantity and the quantity the spinner
     * now maps to; only fired when the two differ.
     */
    var onQuantitySelected: ((cartEntryId: Int, quantity: Int, newQuantity: Int) -> Unit)? = null
    var onCouponApply: ((coupon: String) -> Unit)? = null
    var onCouponRemove: ((coupon: String) -> Unit)? = null
    var onContinueShopping: (() -> Unit)? = null

    var onViewAllClick: (() -> Unit)? = null

    var onRecommendedProductClick: ((productCode: String, promoCode: String?, adapterPosition: Int, ProductItem) -> Unit)? = null
    var onRecommendedProductAdd: ((productCode: String, adapterPosition: Int, ProductItem) -> Unit)? = null

    /**
     * For a cart with one plain product and one two-product deal, one ledger line, no vouchers and
     * no warnings, the result is TotalPrice, CartItem(false), CartDealItem, CartItem(true),
     * CartItem(true), TotalSummary, Coupon, Footer. A null or empty wallet yields just the
     * empty-cart row.
     */
    override fun createItems(displayModel: CartPromotionsModel): List<AdapterItem> {
        val items = arrayListOf<AdapterItem>()
        val cart = displayModel.wallet
        if (cart == null || cart.isEmpty) {
            items.add(CartActionItem())
        } else {
            val cartCouponTopSection = displayModel.rewardsSummary?.error
            if (cartCouponTopSection != null) {
                items.add(CartErrorItem(cartCouponTopSection))
            }
            // The styled total is built once and reused for both the header row and the footer
            // row.
            val total = cart.grandTotalDisplayPrice.serviceFormattedValue
            val totalTitle = TextFormatters.styleDollarSigns(context, total, R.style.CartPriceText)
            items.add(TotalPriceItem(2, totalTitle))
            // Recommendations are shown only when there are at least two products; zero or one
            // adds no row.
            if (displayModel.recommendations.size >= 2) {
                items.add(RecommendedProductsItem(displayModel.recommendations, null))
            }
            for (entry in cart.productEntries) {
                when (entry) {
                    is CartProductEntryModel -> items.add(
                        CartItem(
                            entry,
                            isLastInGroup = false,
                            dealCode = null
                        )
                    )
                    is CartDealEntryModel -> {
                        items.add(CartDealItem(context, entry))
                        // Every product under a deal is built with isLastInGroup = true, which
                        // isSelectable() returns. The divider decoration uses that flag to tell
                        // deal products from plain ones.
                        entry.products.forEachIndexed { _, productEntry ->
                            items.add(CartItem(productEntry, isLastInGroup = true, dealCode = entry.dealId))
                        }
                    }
                    // Unknown entry types are skipped; the item is built but not shown
                    else -> CartActionItem()
                }
            }

            // Each ledger line gets its own row, and every row is handed the whole cart.messages
            // list.
            val totalSummary = cart.ledgerEntries
            totalSummary.forEach { cartLedgerLine ->
                items.add(CartTotalSummaryItem(cartLedgerLine, cart.messages))
            }
            items.add(CartCouponItem())

            val fullAppliedVoucher = cart.appliedVouchers
            fullAppliedVoucher.forEach {
                items.add(VoucherItem(it.code, TextFormatters.styleVoucherText(context, it.code)))
            }
            var cartWarnings : List<CartWarning>? = null

            // The order result is read once from the repository's shared instance at build time
            // and is not observed here, so warnings only change when the items are rebuilt.
            val orderResult : LoadResult<OrderModel>? = CartRepository
                .getInstance()
                .result
                .value

            // A result without a value, for example still loading or failed, contributes no
            // warnings.
            orderResult?.valueOrNull?.let{
                cartWarnings = it.warnings
            }
            // Both warning kinds become the same styled row via createVoucherRow; any other
            // warning type adds nothing.
            cartWarnings?.forEach {
                when (it) {
                    is VoucherWarning -> {
                        items.add(
                            createVoucherRow(it.voucherId, it.message)
                        )
                    }
                    is VoucherNoticeWarning -> {
                        items.add(
                            createVoucherRow(it.voucherId, it.message)
                        )
                    }

                }
            }
            items.add(FooterItem(totalTitle))
        }
        return items
    }

    fun createItemDecoration() : RecyclerView.ItemDecoration {
        return CartItemDecoration()
    }
    fun createDividerDecoration() : RecyclerView.ItemDecoration {
        return CartDividerDecoration()
    }

    /**
     * Supplies insets and the two drawables that CartBaseDealsDecoration draws; the alternate
     * drawables are chosen from CartActivity.isRecreating once, when this decoration is
     * constructed, so a later change of the flag needs a new decoration.
     */
    private inner class CartItemDecoration : CartBaseDealsDecoration(context){
        override val startInset = appResources.getDimensionPixelOffset(R.dimen.cart_decoration_start_inset)
        override val endInset = appResources.getDimensionPixelOffset(R.dimen.cart_decoration_end_inset)
        override val barWidth = appResources.getDimensionPixelOffset(R.dimen.cart_decoration_bar_width)
        private val rightDrawable = if (CartActivity.isRecreating) {
            loadDrawable(R.drawable.cart_separator_alt)
        } else {
            loadDrawable(R.drawable.cart_item_bottom)
        }
        private val barDrawable = if (CartActivity.isRecreating) {
            loadDrawable(R.drawable.cart_bar_alt)
        } else {
            loadDrawable(R.drawable.cart_bar)
        }
        override fun getDividerDrawable() = rightDrawable
        override fun getBarDrawable() = barDrawable
    }

    /**
     * Chooses one separator drawable per row from its holder type and from the item one position
     * earlier in items; returning null leaves that row without a separator.
     */
    private inner class CartDividerDecoration : CartBaseItemDecoration(context){
        private val barDrawableOn = if (CartActivity.isRecreating) {
            getResourceDrawable(R.drawable.cart_separator_alt)
        } else {
            getResourceDrawable(R.drawable.cart_separator)
        }
        private val barDrawableOff = if (CartActivity.isRecreating) {
            getResourceDrawable(R.drawable.cart_separator_off_alt)
        } else {
            getResourceDrawable(R.drawable.cart_separator_off)
        }
        private val divider = if (CartActivity.isRecreating) {
            getResourceDrawable(R.drawable.cart_divider_alt)
        } else {
            getResourceDrawable(R.drawable.cart_divider)
        }
        private val dealDivider = if (CartActivity.isRecreating) {
            getResourceDrawable(R.drawable.cart_divider_alt)
        } else {
            getResourceDrawable(R.drawable.cart_divider)
        }
        private val lastDivider = if (CartActivity.isRecreating) {
            getResourceDrawable(R.drawable.cart_last_divider_alt)
        } else {
            getResourceDrawable(R.drawable.cart_last_divider)
        }
        /**
         * Deal products report isSelectable true, so a row following a deal product gets
         * dealDivider, while a row after a plain product gets divider.
         */
        private fun pickDrawable(isDeal : Boolean) : Drawable? {
            return if(isDeal) dealDivider else divider
        }

        override fun getItemDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            val forViewHolder = holder
            val forAdapterPosition = forViewHolder.adapterPosition
            // getOrNull gives null for position 0 or for an unbound holder whose adapterPosition
            // is -1, which sends each branch below to its fallback.
            val previousViewHolder = items.getOrNull(forAdapterPosition - 1)

            // With the order built by createItems, the first product row follows the total, so it
            // gets barDrawableOn. A product under a deal header follows a CartDealItem, which
            // matches none of the checks, so it gets null.
            when  {
                (forViewHolder is CartItemViewHolder) ->{
                    return if(previousViewHolder is TotalPriceItem) {
                        barDrawableOn
                    }else{
                        if(previousViewHolder is CartItem) {
                             pickDrawable(previousViewHolder.isSelectable)
                        }else{
                            if(previousViewHolder is CartActionItem){
                                barDrawableOn
                            }else{
                                if(previousViewHolder is RecommendedProductsItem) {
                                    lastDivider
                                }else{
                                    null
                                }
                            }
                        }
                    }
                }
                (forViewHolder is CartTotalSummaryViewHolder)->{
                    // Only the first ledger row follows a product, so it alone gets a bar. It gets
                    // barDrawableOff after a deal product and barDrawableOn after a plain one.
                    // Later ledger rows follow other ledger rows and get null.
                    return if(previousViewHolder is CartItem) {
                        if(previousViewHolder.isSelectable) {
                            barDrawableOff
                        }else{
                            barDrawableOn
                        }
                    }else{
                        null
                    }
                }
                (forViewHolder is CartFooterViewHolder) -> {
                    return barDrawableOn
                }
                (forViewHolder is CartEntryViewHolder) -> {
                    // A deal header after another deal's product uses dealDivider. In every other
                    // case it uses the full bar.
                    if(previousViewHolder is CartItem){
                        return if(previousViewHolder.isSelectable) {
                            dealDivider
                        }else{
                            barDrawableOn
                        }
                    }else{
                        return barDrawableOn
                    }
                }
                (forViewHolder is RecommendedProductsViewHolder) ->{
                    return barDrawableOn
                }
                else -> {
                    return null
                }
            }
        }
    }

    /**
     * Row shown when the cart is null or empty; bind does nothing because the holder sets its
     * image and click listener in init.
     */
    private inner class CartActionItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.empty_cart_item

        override fun createViewHolder(itemView: View): CartActionViewHolder {
            // The flag is passed in at creation, so the image reflects isRecreating when the
            // holder was made, not when it is bound.
            return CartActionViewHolder( CartActivity.isRecreating,itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as CartActionViewHolder
        }
    }

    private inner class CartActionViewHolder(isRecreating: Boolean, itemView: View) : ItemViewHolder<AdapterItem>(itemView), View.OnClickListener {
        val binding = ImageCtaBinding.bind(itemView)

        init {
            if (isRecreating) {
                binding.imageView.setImageResource(R.drawable.ic_cart_empty_alt)
            } else {
                binding.imageView.setImageResource(R.drawable.ic_cart_empty)
            }

            binding.ctaButton.setOnClickListener(this)

            // Runs each time such a holder is created, not on each bind.
            GarneVioRepository.instance.reset()
        }

        override fun onClick(view: View?) {
            if (view == binding.ctaButton) {
                onContinueShopping?.invoke()
            }
        }
    }

    private inner class CartPlaceholderItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_item_non_editable

        override fun createViewHolder(itemView: View): CartPlaceholderViewHolder {
            return CartPlaceholderViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as CartPlaceholderViewHolder
        }
    }

    private inner class CartPlaceholderViewHolder(itemView: View) : ItemViewHolder<CartPlaceholderItem>(itemView)

    /**
     * Only totalPrice is written on bind; quantity is kept on the item but the holder never reads
     * it.
     */
    private inner class TotalPriceItem(val quantity: Int, val totalPrice: SpannableStringBuilder) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_header_total_item

        override fun createViewHolder(itemView: View): CartTotalPriceViewHolder {
            return CartTotalPriceViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as CartTotalPriceViewHolder
            holder.binding.descriptionText.text = totalPrice
        }
    }

    private inner class FooterItem(val footerText: CharSequence) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_footer_total_item

        override fun createViewHolder(itemView: View): CartFooterViewHolder {
            return CartFooterViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as CartFooterViewHolder
            // The alternate text appearance is applied before the text is set, so the spans from
            // styleDollarSigns are laid over it.
            if(CartActivity.isRecreating) {
                holder.binding.subtitleText.setTextAppearance(R.style.CartPriceText)
            }
            holder.binding.subtitleText.text = footerText
        }
    }

    private inner class CartFooterViewHolder(itemView: View) : ItemViewHolder<FooterItem>(itemView) {
        val binding = TwoTextBinding2.bind(itemView)
    }

    private inner class CartErrorItem(val errorMessage: CharSequence) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_error_item

        override fun createViewHolder(itemView: View): CartErrorViewHolder {
            return CartErrorViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as CartErrorViewHolder
            holder.binding.labelText.text = errorMessage
        }
    }

    private inner class CartErrorViewHolder(itemView: View) : ItemViewHolder<CartErrorItem>(itemView) {
        val binding = SingleTextBinding9.bind(itemView)
    }

    private inner class CartDealItem(context: Context, cartDealEntryModel: CartDealEntryModel) : BaseCartEntryItem(context, cartDealEntryModel, true) {
        override val layoutRes: Int
            get() = R.layout.deal_header_cart
    }

    /**
     * A ledger line row: a title, a value, and optionally a struck-through original price and a
     * tappable promotion icon linked to one entry of messages.
     */
    private inner class CartTotalSummaryItem(val summaryLine: CartLedgerLine, val messages: List<PromotionalMessagesModel>) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_summary_totals_item


        /**
         * index comes from the loop in bindViewHolder and always lies in 0 until messages.size.
         */
        private fun onPromoClick(index : Int) {
            onPromotionItemClick(messages[index])
        }

        override fun createViewHolder(itemView: View): CartTotalSummaryViewHolder {
            return CartTotalSummaryViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as CartTotalSummaryViewHolder
            holder.binding.labelText.text = summaryLine.title
            // Reset on every bind because a recycled holder may have had this view hidden by the
            // zero-discount FREE case below.
            holder.binding.valueText.visibility = View.VISIBLE
            if (messages.isNotEmpty()) {
                // Each pass assigns the same icon and listener, so the last message in the list
                // decides the icon's visibility and which message a tap opens.
                for(number in 0 .. messages.size-1){
                    // The cart_free string is uppercased with Locale.ROOT, so a string such as
                    // Free is compared as FREE regardless of the device language.
                    holder.binding.trailingIcon.visibility = if (messages[number].title.isNotEmpty() && messages[number].description.isNotEmpty()
                        && messages[number].type == "DELIVERY_FEE_TIP" && (summaryLine.value.serviceFormattedValue == context.resources.getString(R.string.cart_free).uppercase(Locale.ROOT))) View.VISIBLE else View.GONE
                    holder.binding.trailingIcon.setOnClickListener {
                        onPromoClick(number)
                    }
                    if (CartActivity.isRecreating) {
                        holder.binding.trailingIcon.setImageResource(R.drawable.ic_cart_promotion_alt)
                        holder.binding.leadingIcon.setImageResource(R.drawable.cart_strikethrough_alt)
                    }
                }
            } else {
                holder.binding.trailingIcon.visibility = View.GONE
            }

            // With no discount only the current value is shown. Text starting with $ is styled;
            // any other text ends up as the plain unstyled string.
            if (summaryLine.value.discount.isEmpty()) {
                holder.binding.leadingIcon.visibility = View.GONE
                holder.binding.captionText.visibility = View.GONE
                if (summaryLine.value.serviceFormattedValue.startsWith("$")) {
                    if(CartActivity.isRecreating) {
                        holder.binding.valueText.setTextAppearance(R.style.CartPriceText)
                    }
                    holder.binding.valueText.text = TextFormatters.styleDollarSigns(context, summaryLine.value.serviceFormattedValue, R.style.CartPriceText)
                }
                else {
                    if(CartActivity.isRecreating) {
                        holder.binding.valueText.setTextAppearance(R.style.CartPriceText)
                    }
                    holder.binding.valueText.text = TextFormatters.styleDollarSigns(context, summaryLine.value.serviceFormattedValue, R.style.CartPriceText)
                    holder.binding.valueText.text = summaryLine.value.serviceFormattedValue
                }
            }
            else {
                if(CartActivity.isRecreating) {
                    holder.binding.valueText.setTextAppearance(R.style.CartPriceText)
                    holder.binding.captionText.setTextAppearance(R.style.CartPriceText)
                }
                // With a discount the caption holds serviceFormattedValue and the main value holds
                // the discount, with the leading icon shown beside them.
                holder.binding.leadingIcon.visibility = View.VISIBLE
                holder.binding.captionText.visibility = View.VISIBLE
                holder.binding.captionText.text = summaryLine.value.serviceFormattedValue
                if (summaryLine.value.discount.startsWith("$")) {
                    holder.binding.valueText.text = TextFormatters.styleDollarSigns(context, summaryLine.value.discount, R.style.CartPriceText)
                }
                else {
                    if(CartActivity.isRecreating) {
                        holder.binding.valueText.setTextAppearance(R.style.CartPriceText)
                    }
                    holder.binding.valueText.text = TextFormatters.styleDollarSigns(context, summaryLine.value.serviceFormattedValue, R.style.CartPriceText)
                    holder.binding.valueText.text = summaryLine.value.discount
                }

                // A discount of exactly "0" together with a value of exactly "FREE" hides both the
                // value and the icon, leaving the caption.
                if (summaryLine.value.discount == "0" && summaryLine.value.serviceFormattedValue == "FREE") {
                    holder.binding.valueText.visibility = View.GONE
                    holder.binding.leadingIcon.visibility = View.GONE
                }
            }
        }
    }

    private inner class CartTotalSummaryViewHolder(itemView: View) : ItemViewHolder<AdapterItem>(itemView) {
        val binding = PriceRowBinding2.bindView(itemView)
    }

    private inner class CartTotalPriceViewHolder(itemView: View) : ItemViewHolder<TotalPriceItem>(itemView) {
        val binding = TwoTextBinding4.bind(itemView)
    }

    /**
     * promoMessage is passed as null by createItems, so showProducts receives a ProductOption
     * built with a null id.
     */
    private inner class RecommendedProductsItem(val recommendedProducts: List<CartProduct>, val promoMessage: ProductOption?) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_recommendations

        override fun createViewHolder(itemView: View): RecommendedProductsViewHolder {
            return RecommendedProductsViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as RecommendedProductsViewHolder

            holder.titleView.text = context.getString(R.string.cart_recommended_title)
            holder.adapter.showProducts(recommendedProducts, ProductOption(promoMessage?.id))
        }
    }

    /**
     * Coupon entry row: the search control submits the typed code, and input is limited to the
     * characters in InputValidators.alphanumericChars.
     */
    inner class CartCouponViewHolder(itemView: View) : ItemViewHolder<AdapterItem>(itemView), View.OnClickListener {
        val binding = EditTextBinding.bind(itemView)

        override fun onClick(view: View?) {
            if (view == binding.containerSearch) {
                val s = binding.containerEditText.text
                // A blank field is refocused instead of submitted, so no empty code reaches
                // onCouponApply.
                if (s.isBlank()) {
                    binding.containerEditText.clearFocus()
                    binding.containerEditText.requestFocus()
                } else {
                    // The field is cleared after the call, whether or not onCouponApply is set.
                    onCouponApply?.invoke(binding.containerEditText.text.toString())
                    binding.containerEditText.text?.clear()

                }
            }
        }

        init {
            if(CartActivity.isRecreating) {
                binding.containerEditText.background = context.getDrawable(R.drawable.bg_cart_coupon_input_alt)
            }
            binding.containerSearch.setOnClickListener(this)
            val filters = ArrayList<InputFilter>()
            filters.add(DigitsKeyListener.getInstance(InputValidators.alphanumericChars))
            // Assigning filters replaces the field's whole filter list, so this digits filter is
            // the only one that remains.
            binding.containerEditText.filters = filters.toTypedArray()
            // The node text is always reported as the hint string, whatever has been typed.
            binding.containerEditText.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    info.text = appResources.getString(R.string.cart_coupon_input_hint)
                }
            }
        }
    }

    /**
     * voucher is the raw code sent on removal; voucherDisplayString is only for display.
     */
    private inner class VoucherItem(val voucher: String, val voucherDisplayString: SpannableStringBuilder) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_applied_coupon

        override fun createViewHolder(itemView: View): VoucherViewHolder {
            return VoucherViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as VoucherViewHolder
            holder.binding.textView.text = voucherDisplayString
            // The remove button is hidden unless the alternate mode is on; otherwise its layout
            // visibility is left as is.
            if(!CartActivity.isRecreating) {
                holder.binding.button.setVisible(false)
            }
        }
    }

    private inner class VoucherViewHolder(itemView: View) : ItemViewHolder<VoucherItem>(itemView), View.OnClickListener {
        val binding = TextButtonLayoutBinding.bindView(itemView)
        /**
         * Loaded for every holder but attached to the text only when isRecreating is true at
         * creation.
         */
        val leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_cart_voucher)
        override fun onClick(view: View?) {
            if (view == binding.button) {
                // A holder whose item is missing ignores the click.
                val item = adapterItem ?:return
                val voucher = item.voucher
                onCouponRemove?.invoke(voucher)
            }
        }

        init {
            if(CartActivity.isRecreating ) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.textView, leftDrawable, null, null, null)
            }
            binding.button.setOnClickListener(this)
        }
    }

    /**
     * Holds a nested horizontal list of recommended products and forwards its actions to this
     * adapter's callbacks.
     */
    private inner class RecommendedProductsViewHolder(itemView: View) : ItemViewHolder<RecommendedProductsItem>(itemView), CrossSellProductsAdapterForCartScreen.CartCrossSellActionListener {
        val binding = FrameContainerBinding2.bind(itemView)
        val titleView: TextView = itemView.findViewById(R.id.subtitle_text)
        val listView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        val adapter : CrossSellProductsAdapterForCartScreen = CrossSellProductsAdapterForCartScreen(itemView.context, this)

        /**
         * Does nothing when the list has no layout manager yet.
         */
        private fun scrollToPosition(position: Int) {
            val recyclerView = listView
            val targetScrollView = recyclerView.layoutManager
            targetScrollView?.smoothScrollToPosition(recyclerView, null, position)
        }

        override fun onRedirect() {
            onViewAllClick?.invoke()
        }

        /**
         * Routes to onRecommendedProductAdd with position 1 for every product, then scrolls the
         * nested list back to the start.
         */
        override fun onAddToCart(code: String, option: ProductOption?, analyticsProduct: ProductItem) {
            val position = 1
            dispatchRecommendedAdd(code, position, analyticsProduct)
            scrollToPosition(0)
        }

        /**
         * Routes to onRecommendedProductClick, passing promoCode through, with position 1, and
         * then scrolls back to the start.
         */
        override fun onAddToCartDirect(productCode: String, promoCode: String?, analyticsProduct: ProductItem) {
            val position = 1
            dispatchRecommendedClick(productCode, promoCode, position, analyticsProduct)
            scrollToPosition(0)
        }

        init {
            if(CartActivity.isRecreating ) {
                titleView.setTextColor(context.getColor(R.color.cart_recommended_title_alt))
                binding.frameLayout.setBackgroundColor(context.getColor(R.color.cart_recommended_background_alt))
            }
            val recyclerView = listView
            // The width arguments come from dimension resources; the meaning of each is defined by
            // ItemSizeLinearLayoutManager.
            val layoutManager = ItemSizeLinearLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                false,
                appResources.getDimensionPixelOffset(R.dimen.cart_recommended_item_width),
                0,
                appResources.getDimensionPixelOffset(R.dimen.cart_recommended_item_min_width),
                appResources.getDimensionPixelOffset(R.dimen.cart_recommended_item_max_width)
            )
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // Added in init, which runs once per holder, so binding the same holder again does not
            // stack extra spacing decorations.
            recyclerView.addItemDecoration(
                ListEdgeSpacingDecoration(
                    itemView.resources.getDimensionPixelOffset(
                        R.dimen.cart_recommended_edge_spacing
                    )
                )
            )
        }
    }

    /**
     * Bind has nothing to set; the holder configures the input and its listener in init.
     */
    private inner class CartCouponItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.cart_apply_coupon

        override fun createViewHolder(itemView: View): CartCouponViewHolder {
            return CartCouponViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as CartCouponViewHolder
        }
    }

    /**
     * isLastInGroup is true for every product inside a deal and false for a plain product;
     * dealCode carries the deal's id for deal products.
     */
    private inner class CartItem(entry: CartProductEntryModel, private val isLastInGroup: Boolean = false, private val dealCode: String? = null) : BaseCartItem(context, entry, isLastInGroup, dealCode) {
        override val layoutRes: Int
            get() = R.layout.cart_item

        fun entry(): CartProductEntryModel {
            return entry
        }

        /**
         * The divider decoration reads this to tell deal products from plain ones.
         */
        override val isSelectable: Boolean
            get() = isLastInGroup

        fun getDealCode(): String? {
            return dealCode
        }

        override fun createViewHolder(itemView: View): CartItemViewHolder {
            return CartItemViewHolder(itemView)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            // The base bind runs first; the lines after it only adjust visibility and the quantity
            // spinner.
            super.bindViewHolder(viewHolder)
            val holder = viewHolder as CartItemViewHolder

            if(!CartActivity.isRecreating) {
                holder.binding.actionButton.setVisible(false)
            }

            // The expression reduces to: has modifiers, is not a deal, is not customizable and is
            // not MTO_BEVERAGE. INVISIBLE rather than GONE keeps the button's space in the layout.
            holder.binding.submitButton.visibility = if (entry().modifiers.isNotEmpty() && !(entry().modifiers.isNotEmpty() && entry().isDeal) && entry().isCustomizable == false && entry().productType != "MTO_BEVERAGE") View.VISIBLE else View.INVISIBLE
            holder.binding.dropdown.visibility = if (entry().isCustomizable) View.INVISIBLE else View.VISIBLE
            // The listener is detached while the selection is set and attached again afterwards,
            // so that restoring the stored quantity does not report a user change.
            holder.binding.dropdown.onItemSelectedListener = null
            // Set before setSelection so the spinner's range already reflects this entry's limit.
            holder.quantityAdapter.maxQuantity = entry().maxQuantity
            // previous() turns the quantity into a spinner position, and onItemSelected turns a
            // position back with next().
            holder.binding.dropdown.setSelection(with(QuantitySpinnerAdapter) { entry().displayQuantity.previous() })
            holder.binding.dropdown.onItemSelectedListener = viewHolder as AdapterView.OnItemSelectedListener
        }
    }

    /**
     * Product row holder: the spinner reports quantity changes and the two buttons report remove
     * and edit, each for the CartItem currently bound.
     */
    private inner class CartItemViewHolder(itemView: View) : CartSummaryBaseAdapter.CartItemViewHolder(itemView), View.OnClickListener, AdapterView.OnItemSelectedListener {
        val binding = ActionFormBinding.bind(itemView)
        val quantityAdapter = QuantitySpinnerAdapter(context)
        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }

        /**
         * Events from other spinners are ignored, and nothing is done when onQuantitySelected is
         * unset or the bound item is not a CartItem.
         */
        override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View?, pos: Int, id: Long) {
            if (adapterView == binding.dropdown) {
                onQuantitySelected?.let {
                    val item = adapterItem as? CartItem ?:return
                    val entry = item.entry()
                    val quantity = entry.displayQuantity
                    val newQuantity = with(QuantitySpinnerAdapter) { pos.next() }
                    // Only a change is reported; a position that maps back to the entry's current
                    // displayQuantity sends nothing.
                    if (quantity != newQuantity) {
                        it.invoke(item.entry().cartEntryId, quantity, newQuantity)
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            if (view == binding.actionButton) {
                val item = adapterItem as? CartItem ?:return
                val entry = item.entry()
                // The remove callback receives the entry id together with parameters built from
                // the full entry.
                val extraParameters = RemoveFromCartParameters(entry)
                onRemoveItem?.invoke(entry.cartEntryId, extraParameters)
            } else if (view == binding.submitButton) {
                val item = adapterItem as? CartItem ?:return
                val entry = item.entry()
                onEditItem?.invoke(entry)
            }
        }

        init {
            binding.dropdown.adapter = quantityAdapter
            binding.actionButton.setOnClickListener(this)
            binding.submitButton.setOnClickListener(this)
        }
    }


    companion object {
        private const val VIEW_TYPE_PRIMARY = 1
        private const val VIEW_TYPE_SECONDARY = 2
        const val VIEW_TYPE_TERTIARY = 2
    }

    /**
     * Both helpers pass the nested list's events on unchanged and do nothing when the matching
     * callback is unset.
     */
    private fun dispatchRecommendedAdd(productCode: String, adapterPosition: Int, productItem: ProductItem) {
        onRecommendedProductAdd?.invoke(productCode, adapterPosition, productItem)
    }

    private fun dispatchRecommendedClick(productCode: String, promoCode: String?, adapterPosition: Int, productItem: ProductItem) {
        onRecommendedProductClick?.invoke(productCode, promoCode, adapterPosition, productItem)
    }

    /**
     * Voucher warnings reuse the error row layout, with text styled by styleVoucherText from the
     * code and the message.
     */
    private fun createVoucherRow(voucher: String, message: String): CartErrorItem {
        return CartErrorItem(TextFormatters.styleVoucherText(context, voucher, message, R.style.CartVoucherMessageText))
    }



}
