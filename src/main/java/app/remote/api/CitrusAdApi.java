/*
 * Declares Retrofit calls to an ad service. One posts a banner request and parses the banner
 * response, and the other two report view and click events for an ad id.
 */
package app.remote.api;

import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody;
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit services related to Citrus banner ads and their impressions.
 */
public interface CitrusAdApi {

    @POST("api/ad")
    @NotNull
    Call<CitrusAdBannerResponse> getCitrusBannerAdsForHome(@Body @NotNull BannerRequestBody request);

    /**
     * Both tracking calls are GETs keyed only by ad_id and typed Unit, so they return no payload
     * to read.
     */
    @GET("api/ad/impression")
    @NotNull
    Call<Unit> triggerCitrusAdViewImpression(@Query("ad_id") @NotNull String ad_id);

    @GET("api/ad/click")
    @NotNull
    Call<Unit> triggerCitrusAdClickImpression(@Query("ad_id") @NotNull String ad_id);
}
