/*
 * Declares the Retrofit endpoints for rewards, offers, charities, game cards and the
 * content-managed pages that supply banner and section text. Each method only builds a Call:
 * nothing is sent until the caller executes or enqueues it, and then the response body is
 * converted into the named JSON type. Paths that start with a slash resolve from the host root,
 * while the rest are appended to the base URL's path. The nested RewardsApiDefaults helper fills
 * in a default page size before delegating to getCharities.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.account.response.AllTransactionsJson;
import com.welnefen.commerce.remote.json.menu.response.CitrusAdResponseJson;
import com.welnefen.commerce.remote.json.menu.response.SubMenuContentResponseJson;
import com.welnefen.commerce.remote.json.rewards.request.CharityRequestJson;
import com.welnefen.commerce.remote.json.rewards.request.RewardsPreferencesRequestJson;
import com.welnefen.commerce.remote.json.rewards.request.RewardsReedemPointsRequestJson;
import com.welnefen.commerce.remote.json.rewards.request.UnlockOfferRequestJson;
import com.welnefen.commerce.remote.json.rewards.response.CharityJson;
import com.welnefen.commerce.remote.json.rewards.response.CharityListJson;
import com.welnefen.commerce.remote.json.rewards.response.LifetimeSavingsTrackerResponseJson;
import com.welnefen.commerce.remote.json.rewards.response.MemberDealsJson;
import com.welnefen.commerce.remote.json.rewards.response.NoMessagesSectionStringsJson;
import com.welnefen.commerce.remote.json.rewards.response.OfferDetailsJson;
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson;
import com.welnefen.commerce.remote.json.rewards.response.PointsHistoryJson;
import com.welnefen.commerce.remote.json.rewards.response.PromotedOffersJson;
import com.welnefen.commerce.remote.json.rewards.response.ReferFriendStringsJson;
import com.welnefen.commerce.remote.json.rewards.response.RewardsConversionHistoryJson;
import com.welnefen.commerce.remote.json.rewards.response.RewardsJson;
import com.welnefen.commerce.remote.json.rewards.response.RewardsMetaDataJson;
import com.welnefen.commerce.remote.json.rewards.response.RewardsPreferencesJson;
import com.welnefen.commerce.remote.json.rewards.response.RewardsWalletJson;
import com.welnefen.commerce.remote.json.rewards.response.SylaTixJson;
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerSectionJson;
import com.welnefen.commerce.remote.json.rewards.response.TobaccoSectionStringsJson;
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferResponseJson;
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferStringsJson;
import com.welnefen.commerce.remote.json.rewards.response.UnlockOffersStringsJson;
import com.welnefen.commerce.remote.json.rewards.response.UpdateOfferSavedRequestJson;
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsRequestJson;
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsResponseJson;
import com.welnefen.commerce.ui.sweepstakesinfo.model.TaldaViaEntriesJson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RewardsApi {

    /**
     * The leading slash makes Retrofit drop any path in the base URL, so this method and the four
     * variants below hit host-root paths. Those paths differ only in the service segment, and all
     * five return the same metadata type.
     */
    @GET("/shopco-ea-account-api/api/mobile/metadata")
    @NonNull
    Call<RewardsMetaDataJson> getMetaData();

    @GET("/shopco-ea-account-api-vlcs3/api/mobile/metadata")
    @NonNull
    Call<RewardsMetaDataJson> getMetaDataS3();

    @GET("/shopco-ea-account-api-vq1/api/mobile/metadata")
    @NonNull
    Call<RewardsMetaDataJson> getMetaDataS4();

    @GET("/shopco-ea-account-api-vd1/api/mobile/metadata")
    @NonNull
    Call<RewardsMetaDataJson> getMetaDataD1();

    @GET("/shopco-ea-account-api-vhf/api/mobile/metadata")
    @NonNull
    Call<RewardsMetaDataJson> getMetaDataHotFix();

    /**
     * When fields is null, Retrofit leaves it out of the query string rather than sending it
     * empty.
     */
    @NonNull
    @GET("api/mobile/account/summary")
    Call<RewardsJson> getRewardsSummary(@Query("fields") @Nullable String fields);

    /**
     * Paging goes in the query string and no body is declared, so this POST carries an empty body.
     * pageNo and count are sent as given, with no range check here.
     */
    @POST("api/mobile/account/transactions")
    @NonNull
    Call<AllTransactionsJson> getTransactions(@Query("pageNo") int page, @Query("count") int count);

    // offers
    @GET("api/mobile/offers/categories")
    @NonNull
    Call<OfferListJson> getAllOffers();

    @GET("api/mobile/account/lifetime-stats")
    @NonNull
    Call<LifetimeSavingsTrackerResponseJson> getLifeTimeSavingsTrackerData();

    /**
     * The UUID is substituted into the path, and Retrofit URL-encodes it.
     */
    @GET("api/mobile/offers/{offerUuid}")
    @NonNull
    Call<OfferDetailsJson> getOfferDetails(@Path("offerUuid") @NonNull String offerUuid);

    @GET("api/mobile/offers/saved-offers")
    @NonNull
    Call<OfferListJson> getSavedOffers();

    /**
     * With an untyped Object result, the response body is deserialized without a modelled shape.
     */
    @NonNull
    @POST("api/mobile/offers/offer")
    Call<Object> saveOffer(@Body @NonNull UpdateOfferSavedRequestJson updateOfferSavedRequestJson);

    @GET("api/mobile/offers/member-deals")
    @NonNull
    Call<MemberDealsJson> getMemberDeals();

    /**
     * Retrofit keeps the literal query in the annotation and merges it with any other parameters,
     * so this call always requests the allOffers page label.
     */
    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/users/{userType}/cms/pages?pageLabelOrId=allOffers")
    Call<PromotedOffersJson> getPromotedOffers(@Path("userType") @NonNull String userType);

    // banner ads and submenu
    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/users/{userType}/cms/pages")
    Call<SubMenuContentResponseJson> getSubMenuContent(@Path("userType") @NonNull String userType, @NonNull @Query("pageType") String pageType, @NonNull @Query("code") String code, @NonNull @Query("citrusSessionId") String citrusSessionId, @NonNull @Query("storeCode") String storeCode);

    /**
     * Uses the same cms/pages endpoint as the banner and ad calls around it. The deals label is
     * fixed in the path, while the session ID and store code vary per call.
     */
    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/users/{userType}/cms/pages?pageLabelOrId=deals")
    Call<SimpleBannerSectionJson> getDealsSimpleBanner(@Path("userType") @NonNull String userType,
                               @NonNull @Query("citrusSessionId") String citrusSessionId,
                               @NonNull @Query("storeCode") String storeCode);

    /**
     * Has the same path and parameter set as getSubMenuContent and getCitrusBannerAds; only the
     * response type the converter targets differs.
     */
    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/users/{userType}/cms/pages")
    Call<SimpleBannerSectionJson> getPlpSimpleBanner(@Path("userType") @NonNull String userType,
                                                        @NonNull @Query("pageType") String pageType,
                                                        @NonNull @Query("code") String code,
                                                        @NonNull @Query("citrusSessionId") String sessionId,
                                                        @NonNull @Query("storeCode") String storeCode);

    // rewards preferences
    @NonNull
    @GET("api/mobile/account/customer")
    Call<RewardsPreferencesJson> getPreferences();

    /**
     * Uses PUT on the same path that getPreferences reads with GET, and sends the request object
     * as the JSON body.
     */
    @NonNull
    @PUT("api/mobile/account/customer")
    Call<Object> updatePreferences(@Body @NonNull RewardsPreferencesRequestJson rewardsPreferencesRequestJson);

    // point history
    @NonNull
    @GET("api/mobile/account/points")
    Call<PointsHistoryJson> getPointsHistory();

    @NonNull
    @GET("api/mobile/wallet")
    Call<RewardsWalletJson> getWallet();

    /**
     * Writes with PUT to the same scratchCards path that getSylaTixData reads with GET.
     */
    @NonNull
    @PUT("api/game/scratchCards")
    Call<GameUpdateCardsResponseJson> updateGameCards(@Body @NonNull GameUpdateCardsRequestJson gameUpdateCardsRequestJson);

    @NonNull
    @GET("api/game/scratchCards")
    Call<SylaTixJson> getSylaTixData();


    @NonNull
    @POST("api/mobile/rewardpoints/conversion")
    Call<Object> redeemPoints(@Body @NonNull RewardsReedemPointsRequestJson rewardsReedemPointsRequestJson);

    /**
     * Paged like getTransactions but sent as a GET, with rewardId passed alongside the paging
     * values.
     */
    @NonNull
    @GET("api/mobile/account/rewardpoints/conversionhistory")
    Call<RewardsConversionHistoryJson> getConversionHistory(@Query("pageNo") int pageNo, @Query("count") int count, @Query("rewardId") @NonNull String rewardId);

    /**
     * page, per_page and query are all sent as given. RewardsApiDefaults below can substitute -1
     * for perPage.
     */
    @NonNull
    @GET("api/mobile/charities")
    Call<CharityListJson> getCharities(@Query("page") int page,
                                       @Query("per_page") int perPage,
                                       @NonNull @Query("query") String query);

    /**
     * Enrollment and opt-out send the same CharityRequestJson type and differ only in path and
     * HTTP method.
     */
    @NonNull
    @POST("api/mobile/charities/charity/enrollment")
    Call<Object> optInCharity(@Body @NonNull CharityRequestJson request);

    @NonNull
    @HTTP(method = "DELETE", path = "api/mobile/charities/charity/optout", hasBody = true)
    Call<Object> optOutCharity(@Body @NonNull CharityRequestJson request);

    @NonNull
    @GET("api/mobile/charities/{charityId}")
    Call<CharityJson> getCharityById(@NonNull @Path("charityId") String charityId);

    /**
     * Unlike the userType variants, this call pins the user segment to current and the page label
     * to rewards.
     */
    @GET("shopcocommercewebservices/v2/shopco/users/current/cms/pages?pageLabelOrId=rewards")
    @NonNull
    Call<TobaccoSectionStringsJson> getTobaccoSectionStrings();

    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/users/{userType}/cms/pages")
    Call<CitrusAdResponseJson> getCitrusBannerAds(
            @NonNull @Path("userType") String userType,
            @NonNull @Query("pageType") String pageType,
            @NonNull @Query("code") String pageId,
            @NonNull @Query("citrusSessionId") String sessionId,
            @NonNull @Query("storeCode") String storeCode);

    @GET("shopcocommercewebservices/v2/shopco/users/current/cms/pages?pageLabelOrId=welnefenRafPage")
    @NonNull
    Call<ReferFriendStringsJson> getReferFriendStrings();

    /**
     * Only the user segment varies; the inbox no-message page label is fixed in the path.
     */
    @GET("shopcocommercewebservices/v2/shopco/users/{userType}/cms/pages?pageLabelOrId=appInboxNoMessagePage")
    @NonNull
    Call<NoMessagesSectionStringsJson> getNoMessageSectionStrings(@Path("userType") @NonNull String userType);

    @NonNull
    @GET("api/mobile/features/account/entries")
    Call<TaldaViaEntriesJson> getTaldaViaEntriesCount();

    /**
     * Here the page label is a query value supplied by the caller instead of being fixed in the
     * annotation, so one method can fetch different labelled pages.
     */
    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/users/{userType}/cms/pages")
    Call<UnlockOffersStringsJson> getUnlockOffersSectionStrings(@NonNull @Path("userType") String userType,
                                                                @NonNull @Query("citrusSessionId") String sessionId,
                                                                @NonNull @Query("storeCode") String storeCode,
                                                                @NonNull @Query("pageLabelOrId") String pageLabel);

    /**
     * Unlike the other POSTs in this interface, this reply is parsed into a typed response.
     */
    @NonNull
    @POST("api/mobile/rewards/coupons")
    Call<UnlockOfferResponseJson> unlockOffer(@Body @NonNull UnlockOfferRequestJson unlockOfferRequestJson);

    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/users/current/cms/pages?pageLabelOrId=welnefenAppUnlockRewardsPage")
    Call<UnlockOfferStringsJson> fetchUnlockOfferData();

    /**
     * Static helper that emulates default arguments for getCharities. The caller passes a bit mask
     * marking which arguments were omitted, plus a marker that must be null.
     */
    final class RewardsApiDefaults {
        // Applies the default page size (-1) when bit 2 of the mask marks it as omitted
        public static Call getCharitiesDefault(RewardsApi rewardsApi, int page, int perPage, String query, int defaultsMask, Object marker) {
            // A non-null marker aborts before any Call is built, so no request object is created
            // on that path.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCharities");
            } else {
                // Only the mask value 2, the second-lowest bit, is tested. A mask of 2 or 3
                // replaces perPage with -1, while 0 or 1 passes perPage through unchanged; page
                // and query never get defaults.
                if ((defaultsMask & 2) != 0) {
                    perPage = -1;
                }

                // The raw Call return type drops the CharityListJson type argument, so callers get
                // an unchecked Call from this helper.
                return rewardsApi.getCharities(page, perPage, query);
            }
        }
    }
}
