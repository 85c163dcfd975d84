/*
 * Declares the car wash HTTP endpoints as a Retrofit interface. The wallet, redeem and
 * subscription-code requests post JSON to the api/mobile tree. CMS page content and subscription
 * management go through the commerce web services tree instead. Each method returns an unstarted
 * Call typed with its response model.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson;
import com.welnefen.commerce.remote.json.carwash.response.CarWashLandingPageJson;
import com.welnefen.commerce.remote.json.carwash.response.CarWashWashWalletJson;
import com.welnefen.commerce.remote.json.carwash.response.CommonCarWashPlpPageJson;
import com.welnefen.commerce.remote.json.carwash.response.GenerateSubscriptionCodeJson;
import com.welnefen.commerce.remote.json.carwash.response.RedeemWashJson;
import com.welnefen.commerce.remote.json.carwash.response.SubscriptionCarWashTermsPageJson;
import com.welnefen.commerce.ui.carwash.model.CancelSubscriptionRequestModel;
import com.welnefen.commerce.ui.carwash.model.ManageSubscriptionModel;
import com.welnefen.commerce.ui.carwash.model.RedeemRequestModel;
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeRequestModel;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CarWashApi {
    /**
     * getwallet is a primitive boolean, so its query value is always sent alongside the JSON body.
     * The request is a POST even though the method name begins with get.
     */
    @NonNull
    @POST("api/mobile/carwash/customer/registration")
    Call<CarWashWashWalletJson> getWashWalletContent(@Query("getwallet") boolean getwallet,
                                                     @Body @NonNull CarWashWashWalletBodyJson carWashWashWalletBodyJson);

    /**
     * Posts the redeem model as the JSON body; no query or path values are involved.
     */
    @NonNull
    @POST("api/mobile/carwash/customer/codes/redeem")
    Call<RedeemWashJson> getCarWashRedeemed(@NonNull @Body RedeemRequestModel bodyJson);

    @NonNull
    @POST("api/mobile/carwash/customer/codes/subscription")
    Call<GenerateSubscriptionCodeJson> getCarWashSubscriptionCode(
            @Body @NonNull SubscriptionCodeRequestModel subscriptionCodeRequestModel
    );

    /**
     * This method and the next two repeat the pages requests of AccountApi. The label and fields
     * arguments are appended as query values after the user segment.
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

    /**
     * Sends the subscription id as a query value. cancelSubscription below answers with this same
     * model.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/current/orders/manageSubscription")
    Call<ManageSubscriptionModel> getManageSubscriptionDetails(
            @Query("subscriptionId") @NonNull String subscriptionId
    );

    /**
     * Posts to acme/orders, outside the users tree, so no user segment is sent; the subscription
     * to cancel travels only in the body.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/orders/cancelSubscription")
    Call<ManageSubscriptionModel> cancelSubscription(@NonNull @Body CancelSubscriptionRequestModel bodyJson);

}
