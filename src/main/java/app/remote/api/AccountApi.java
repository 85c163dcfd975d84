/*
 * Declares the account HTTP endpoints as a Retrofit interface. Each method maps to one request
 * whose path segments, query values, JSON body or header map are filled from its arguments, and
 * returns an unstarted Call typed with the response model. Every path but two runs under
 * acmecommercewebservices/v2/acme/users, with the user segment either fixed to current or passed
 * in; getGuestCid goes to api/mobile and logInGigyaUser to acme/user/login. Several methods share
 * one URL and differ only in body or response type. The nested DefaultImpls supplies the default
 * for the saved-card flag.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.account.request.AccountPreferencesJson;
import com.welnefen.commerce.remote.json.account.request.AddCardInfoRequestJson;
import com.welnefen.commerce.remote.json.account.request.CarWashSubscribedPayment;
import com.welnefen.commerce.remote.json.account.request.DefaultPayment;
import com.welnefen.commerce.remote.json.account.request.FavoriteStorePreferencesJson;
import com.welnefen.commerce.remote.json.account.request.GPayPaymentInfoRequestJson;
import com.welnefen.commerce.remote.json.account.request.GenerateOtpRequestJson;
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson;
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson;
import com.welnefen.commerce.remote.json.account.request.PersonalInfoRequestJson;
import com.welnefen.commerce.remote.json.account.request.PersonalInfoUpdateJson;
import com.welnefen.commerce.remote.json.account.request.UpdateCarWashUserToHybrisRequestJson;
import com.welnefen.commerce.remote.json.account.request.ValidateOtpRequestJson;
import com.welnefen.commerce.remote.json.account.response.AccountFavStorePreferencesJson;
import com.welnefen.commerce.remote.json.account.response.FavoriteStoreUpdateResponseJson;
import com.welnefen.commerce.remote.json.account.response.GuestCidResponseJson;
import com.welnefen.commerce.remote.json.account.response.LoginResponseJson;
import com.welnefen.commerce.remote.json.account.response.OrderHistoryJson;
import com.welnefen.commerce.remote.json.account.response.OtpGenerationResponseJson;
import com.welnefen.commerce.remote.json.account.response.OtpValidationResponseJson;
import com.welnefen.commerce.remote.json.account.response.PastOrderDetailsJson;
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson;
import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson;
import com.welnefen.commerce.ui.model.account.DeliveryAddressRequestModel;
import com.welnefen.commerce.remote.json.carwash.response.CarWashLandingPageJson;
import com.welnefen.commerce.remote.json.carwash.response.CommonCarWashPlpPageJson;
import com.welnefen.commerce.remote.json.carwash.response.SubscriptionCarWashTermsPageJson;
import com.welnefen.commerce.remote.json.checkout.response.GetSavedCardsResultJson;
import com.welnefen.commerce.remote.json.checkout.response.PaymentInfoResultJson;
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson;
import com.welnefen.commerce.remote.json.gamecomponent.response.GameComponentJson;
import com.welnefen.commerce.remote.json.menu.response.DynamicHomeJson;
import com.welnefen.commerce.remote.json.menu.response.DynamicHomeSlotsJson;
import com.welnefen.commerce.ui.account.model.request.TeamMemberVerificationRequestModel;
import com.welnefen.commerce.ui.account.model.response.DeactivateAccountSuccessModel;
import com.welnefen.commerce.ui.account.model.response.DeleteContentComponentJson;
import com.welnefen.commerce.ui.account.model.response.TeamMemberPageJson;
import com.welnefen.commerce.ui.account.model.response.TeamMemberVerificationResponse;
import com.welnefen.commerce.ui.rewards.model.response.AgeRestrictedComponentJson;
import com.welnefen.commerce.ui.sweepstakesinfo.model.DynamicTaldaViaInfoJson;

import java.util.Map;

import androidx.annotation.NonNull;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL it was built
 * with. A returned Call sends nothing until it is executed or enqueued, and it can run only once;
 * clone it to send the same request again.
 */
public interface AccountApi {

    /**
     * Posts the request model as the JSON body to the api/mobile tree rather than the commerce web
     * services tree that nearly every other method here uses.
     */
    @NonNull
    @POST("api/mobile/account/customer")
    Call<GuestCidResponseJson> getGuestCid(@NonNull @Body GuestCidRequestJson bodyJson);

    /**
     * Retrofit percent-encodes both path values, so an order code that contains a slash stays one
     * segment instead of adding a level to the URL.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userId}/orders/{orderCode}")
    Call<PastOrderDetailsJson> getOrderDetails(
            @Path("userId") @NonNull String userId,
            @Path("orderCode") @NonNull String orderCode);

    /**
     * The future-order flag is fixed to true in the URL and the user segment is fixed to current,
     * so the call takes no arguments at all.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/current/reorderOrFutureOrder?futureOrderFlag=true")
    Call<SubmitAndFutureOrderResultJson> getFutureOrderOrReorder();

    /**
     * Each header map entry becomes one request header, and the three query values are appended
     * after the path. The page label is a parameter here, whereas getHomeContent fixes it to
     * appHomePage in the URL and parses a different model.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages")
    Call<DynamicHomeSlotsJson> getHomeContentSlots(@HeaderMap @NonNull Map<String, String> headers,
                                                   @Path("userType") @NonNull String userType,
                                                   @Query("pageLabelOrId") @NonNull String userLabelOrId,
                                                   @Query("citrusSessionId") @NonNull String citrusSessionId,
                                                   @Query("storeCode") @NonNull String storeCode);

    /**
     * pageSize is a primitive, so it is always sent; for example, 10 yields orders?pageSize=10.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/current/orders")
    Call<OrderHistoryJson> getOrders(@Query("pageSize") int pageSize);

    /**
     * Uses the same pages endpoint as getHomeContentSlots, but with the label fixed, no headers
     * and no store or session values, and it parses the response as DynamicHomeJson.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages?pageLabelOrId=appHomePage")
    Call<DynamicHomeJson> getHomeContent(@Path("userType") @NonNull String userType);

    /**
     * Sends the channel type as a query value. The add and update address methods answer with this
     * same list model, so either of their responses has the same shape as this one.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/current/addresses")
    Call<SavedDeliveryAddressListJson> getDeliveryAddress(@Query("channelType") @NonNull String channelType);

    /** Saves a new delivery address for the user; answers the user's whole address list. */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/addresses")
    Call<SavedDeliveryAddressListJson> addDeliveryAddress(@Path("userId") @NonNull String userId,
                                                          @Body @NonNull DeliveryAddressRequestModel address);

    /** Saves the changes to one delivery address of the user; answers the user's whole address list. */
    @NonNull
    @PUT("acmecommercewebservices/v2/acme/users/{userId}/addresses/{addressId}")
    Call<SavedDeliveryAddressListJson> updateDeliveryAddress(@Path("userId") @NonNull String userId,
                                                             @Path("addressId") @NonNull String addressId,
                                                             @Body @NonNull DeliveryAddressRequestModel address);

    /** Removes one delivery address of the user. */
    @NonNull
    @DELETE("acmecommercewebservices/v2/acme/users/{userId}/addresses/{addressId}")
    Call<Unit> deleteDeliveryAddress(@Path("userId") @NonNull String userId,
                                     @Path("addressId") @NonNull String addressId);

    /**
     * Returns the same slot model as getHomeContentSlots from the same pages endpoint, with the
     * label fixed to searchResultsListAppPage in the URL.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages?pageLabelOrId=searchResultsListAppPage")
    Call<DynamicHomeSlotsJson> getSearchNoResultComponentSlots(
            @Path("userType") @NonNull String userType
    );

    /**
     * This method and the next two call the same pages endpoint. They differ only in the label
     * written into the URL and in the model the response is parsed into.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages?pageLabelOrId=deleteCustomerPage")
    Call<DeleteContentComponentJson> getDeleteAccountComponentSlots(
            @Path("userType") @NonNull String userType
    );

    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages?pageLabelOrId=appAgeRestrictedPage")
    Call<AgeRestrictedComponentJson> getAgeRestrictedComponentSlots(
            @Path("userType") @NonNull String userType
    );

    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages?pageLabelOrId=gamePage")
    Call<GameComponentJson> getGameComponentSlots(
            @Path("userType") @NonNull String userType
    );

    /**
     * A DELETE with no body and no arguments; the target is fixed to the current user, and the
     * response is parsed into a success model.
     */
    @NonNull
    @DELETE("acmecommercewebservices/v2/acme/users/current/deactivateUser")
    Call<DeactivateAccountSuccessModel> deleteAccount();

    /**
     * The boolean is always sent, as verifyAge=true or verifyAge=false.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/current")
    Call<PersonalInfoResponseJson> getPersonalInfo(@Query("verifyAge") boolean verifyAge);

    /**
     * Java chooses between this overload and the next by the compile-time type of the argument.
     * Both send a PUT to the same URL, as does updateCarWashUserToHybris.
     */
    @NonNull
    @PUT("acmecommercewebservices/v2/acme/users/current?channelType=MOBILE")
    Call<PersonalInfoResponseJson> updatePersonalInfo(@NonNull @Body PersonalInfoRequestJson bodyJson);

    @NonNull
    @PUT("acmecommercewebservices/v2/acme/users/current?channelType=MOBILE")
    Call<PersonalInfoResponseJson> updatePersonalInfo(@NonNull @Body PersonalInfoUpdateJson bodyJson);

    /**
     * carWash is always sent as true or false, and the response model is the same whichever value
     * is passed.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/current/preferences")
    Call<AccountFavStorePreferencesJson> getPreferences(@Query("carWash") boolean carWash);

    /**
     * Shares the URL and method with updateFavoriteStorePreferences, but declares Object as its
     * response type, so the reply is not mapped to a dedicated model.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/current/preferences")
    Call<Object> updatePreferences(@NonNull @Body AccountPreferencesJson bodyJson);

    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/current/preferences")
    Call<FavoriteStoreUpdateResponseJson> updateFavoriteStorePreferences(@NonNull @Body FavoriteStorePreferencesJson bodyJson);

    /**
     * CarWashApi declares these same three requests with the same signatures, so editing one copy
     * leaves the other unchanged.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages")
    Call<CarWashLandingPageJson> getCarWashLandingPageContent(
            @Path("userType") @NonNull String userType,
            @Query("pageLabelOrId") @NonNull String pageLabelOrId,
            @Query("fields") @NonNull String fieldValue
    );

    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages")
    Call<SubscriptionCarWashTermsPageJson> getSubscriptionCarWashTermsContent(
            @Path("userType") @NonNull String userType,
            @Query("pageLabelOrId") @NonNull String pageLabelOrId,
            @Query("fields") @NonNull String fieldValue
    );

    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages")
    Call<CommonCarWashPlpPageJson> getCarWashPlpPageContent(
            @Path("userType") @NonNull String userType,
            @Query("pageLabelOrId") @NonNull String pageLabelOrId,
            @Query("fields") @NonNull String fieldValue
    );

    @NonNull
    @PUT("acmecommercewebservices/v2/acme/users/current?channelType=MOBILE")
    Call<PersonalInfoResponseJson> updateCarWashUserToHybris(@NonNull @Body UpdateCarWashUserToHybrisRequestJson bodyJson);

    /**
     * Retrofit binds path values by the annotation name, not the Java parameter name, so the
     * parameter called userType fills {userId}. The next method posts a GPayPaymentInfoRequestJson
     * body to this same URL.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/createCreditCard")
    Call<PaymentInfoResultJson> createCreditCard(@Path("userId") @NonNull String userType, @NonNull @Body AddCardInfoRequestJson bodyJson);

    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/createCreditCard")
    Call<PaymentInfoResultJson> createCreditCardFromGpay(@Path("userId") @NonNull String userType, @NonNull @Body GPayPaymentInfoRequestJson bodyJson);

    /**
     * Unit as the response type means no response model is produced; the caller can only tell
     * success from failure.
     */
    @NonNull
    @DELETE("acmecommercewebservices/v2/acme/users/{userId}/paymentdetails/{id}")
    Call<Unit> deleteCreditCard(
            @Path("userId") @NonNull String userId,
            @Path("id") @NonNull String id);

    /**
     * This method and the next send a PATCH to the same card URL and differ only in body: one
     * sends a DefaultPayment, the other a CarWashSubscribedPayment.
     */
    @NonNull
    @PATCH("acmecommercewebservices/v2/acme/users/{userId}/paymentdetails/{id}")
    Call<Unit> updateDefaultCreditCard(@Path("userId") @NonNull String userType,
                                       @Path("id") @NonNull String id,
                                       @NonNull @Body DefaultPayment defaultPayment);

    @NonNull
    @PATCH("acmecommercewebservices/v2/acme/users/{userId}/paymentdetails/{id}")
    Call<Unit> updateDefaultCreditCardCarWash(@Path("userId") @NonNull String userType,
                                              @Path("id") @NonNull String id,
                                              @NonNull @Body CarWashSubscribedPayment carWashSubscribedPayment);

    /**
     * The page label sof is fixed in the URL, so the only argument is the user segment.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages?pageLabelOrId=sof")
    Call<DynamicTaldaViaInfoJson> getTaldaViaInfoContent(
            @Path("userType") @NonNull String userType
    );

    /**
     * Get Team Members
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userType}/cms/pages")
    Call<TeamMemberPageJson> getTeamMembersContent(
            @Path("userType") @NonNull String userType,
            @Query("pageLabelOrId") @NonNull String userLabelOrId,
            @Query("fields") @NonNull String fieldValue
    );

    /**
     * Get saved payment cards
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/current/paymentdetails")
    Call<GetSavedCardsResultJson> getSavedCreditCards(
            @Query("saved") boolean isSaveCard
    );

    /**
     * Verify employee ID
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/current/verifyacmeaccount")
    Call<TeamMemberVerificationResponse> verifyEmployeeId(@NonNull @Body TeamMemberVerificationRequestModel teamMemberVerificationRequestModel);

    /**
     * Logout user
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/logout")
    Call<Unit> clearOauthToken(@Path("userId") @NonNull String userId);

    /**
     * Posts to acme/user/login, with a singular user. It is the only commerce path here that lies
     * outside the users tree.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/user/login")
    Call<LoginResponseJson> logInGigyaUser(@Body @NonNull LoginRequestJson bodyJson);

    /**
     * This method and validateOtp post to the same URL, with the channel fixed to MOBILE. Only the
     * body type tells the two requests apart.
     */
    @POST("acmecommercewebservices/v2/acme/users/current/otp?channelType=MOBILE")
    @NonNull
    Call<OtpGenerationResponseJson> generateOtp(@NonNull @Body GenerateOtpRequestJson bodyJson);

    @POST("acmecommercewebservices/v2/acme/users/current/otp?channelType=MOBILE")
    @NonNull
    Call<OtpValidationResponseJson> validateOtp(@NonNull @Body ValidateOtpRequestJson bodyJson);

    /**
     * A DELETE with no arguments to the session endpoint, with the response declared as Object.
     */
    @NonNull
    @DELETE("acmecommercewebservices/v2/acme/users/current/invalidateSession")
    Call<Object> logoutGigyaUser();

    /**
     * Holds the default-argument entry point for getSavedCreditCards, for callers that leave out
     * the saved flag.
     */
    final class DefaultImpls {
        // Uses true for "saved" when bit 0 of the mask marks it as not passed
        public static Call getSavedCreditCards$default(AccountApi api, boolean isSaveCard, int mask, Object marker) {
            // Callers pass null here; any other marker stops the call with the exception below.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSavedCreditCards");
            }
            // Bit 0 of the mask marks the flag as left out, and then true is sent. For example,
            // mask 1 with false still yields saved=true, while mask 0 passes isSaveCard as it is.
            return api.getSavedCreditCards((mask & 1) != 0 ? true : isSaveCard);
        }
    }

}
