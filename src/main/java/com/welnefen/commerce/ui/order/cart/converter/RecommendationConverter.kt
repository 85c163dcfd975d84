package com.welnefen.commerce.ui.order.cart.converter

import app.cart.AmountParser
import app.cart.CartProduct
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.remote.json.cart.response.ProductReferenceJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import remote.Environment

/**
 * Converter for [CartProduct] and ProductReference types.
 * Centralizes transformation logic for recommended products in cart responses.
 */
object RecommendationConverter {

    /**
     * Converts recommended products from cart response to [CartProduct] models.
     * Filters out invalid products (missing target, name or product code).
     *
     * @param references List of recommended products from cart response
     * @param env Environment for image URL resolution
     * @return List of converted [CartProduct] models
     */
    fun toRecommendedProducts(
        references: List<ProductReferenceJson>,
        env: Environment
    ): List<CartProduct> {
        // Entries whose conversion returns null are dropped, and the remaining products keep their
        // input order.
        return references.mapNotNull { recommendedProduct ->
            toRecommendedProduct(recommendedProduct, env)
        }
    }

    /**
     * Converts a single recommended product from cart response to a [CartProduct] model.
     * Handles null values and validation inline.
     *
     * @param recommendedProduct Recommended products from cart response
     * @param environment Environment for image URL resolution
     * @return [CartProduct] or null if essential data is missing
     */
    private fun toRecommendedProduct(
        recommendedProduct: ProductReferenceJson,
        environment: Environment
    ): CartProduct? {
        // A reference is skipped when it has no target or the target has no name. A missing
        // product type becomes an empty string instead.
        val target = recommendedProduct.target ?: return null
        val name = target.name ?: return null
        val productType = target.productType ?: ""

        // A null isCustomizable counts as not customizable.
        val hasModifiers = target.isCustomizable == true
        val productCode = target.code
        // The base product code is preferred over the code. The reference is dropped only when
        // both are null, so productCode itself may still be null.
        val baseProductCode = target.baseProduct ?: productCode ?: return null
        val images = CommonConverter.toImageSpecList(target.images, environment)
        val price = CommonConverter.toDisplayPrice(target.price)
        val calorieInfo = CommonConverter.toCalorieInfo(target.calorie)

        val categoryCode = target.subcategories?.firstOrNull()?.code
        val subcategoryCode = target.categories?.firstOrNull()?.code
        val analyticsCategories = StringPair(categoryCode, subcategoryCode)

        // Arguments after the named isSelected are positional, so their order must match the
        // CartProduct constructor.
        return CartProduct(
            name,
            productType,
            isSelected = hasModifiers,
            images,
            baseProductCode,
            productCode,
            price,
            calorieInfo,
            analyticsCategories,
        )
    }

    /**
     * The analytics price is parsed back from the formatted display price rather than taken from
     * the raw price JSON.
     */
    fun toAnalyticsModel(product: CartProduct): ProductItem {
        return ProductItem(
            productCode = product.productCode,
            variant = product.variantCode,
            productName = product.name,
            categories = product.analyticsCategories,
            price = AmountParser.parse(product.displayPrice)
        )
    }
}
