package com.welnefen.commerce.ui.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AddToCartParameters
import com.welnefen.commerce.ui.model.RecommendedProduct
import com.welnefen.commerce.ui.model.priceValue
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setImage
import com.welnefen.commerce.ui.util.setTextOrHide

/**
 * Binds one recommendation at a time and routes the add button to customize or add-to-cart.
 */
class RecommendedProductViewBinder(private val view: View, private val actionListener: RecommendedProductActionListener) {
    private var recommendedProduct: RecommendedProduct? = null

    init {
        // Set once and read at click time, so rebinding needs no new listener and a click before
        // bind does nothing.
        view.findViewById<Button>(R.id.addButton).setOnClickListener {
            recommendedProduct?.let { product ->
                if (product.isCustomizable && product.productCode != null) {
                    actionListener.onCustomize(product.productCode, product.variantCode, product.name)
                } else {
                    (product.variantCode ?: product.productCode)?.let { code ->
                        val analyticsParams = AddToCartParameters(
                            name = product.name,
                            price = product.displayPrice.priceValue(),
                            productType = product.productType
                        )
                        // The variant code is preferred over the product code, and nothing is sent
                        // when both are null. A missing price is sent as 0.0.
                        actionListener.onAddToCart(code, product.name, product.displayPrice.priceValue()?.toDouble() ?: 0.0, analyticsParams)
                    }
                }
            }
        }
    }

    fun bind(recommendation: RecommendedProduct) {
        recommendedProduct = recommendation
        val context = view.context
        view.findViewById<ImageView>(R.id.itemImage).setImage(recommendation.image)
        view.findViewById<TextView>(R.id.itemTitle).text = recommendation.name
        // The calorie line is hidden when there is no per-unit string.
        val calories = recommendation.calories?.caloriesPerUnitString?.let {
            context.getString(R.string.format_menu_cal, it)
        }
        view.findViewById<TextView>(R.id.itemCalories).setTextOrHide(calories)
        val itemPrice = recommendation.displayPrice?.serviceFormattedValue?.let { price ->
            TextFormatters.applyStyleAndShrinkDollarSign(
                context,
                price,
                R.style.TextAppearance_Hometown_Chalk_Regular12
            )
        }
        view.findViewById<TextView>(R.id.itemPrice).setTextOrHide(itemPrice)
        // The label depends only on isCustomizable, but the click also needs a product code to
        // customize.
        view.findViewById<Button>(R.id.addButton).text = if (recommendation.isCustomizable) {
            context.getString(R.string.customize)
        } else {
            context.getString(R.string.add_to_order)
        }
    }

    interface RecommendedProductActionListener {
        fun onCustomize(productCode: String, variantCode: String?, analyticsProductName: String)
        fun onAddToCart(code: String, name: String, price: Double, analyticsParamters: AddToCartParameters)
    }
}
