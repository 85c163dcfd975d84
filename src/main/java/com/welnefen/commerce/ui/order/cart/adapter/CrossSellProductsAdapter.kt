/*
 * Shows recommended cart products in a RecyclerView, one row each, followed by a single footer row
 * that redirects. showProducts is the only public entry point. It rebuilds the whole item list
 * from the products plus one optional selection shared by every row, then refreshes the list. Each
 * product row binds its name, image, calories, price and a button label taken from isSelected. Its
 * holder turns button clicks into one of two add-to-cart callbacks. CartActivity.isRecreating is
 * read both when a holder is created and on every bind, to choose the row background.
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

class CrossSellProductsAdapter(
    val context: Context,
    val actionListener: CrossSellActionListener
) : HeterogeneousAdapter(context) {


    /**
     * Implemented by the host. This adapter always passes a non-null option to onAddToCart, and
     * sends footer clicks to onRedirect.
     */
    interface CrossSellActionListener {
        fun onAddToCart(productCode: String, option: ProductOption? = null, item: ProductItem)
        fun onAddToCartDirect(productCode: String, variantCode:String?, item: ProductItem)
        fun onRedirect()
    }

    /**
     * Replaces the entire list and reports a full data change, so every visible row is rebound and
     * no per-row change animations run.
     */
    private fun updateItems(list: List<CartProduct>, selection: ProductOption? = null) {
        items = buildItems(list, selection)
        notifyDataSetChanged()
    }

    /**
     * Every product row shares the same selection, and the footer is always appended last. An
     * empty list therefore still yields one footer row, and three products give four rows.
     */
    private fun buildItems(
        list: List<CartProduct>, selection: ProductOption?
    ): List<AdapterItem> = ArrayList<AdapterItem>().apply {
        list.forEach { product ->
            add(CrossSellProductItem(product, selection))
        }
        add(FooterItem())
    }

    fun showProducts(
        recommendedProducts: List<CartProduct>, selection: ProductOption? = null
    ) {
        updateItems(recommendedProducts, selection)
    }

    private inner class CrossSellProductItem(
        internal val recommendedProduct: CartProduct,
        internal val selection: ProductOption?
    ) : AdapterItem() {
        override val layoutRes: Int = R.layout.product_recommendation_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as ProductViewHolder).run {
                // Checked on every bind, which runs after the holder's init may already have set a
                // background color. When the flag is true, this drawable replaces that color. When
                // it is false, whatever background the reused view already had stays.
                if (CartActivity.isRecreating){
                    binding.constraintRoot.background= context.getDrawable(R.drawable.cross_sell_item_background)
                }
                binding.captionText.text = recommendedProduct.name
                setImageSpec(binding.iconView, recommendedProduct.image)
                // The lambda receives the calories string. If details or the string is null, null
                // is passed to setTextOrHide.
                val calories = recommendedProduct.details?.caloriesPerUnitString?.let { price ->
                    context.getString(R.string.calories_format, price)
                }
                binding.subtitleText.setTextOrHide(calories)
                // Styling is applied only when displayPrice has a formatted value; otherwise null
                // goes to the title.
                val price = recommendedProduct.displayPrice?.serviceFormattedValue?.let {
                    TextFormatters.styleFirstChar(context, it, R.style.cross_sell_price_text)
                }
                binding.titleText.setTextOrHide(price)
                // The label mirrors isSelected, and onClick uses the same flag to choose which
                // callback to call.
                binding.primaryButton.text =
                    if (recommendedProduct.isSelected) context.getString(R.string.cross_sell_button_selected) else context.getString(R.string.cross_sell_button_default)


            }
        }

        override fun createViewHolder(view: View) = ProductViewHolder(view)
    }

    private inner class ProductViewHolder(view: View) : ItemViewHolder<CrossSellProductItem>(view),
        View.OnClickListener {
        val binding = ConstraintActionBinding.bind(view)

        /**
         * Runs once per holder, so this color reflects the flag at creation time and not at later
         * binds.
         */
        init {
            if (CartActivity.isRecreating) {
                binding.constraintRoot.setBackgroundColor(context.getColor(R.color.cross_sell_background))
            }
            binding.primaryButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A click does nothing until an item is bound. Without a non-null selection from
            // showProducts, only selected products are added; they never use the selection.
            val product = adapterItem?.recommendedProduct ?: return
            val selection = adapterItem?.selection
            if (v == binding.primaryButton) {
                // Selected products go straight to the listener with productCode and a variantCode
                // that may be null.
                if (product.isSelected) {
                    actionListener.onAddToCartDirect(product.productCode, product.variantCode, (ProductItem(product.productCode, product.variantCode, product.name, product.analyticsCategories, parse(product.displayPrice))))
                } else {
                    if (selection == null) return
                    // The variant is sent when present: variantCode "V2" sends "V2", while a null
                    // variant with productCode "P1" sends "P1". The option is a new ProductOption
                    // built only from the selection id.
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
     * Nothing is bound here; the footer content comes entirely from its layout.
     */
    private inner class FooterItem : AdapterItem() {
        override val layoutRes: Int = R.layout.menu_redirection_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as FooterViewHolder).run {
            }
        }

        override fun createViewHolder(view: View) = FooterViewHolder(view)
    }

    private inner class FooterViewHolder(view: View) : ItemViewHolder<FooterItem>(view),
        View.OnClickListener {
        val binding = ChallengeRowBinding.bind(view)
        val redirectionLayout = binding.cardLayout

        init {
            redirectionLayout.setOnClickListener(this)
        }

        /**
         * Any click on the card layout calls onRedirect without checking which view was clicked.
         */
        override fun onClick(v: View?) {
            actionListener.onRedirect()
        }
    }
}
