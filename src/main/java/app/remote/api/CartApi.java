/*
 * Declares the cart HTTP endpoints as a Retrofit interface, all under
 * acmecommercewebservices/v2/acme/users/{userId}/carts. createCart needs only the user and a page
 * id; every other call also addresses a cart by id. All calls but setCarWashOccasion answer with
 * the cart and campaign model, so after each change the reply carries the whole cart.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.cart.request.CarWasOccasionJson;
import com.welnefen.commerce.remote.json.cart.request.CarWashCartEntryJson;
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson;
import com.welnefen.commerce.remote.json.cart.response.CaptureOrderFulfillmentResultJson;
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CartApi {
    /**
     * The Java name userType fills the {userId} segment, because Retrofit goes by the annotation
     * value; the same holds for the next four methods.
     */
    @NonNull
    @GET("acmecommercewebservices/v2/acme/users/{userId}/carts/{cartId}")
    Call<CartAndCampaignResultJson> getCart(@Path("userId") @NonNull String userType, @Path("cartId") @NonNull String cartId,
                                            @Query("pageId") @NonNull String pageId);

    /**
     * Posts one entry as the JSON body and answers with the whole cart, not just the added entry.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/carts/{cartId}/entries")
    Call<CartAndCampaignResultJson> addToCart(@Path("userId") @NonNull String userType, @Path("cartId") @NonNull String cartId,
                                              @Body @NonNull CarWashCartEntryJson entry);

    /**
     * The only method here whose response is a fulfilment result rather than the cart model.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/carts/{cartId}/occasionType")
    Call<CaptureOrderFulfillmentResultJson> setCarWashOccasion(@Path("userId") @NonNull String userType, @Path("cartId") @NonNull String cartId,
                                                               @Body @NonNull CarWasOccasionJson carWasOccasionJson);

    /**
     * Has no cart id and no body; pageId is the only query value.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/carts")
    Call<CartAndCampaignResultJson> createCart(@Path("userId") @NonNull String userType,
                                               @Query("pageId") @NonNull String pageId);

    /**
     * The coupon id goes in the query as voucherId, whereas removeCoupon puts it in the path. The
     * Java name cartGuid fills {cartId}.
     */
    @NonNull
    @POST("acmecommercewebservices/v2/acme/users/{userId}/carts/{cartId}/vouchers")
    Call<CartAndCampaignResultJson> applyCoupon(@Path("userId") @NonNull String userType, @Path("cartId") @NonNull String cartGuid,
                                                @Query("voucherId") @NonNull String couponId);

    @NonNull
    @DELETE("acmecommercewebservices/v2/acme/users/{userId}/carts/{cartId}/vouchers/{voucherId}")
    Call<CartAndCampaignResultJson> removeCoupon(@Path("userId") @NonNull String userId,
                                                 @Path("cartId") @NonNull String cartId,
                                                 @Path("voucherId") @NonNull String voucherId);

    /**
     * entryId is an int written into the path in decimal; for example, 2 yields .../entries/2.
     */
    @NonNull
    @PUT("acmecommercewebservices/v2/acme/users/{userId}/carts/{cartId}/entries/{entryId}")
    Call<CartAndCampaignResultJson> updateCartEntry(@Path("userId") @NonNull String userId, @Path("cartId") @NonNull String cartId,
                                                    @Path("entryId") int entryId, @Body @NonNull UpdateCartEntryJson updateCartEntry);

    /**
     * A DELETE with no body, yet the response still carries the cart model, unlike the Unit
     * responses used for deletes in AccountApi.
     */
    @DELETE("acmecommercewebservices/v2/acme/users/{userId}/carts/{cartId}/entries/{entryId}")
    @NonNull
    Call<CartAndCampaignResultJson> deleteCartEntry(
            @Path("userId") @NonNull String userId,
            @Path("cartId") @NonNull String cartId,
            @Path("entryId") int entryId
    );

}
