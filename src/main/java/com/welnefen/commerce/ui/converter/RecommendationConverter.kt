package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.json.cart.ProductReferenceJson
import remote.Environment
import com.welnefen.commerce.ui.model.RecommendedProduct

/**
 * A utility object responsible for converting raw DTOs of product recommendations
 * into the application's internal data models.
 */
public object RecommendationConverter {
    /**
     * Returns null when the reference has no target or the target has no name; the return inside
     * the inline let exits this function, and mapNotNull drops those entries. A missing product
     * type becomes empty and a missing customizable flag becomes false.
     */
    private fun convertRecommendation(
        product: ProductReferenceJson,
        env: Environment,
    ): RecommendedProduct? =
        product.target?.let { recommendedProduct ->
            RecommendedProduct(
                productName = recommendedProduct.name ?: return null, // Early exit if mandatory name is null
                productType = recommendedProduct.productType ?: "",
                isCustomizable = recommendedProduct.isCustomizable == true,
                baseProduct = recommendedProduct.baseProduct,
                code = recommendedProduct.code,

                image = CommonConverter.convertMultiImageModel(recommendedProduct.images, env),
                price = CommonConverter.convertDisplayPrice(recommendedProduct.price),
                calories = CommonConverter.convertCalories(recommendedProduct.calorie),
            )
        }

    /**
     * Converts a list of raw product reference DTOs to a list of [RecommendedProduct] models.
     *
     * @param references The list of product references to convert.
     * @param env The environment used for image conversion.
     * @return The list of converted [RecommendedProduct] models.
     */
    public fun convertProductReferences(
        references: List<ProductReferenceJson>,
        env: Environment,
    ): List<RecommendedProduct> =
        references.mapNotNull { product ->
            convertRecommendation(product, env)
        }
}
