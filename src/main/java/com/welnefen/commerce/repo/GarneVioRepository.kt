/*
 * Loads and redeems deals for the session's cart and turns the response into a ProductSection
 * through GarneVioConverter, using the environment captured at construction. Each public call
 * builds a one-off Operation and starts it, and its load either reads a bundled JSON asset when
 * OrderHelper.isFeatureEnabled() is true or runs a synchronous call built by DealsCallFactory. The
 * post path also sends cart analytics, reloads the cart, publishes the optional result code on
 * dealCodeResult and tracks the SFMC add-to-cart event. Both paths need a cart id and report
 * failures by throwing TechnicalLoadException.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.analytics.SfmcAnalytics
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.await
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.garnevio.response.GarneVioRedeemDealResponseJson
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.util.AssetJsonLoader
import app.garnevio.converter.GarneVioConverter
import app.model4.ProductSection
import remote.Environment
import remote.EnvironmentProvider

class GarneVioRepository private constructor() :
    StatefulRepository<ProductSection>(IdleState()) {
    init {
        initialized = true
    }

    /**
     * Read once when the singleton is built; if the environment LiveData has no usable value yet,
     * construction throws, so an environment must be published before instance is first touched.
     */
    private val environment: Environment = EnvironmentProvider.environmentLiveData
        .value?.valueOrNull ?: throw Exception("missing environment")

    /* holds the result code of a successful post redeem */
    var dealCodeResult = MutableLiveData<OneShot<String>>()

    /**
     * The returned LiveData comes from the operation's start(); the ProductSection built in load
     * is not part of it.
     */
    fun redeemDeal(dealCode: String): LiveData<LoadResult<Unit>> {
        return GarneVioGetOperation(dealCode).start()
    }

    /**
     * Only request, dealCode and the cart id reach the network call; resultCode and the three
     * analytics arguments are used after a successful response.
     */
    fun postRedeemDeal(
        request: GarneVioRedeemDealRequest,
        dealCode: String,
        resultCode: String?,
        cartAnalytics: AnalyticsEvent?,
        sfmcCartParam: SfmcCartParam,
        analyticsEvent: AddToCartEventModel?
    ): LiveData<LoadResult<Unit>> {
        return GarneVioPostOperation(
            request,
            dealCode,
            resultCode,
            cartAnalytics,
            sfmcCartParam,
            analyticsEvent
        ).start()
    }

    private inner class GarneVioGetOperation(val dealCode: String) : Operation() {
        override suspend fun load(previous: ProductSection?): LoadResult<ProductSection> {

            // With the feature check true, the cart, login state and network are all skipped, and
            // the result is whatever the bundled redeem_deals.json converts to.
            return if (OrderHelper.isFeatureEnabled()) {
                SuccessState(
                    GarneVioConverter.toRedeemDealModel(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/garneVio/redeem_deals.json",
                            GarneVioRedeemDealResponseJson::class.java
                        ), environment
                    )
                )
            } else {
                // A missing cart id fails the load before any call is built.
                val currentCartId: CartId = CartRepository.getInstance().cartId
                    ?: throw TechnicalLoadException("missing cart Id")

                val isLoggedIn = AccountRepository.getInstance().isLoggedIn
                val call = DealsCallFactory.getRedeemDeals(isLoggedIn, currentCartId, dealCode)

                // SuccessState is converted, ErrorResult rethrows its own error, and any other
                // LoadResult becomes a generic LoadError, so this load never returns a non-success
                // state.
                when (val result = RetrofitResponseHandler.executeSync<GarneVioRedeemDealResponseJson>(call)) {
                    is SuccessState ->
                        SuccessState(
                            GarneVioConverter.toRedeemDealModel(result.data, environment)
                        )

                    is ErrorResult ->
                        throw TechnicalLoadException(result.error)

                    else ->
                        throw TechnicalLoadException(LoadError())
                }
            }
        }
    }

    /**
     * Same load flow as the get operation, except that a successful response also triggers the
     * cart reload, analytics and publishing of the result code.
     */
    private inner class GarneVioPostOperation(
        private val request: GarneVioRedeemDealRequest,
        private val dealCode: String,
        private val resultCode: String?,
        private val cartAnalytics: AnalyticsEvent?,
        private val sfmcCartParam: SfmcCartParam,
        private val analyticsEvent: AddToCartEventModel?
    ) : Operation() {
        override suspend fun load(previous: ProductSection?): LoadResult<ProductSection> {

            return if (OrderHelper.isFeatureEnabled()) {
                SuccessState(
                    GarneVioConverter.toRedeemDealModel(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/garneVio/redeem_deals.json",
                            GarneVioRedeemDealResponseJson::class.java
                        ), environment
                    )
                )
            } else {
                val currentCartId: CartId = CartRepository.getInstance().cartId
                    ?: throw TechnicalLoadException("missing cart Id")

                val isLoggedIn = AccountRepository.getInstance().isLoggedIn
                val call = DealsCallFactory.postRedeemDeals(
                    isLoggedIn,
                    request,
                    currentCartId,
                    dealCode
                )

                when (val result =
                    RetrofitResponseHandler.executeSync<GarneVioRedeemDealResponseJson>(call)) {
                    is SuccessState -> {
                        // Both events are optional and are sent only after the server accepted the
                        // redemption; a null argument skips its event without affecting the
                        // result.
                        cartAnalytics?.send()
                        analyticsEvent?.let { SfmcEventTracker.trackAddToCart(it) }
                        val getInResponse = GarneVioConverter.toRedeemDealModel(
                            result.data,
                            environment
                        )

                        // The session's cart is loaded again: during the deal it keeps its id for the
                        // next step; after the last step (no header) the cart opens once it holds the bundle.
                        val cartReload = CartRepository.getInstance().refresh()
                        // The reload is started in both cases, but this load waits for it only
                        // when the converted model has no header.
                        if (getInResponse.header == null) cartReload.await()

                        /* publish the result code */

                        resultCode?.let {
                            // Nothing is published when resultCode is null, so observers of
                            // dealCodeResult see only codes from successful posts.
                            dealCodeResult.value = OneShot(it)
                        }

                        /* track SFMC analytics */
                        SfmcAnalytics.trackAddToCart(sfmcCartParam)

                        SuccessState(getInResponse)
                    }

                    is ErrorResult -> {
                        throw TechnicalLoadException(result.error)
                    }

                    else -> {
                        throw TechnicalLoadException(LoadError())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Created eagerly with the private constructor, so this is the only instance and the
         * environment check runs when it is built.
         */
        val instance = GarneVioRepository()
    }
}
