/*
 * Builds Retrofit calls for Citrus banner ads, sponsored product ads and ad impressions without
 * executing them. Each method first suspends in getServices until the API services are available,
 * then asks the matching service for a Call that the caller must execute.
 */
package com.welnefen.commerce.repo.citrus

import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsorProductAdRequest
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsoredAdResponse
import retrofit2.Call

internal object CitrusCallFactory {

    suspend fun generateAdsForHome(requestBody: BannerRequestBody): Call<CitrusAdBannerResponse> {
        return getServices().citrusAdService.getCitrusBannerAdsForHome(requestBody)
    }

    suspend fun generateSponsorAds(
        noOfProducts: Int,
        storeCode: String,
        citrusSponsorAdRequest: CitrusSponsorProductAdRequest
    ): Call<CitrusSponsoredAdResponse> {
        // Sponsored products come from the cart service, not the Citrus ad service.
        return getServices().cartService.generateSponsorAds(noOfProducts, storeCode, citrusSponsorAdRequest)
    }

    suspend fun triggerClickImpression(adId: String): Call<Unit> {
        return getServices().citrusAdService.triggerCitrusAdClickImpression(adId)
    }

    suspend fun triggerViewImpression(adId: String): Call<Unit> {
        return getServices().citrusAdService.triggerCitrusAdViewImpression(adId)
    }

    /**
     * If the awaited value or its services are null, MissingServiceException tagged Citrus is
     * thrown.
     */
    suspend fun getServices() =
        ApiClientProvider.servicesLiveData.awaitValue()?.valueOrNull
            ?: throw RetrofitServices.MissingServiceException("Citrus")
}
