/*
 * Supplies sponsored-ad data. It offers suspend calls for home banners and sponsored products, a
 * LiveData pipeline for menu-page ad sections, and fire-and-forget impression reporting.
 * getCitrusAds nests the environment, the Retrofit services, the login state and the cart's store
 * identifier through switchMapResult. The CitrusBannerAdsService request is therefore built from
 * all four, and its response is converted into a MenuContentSection. Impression calls run in this
 * object's own coroutine scope, and fromCache is shared state that each converted response
 * overwrites.
 */
package com.welnefen.commerce.repo.citrus

import androidx.lifecycle.LiveData
import app.checkout.OrderModel
import app.remote.CitrusBannerAdsService
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.keepActive
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import androidx.lifecycle.map
import com.welnefen.commerce.remote.json.menu.response.CitrusAdResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsorProductAdRequest
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsoredAdResponse
import com.welnefen.commerce.ui.order.menu.converter.MenuPageCitrusAdConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.menu.MenuContentSection
import remote.Environment
import remote.EnvironmentProvider

object CitrusRepository : CoroutineScope {

    /**
     * Holds the isFromCache flag of the most recently converted ad response, whichever
     * getCitrusAds pipeline produced it; nothing in this file reads it back.
     */
    var fromCache = false

    /**
     * SupervisorJob lets one failed impression coroutine fail without cancelling the scope, so
     * later launches still run; coroutines start on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val retrofitServices = ApiClientProvider.servicesLiveData

    /**
     * Only cart results that are null, idle or success pass the filter, so loading and error
     * states from the cart never reach the ad request; each passing result is turned into a store
     * identifier.
     */
    private val storeIdentifierSource = CartRepository.instance.result.filter(true) { it.isTerminalResult() }
        .map { it.toStoreIdentifierOrDefault() }
        .keepActive()

    suspend fun generateAdsForHome(body: BannerRequestBody): LoadResult<CitrusAdBannerResponse> {
        return RetrofitResponseHandler.executeSync(CitrusCallFactory.generateAdsForHome(body))
    }

    suspend fun generateSponsorAds(index: Int, accountId: String, request: CitrusSponsorProductAdRequest): LoadResult<CitrusSponsoredAdResponse> {
        return RetrofitResponseHandler.executeSync(CitrusCallFactory.generateSponsorAds(index, accountId, request))
    }

    /**
     * pageLabelOrId, code and citrusSessionId are carried unchanged through every nested step down
     * to createAdResponseSource; the environment is used only when converting the response.
     */
    fun getCitrusAds(pageLabelOrId: String, code: String, citrusSessionId: String): LiveData<LoadResult<MenuContentSection>> {
        return EnvironmentProvider.environmentLiveData
            .switchMapResult { environment -> fetchAds(pageLabelOrId, code, citrusSessionId, environment) }
    }

    /**
     * Clicks are not de-duplicated, so every call sends its own request for the same adId.
     */
    fun notifyClickImpression(adId: String) {
        launch {
            RetrofitResponseHandler.executeSync(CitrusCallFactory.triggerClickImpression(adId))
        }
    }

    fun notifyViewImpression(adId: String) {
        // The id is marked shown before the request is launched, so a later call for the same adId
        // is skipped whatever the outcome of this request.
        if (CitrusImpressionTracker.isShown(adId)) return
        CitrusImpressionTracker.markShown(adId)
        launch {
            RetrofitResponseHandler.executeSync(CitrusCallFactory.triggerViewImpression(adId))
        }
    }

    private fun fetchAds(
        pageLabelOrId: String,
        code: String,
        citrusSessionId: String,
        environment: Environment,
    ): LiveData<LoadResult<MenuContentSection>> {
        return retrofitServices.switchMapResult { services ->
            fetchAdsForServices(pageLabelOrId, code, citrusSessionId, environment, services)
        }
    }

    private fun fetchAdsForServices(
        pageLabelOrId: String,
        code: String,
        citrusSessionId: String,
        environment: Environment,
        services: RetrofitServices,
    ): LiveData<LoadResult<MenuContentSection>> {
        return AccountRepository.getInstance()
            .loggedInState
            .switchMapResult {
                fetchAdsForAccount(
                    services, pageLabelOrId, code, citrusSessionId, environment, it,
                )
            }
    }

    private fun fetchAdsForAccount(
        services: RetrofitServices,
        pageLabelOrId: String,
        code: String,
        citrusSessionId: String,
        environment: Environment,
        accountState: Boolean,
    ): LiveData<LoadResult<MenuContentSection>> {
        // The store identifier is the innermost input, so a cart change that passes the filter
        // yields a request for the new store.
        return storeIdentifierSource
            .switchMapResult { storeId ->
                fetchAdsForStore(
                    services, accountState, pageLabelOrId, code, citrusSessionId, environment,
                    storeId,
                )
            }
    }

    private fun fetchAdsForStore(
        services: RetrofitServices,
        accountState: Boolean,
        pageLabelOrId: String,
        code: String,
        citrusSessionId: String,
        environment: Environment,
        storeIdentifier: StoreIdentifier,
    ): LiveData<LoadResult<MenuContentSection>> {
        // Only storeIdentifier.code reaches the request; the other identifier fields are not used
        // here.
        val adSource = createAdResponseSource(services, accountState, pageLabelOrId, code, citrusSessionId, storeIdentifier.code)
        return adSource.mapResult {
            it.toAdBanner(
                environment,
            )
        }
    }

    /**
     * fromCache is assigned before conversion, so even a response the converter rejects updates
     * it; a null from the converter becomes an ErrorResult rather than an empty section.
     */
    private fun CitrusAdResponseJson.toAdBanner(environment: Environment): LoadResult<MenuContentSection> {
        fromCache = isFromCache
        return MenuPageCitrusAdConverter.toCitrusAdContent(this, environment)
            ?.let { SuccessState(it) }
            ?: ErrorResult(LoadError(detail = "Could not parse any citrus ad banner content"))
    }

    /**
     * Always yields SuccessState: when the result carries no value or the order has no store info,
     * a fixed default identifier is used instead of stopping the pipeline.
     */
    private fun LoadResult<OrderModel>.toStoreIdentifierOrDefault(): LoadResult<StoreIdentifier> =
        SuccessState(valueOrNull?.orderFulfillmentValue?.storeInfo?.identifier ?: StoreIdentifier("0", "0", "0", false))

    private fun createAdResponseSource(
        retrofitServices: RetrofitServices,
        accountState: Boolean,
        pageLabelOrId: String,
        code: String,
        citrusSessionId: String,
        storeCode: String,
    ): LiveData<LoadResult<CitrusAdResponseJson>> {
        return CitrusBannerAdsService(retrofitServices, accountState, pageLabelOrId, code, citrusSessionId, storeCode)
    }

    /**
     * The nullable receiver lets a null cart result count as terminal alongside idle and success.
     */
    private fun LoadResult<*>?.isTerminalResult(): Boolean {
        return this is IdleState || this is SuccessState<*> || this == null
    }

}
