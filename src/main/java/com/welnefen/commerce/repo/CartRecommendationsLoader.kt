/*
 * Fetches product recommendations for a cart, optionally keyed on a newly added product, and
 * converts them for display.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.service.RetrofitResponseHandler
import remote.Environment
import com.welnefen.commerce.ui.converter.RecommendationConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.ui.model.RecommendedProduct
import kotlinx.coroutines.CoroutineScope

internal class CartRecommendationsLoader(
    private val repository: CartRepository,
    private val cartId: CartId,
    private val newlyAddedProductCode: String?,
    private val environment: Environment
) {
    suspend operator fun invoke(scope: CoroutineScope): List<RecommendedProduct>? {
        // The request depends on whether the user is logged in, so the login state is read on each
        // call rather than when the loader is built.
        val call = CartCallFactory.getProductRecommendations(repository.isLoggedIn(), cartId, newlyAddedProductCode)
        val successfulData = RetrofitResponseHandler.executeSync(call, 5000L).successfulData
        // Returns null instead of throwing when the response has no successful data.
        return successfulData?.let { RecommendationConverter.convertProductReferences(it, environment) }
    }
}
