/*
 * Lists recommended products for the cart screen in a RecyclerView, followed by one footer row
 * that redirects. showProducts rebuilds every row from the products and a single optional
 * selection shared by all product rows, then refreshes the whole list. Product rows bind name,
 * image, calories, price and a button label from isSelected. Their holder maps button clicks to
 * onAddToCart or onAddToCartDirect on the listener. CartActivity.isRecreating is read only when
 * holders are created. It sets the product row background color and restyles the footer's padding,
 * text, icons and dividers.
 */
package com.welnefen.commerce.ui.order.cart.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartProduct
import app.cart.ProductOption
import app.cart.AmountParser.parse
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.databinding.ChallengeRowBinding
import com.welnefen.commerce.databinding.ConstraintActionBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.cart.CartActivity
import app.format2.TextFormatters

class CrossSellProductsAdapterForCartScreen(
    val context: Context,
    val actionListener: CartCrossSellActionListener
) : HeterogeneousAdapter(context) {


    /**
     * Supplied by the host screen. The adapter only calls onAddToCart with a non-null option, and
     * routes every footer click to onRedirect.
     */
    interface CartCrossSellActionListener {
        fun onAddToCart(productCode: String, option: ProductOption? = null, item: ProductItem)
        fun onAddToCartDirect(productCode: String, variantCode:String?, item: ProductItem)
        fun onRedirect()
    }

    /**
     * Swaps in a freshly built list and reports a full data change, so every visible row rebinds
     * and no per-row animations run.
     */
    private fun updateItems(list: List<CartProduct>, selection: ProductOption? = null) {
        items = buildItems(list, selection)
        notifyDataSetChanged()
    }

    /**
     * The footer is always added after the products, so an empty list gives a single footer row
     * and two products give three rows.
     */
    private fun buildItems(
        list: List<CartProduct>, selection: ProductOption?
    ): List<AdapterItem> = ArrayList<AdapterItem>().apply {
        list.forEach { product ->
            add(CartProductItem(product, selection))
        }
        add(CartFooterItem())
    }

    fun showProducts(
        recommendedProducts: List<CartProduct>, selection: ProductOption? = null
    ) {
        updateItems(recommendedProducts, selection)
    }

    private inner class CartProductItem(
        internal val recommendedProduct: CartProduct,
        internal val selection: ProductOption?
    ) : AdapterItem() {
        override val layoutRes: Int = R.layout.product_recommendation_item

        /**
         * Bind never reads isRecreating, so a row keeps whatever background its holder chose at
         * creation.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CartProductViewHolder).run {
                binding.captionText.text = recommendedProduct.name
                setImageSpec(binding.iconView, recommendedProduct.image)
                // The lambda receives the calories string. If details or that string is null, null
                // reaches setTextOrHide.
                val calories = recommendedProduct.details?.caloriesPerUnitString?.let { price ->
                    context.getString(R.string.calories_format, price)
                }
                binding.subtitleText.setTextOrHide(calories)
                // Styled only when displayPrice carries a formatted value; otherwise the title
                // receives null.
                val price = recommendedProduct.displayPrice?.serviceFormattedValue?.let {
                    TextFormatters.styleFirstChar(context, it, R.style.cross_sell_price_text)
                }
                binding.titleText.setTextOrHide(price)
                // The label follows isSelected, which is the same flag onClick uses to choose the
                // callback.
                binding.primaryButton.text =
                    if (recommendedProduct.isSelected) context.getString(R.string.cross_sell_button_selected) else context.getString(R.string.cross_sell_button_default)


            }
        }

        override fun createViewHolder(view: View) = CartProductViewHolder(view)
    }

    private inner class CartProductViewHolder(view: View) : ItemViewHolder<CartProductItem>(view),
        View.OnClickListener {
        val binding = ConstraintActionBinding.bind(view)

        init {
            // Evaluated once per holder. A recycled holder keeps the color chosen at creation even
            // if the flag changes afterwards.
            if (CartActivity.isRecreating) {
                binding.constraintRoot.setBackgroundColor(context.getColor(R.color.cross_sell_background))
            }
            binding.primaryButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val product = adapterItem?.recommendedProduct ?: return
            // A click does nothing until an item is bound. Without a non-null selection from
            // showProducts, only selected products are added; they never use the selection.
            val selection = adapterItem?.selection
            if (v == binding.primaryButton) {
                // For a selected product, productCode and a possibly null variantCode are passed
                // through directly.
                if (product.isSelected) {
                    actionListener.onAddToCartDirect(product.productCode, product.variantCode, (ProductItem(product.productCode, product.variantCode, product.name, product.analyticsCategories, parse(product.displayPrice))))
                } else {
                    if (selection == null) return
                    // Falls back to productCode when there is no variant: a null variantCode with
                    // productCode "P1" sends "P1". The option is rebuilt from only the selection
                    // id.
                    val variantCode = product.variantCode ?: product.productCode
                    actionListener.onAddToCart(
                        productCode = variantCode,
                        option = ProductOption(selection.id),
                        item = (ProductItem(product.productCode, product.variantCode, product.name, product.analyticsCategories, parse(product.displayPrice))),
                    )
                }
            }
        }
    }

    /**
     * The footer carries no data, so its bind only casts the holder.
     */
    private inner class CartFooterItem : AdapterItem() {
        override val layoutRes: Int = R.layout.menu_redirection_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CartFooterViewHolder).run {
            }
        }

        override fun createViewHolder(view: View) = CartFooterViewHolder(view)
    }

    private inner class CartFooterViewHolder(view: View) : ItemViewHolder<CartFooterItem>(view),
        View.OnClickListener {
        val binding = ChallengeRowBinding.bind(view)
        val redirectionLayout = binding.cardLayout

        init {
            // Restyling happens only in init, so it applies to footer holders created while the
            // flag is true. Bind neither repeats nor undoes it.
            if(CartActivity.isRecreating){
                // setPadding takes raw pixels, so these values are not scaled for screen density.
                // Left and right padding are set to 0.
                binding.detailsLayout.setPadding(0, 12, 0, 12)
                // Kotlin's uppercase uses the invariant locale, so the result does not depend on
                // the device language.
                binding.titleText.text = context.getString(R.string.cross_sell_menu_title).uppercase()
                binding.trailingIcon.setImageResource(R.drawable.cross_sell_trailing_icon)
                binding.titleText.setTextColor(context.getColor(R.color.cross_sell_title_text))
                binding.cardLayout.setBackgroundColor(context.getColor(R.color.cross_sell_background))
                // All four dividers get the same color as the card background set just above, so
                // they match it.
                binding.fourthDivider.setBackgroundColor(context.getColor(R.color.cross_sell_background))
                binding.firstDivider.setBackgroundColor(context.getColor(R.color.cross_sell_background))
                binding.thirdDivider.setBackgroundColor(context.getColor(R.color.cross_sell_background))
                binding.secondDivider.setBackgroundColor(context.getColor(R.color.cross_sell_background))
                binding.leadingIcon.setImageResource(R.drawable.cross_sell_leading_icon)
            }
            redirectionLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Fires for any click on the card layout, whatever view is passed in.
            actionListener.onRedirect()
        }
    }
}
