/*
 * Wraps one product's code, name, category pair, optional variant and optional price, and turns
 * them into a Firebase item Bundle for e-commerce events. The getters expose the same private
 * values read-only.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal

class ProductItem (
    private val productCode: String,
    private val variant: String?,
    private val productName: String,
    private val categories: StringPair,
    private val price: BigDecimal?
) {
    fun getCategories(): StringPair = categories
    fun getPrice(): BigDecimal? = price
    fun getProductCode(): String = productCode
    fun getProductName(): String = productName
    fun getVariant(): String? = variant

    /**
     * The category pair's first and second entries go to ITEM_CATEGORY and ITEM_CATEGORY2, and the
     * brand is the same fixed value for every item. A known price is sent as a Double with
     * currency "USD", so BigDecimal 12.50 becomes 12.5.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, productCode)
            putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categories.getFirst())
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, categories.getSecond())
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, "Example Mart")
            // price and currency are only reported when a price is known
            if(price != null) {
                putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble())
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            }
        }
    }
}
