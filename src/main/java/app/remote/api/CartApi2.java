/*
 * Declares the Retrofit endpoints a client uses to work with a user's cart. They cover creating,
 * fetching and merging carts, changing entries, applying discounts and deals, and fetching data
 * needed at checkout. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. A Retrofit Call runs once, so a retry needs clone(). No path has a
 * leading slash, so each is resolved under the base URL's own path, and userId and cartId are
 * filled in as URL-encoded path segments. The nested helper class picks defaults by bit mask and
 * then delegates to the interface methods.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.cart.request.AddToCartBundleEntryJson;
import com.welnefen.commerce.remote.json.cart.request.CaptureFulfillmentJson;
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson;
import com.welnefen.commerce.remote.json.cart.response.CaptureOrderFulfillmentResultJson;
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson;
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson;
import com.welnefen.commerce.remote.json.cart.response.ProductReferenceJson;
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson;
import com.welnefen.commerce.remote.json.checkout.response.CheckoutIdResponse;
import com.welnefen.commerce.remote.json.checkout.response.GiftCardResultJson;
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest;
import com.welnefen.commerce.remote.json.garnevio.response.DealsGroupJson;
import com.welnefen.commerce.remote.json.garnevio.response.GarneVioRedeemDealResponseJson;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations of cart api.
 */
public interface CartApi2 {

    /**
     * The POST has no body, so the userId path segment is the only input, and the reply is the new
     * cart wrapped with campaign data.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts")
    @NotNull
    Call<CartAndCampaignResultJson> createCart(@Path("userId") @NotNull String userId);

    /**
     * The value passed as deliveryType is sent under the paymentType query key, so passing X
     * yields ...?paymentType=X.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}")
    @NotNull
    Call<CartAndCampaignResultJson> getCart(@Path("userId") @NotNull String userId,
                                            @Path("cartId") @NotNull String cartId, @Query("paymentType") @NotNull String deliveryType);

    /**
     * Overload on the same path that adds pageId and two boolean flags. Primitive booleans cannot
     * be null, so both flags are always sent as the text true or false.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}")
    @NotNull
    Call<CartAndCampaignResultJson> getCart(@Path("userId") @NotNull String userId,
                                            @Path("cartId") @NotNull String cartId, @Query("paymentType") @NotNull String deliveryType, @Query("pageId") @NotNull String pageName, @Query("retainWelnefenCashSelection") boolean isCartFetch, @Query("autoApply") boolean autoApply);

    /**
     * The response is a bare JSON array, converted straight into a List rather than into a wrapper
     * object.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}/crosssell")
    @NotNull
    Call<List<ProductReferenceJson>> getCartRecommendations(@Path("userId") @NotNull String userId,
                                                            @Path("cartId") @NotNull String cartId);

    /**
     * Same cross-sell resource as the whole-cart call, narrowed to one product by an extra path
     * segment.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}/crosssell/{productCode}")
    @NotNull
    Call<List<ProductReferenceJson>> getNewlyAddedProductRecommendations(
            @Path("userId") @NotNull String userId, @Path("cartId") @NotNull String cartId,
            @Path("productCode") @NotNull String productCode);

    /**
     * The body is serialized by the configured converter. The same UpdateCartEntryJson type is
     * also the body of updateCartEntry.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries")
    @NotNull
    Call<CartAndCampaignResultJson> addToCart(@Path("userId") @NotNull String userId,
                                              @Path("cartId") @NotNull String cartId, @Body @NotNull UpdateCartEntryJson product);

    /**
     * The coupon code goes out as the voucherId query parameter, not in a body. removeCoupon sends
     * the same code as a path segment instead.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/vouchers")
    @NotNull
    Call<CartAndCampaignResultJson> applyCoupon(@Path("userId") @NotNull String userId,
                                                @Path("cartId") @NotNull String cartId, @Query("voucherId") @NotNull String couponCode);

    /**
     * entryId is a primitive int, so it cannot be null and appears as its decimal text; 3 gives
     * .../entries/3.
     */
    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries/{entryId}")
    @NotNull
    Call<CartAndCampaignResultJson> deleteCartEntry(@Path("userId") @NotNull String userId,
                                                    @Path("cartId") @NotNull String cartId,
                                                    @Path("entryId") int entryId);

    /**
     * Same entries path as deleteCartEntry, but the entry number is taken as a String. Retrofit
     * rejects a null path value with an exception before any request is sent.
     */
    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries/{entryNumber}")
    @NotNull
    Call<CartAndCampaignResultJson> deleteOOSCartEntry(@Path("userId") @NotNull String userId,
                                                       @Path("cartId") @NotNull String cartId,
                                                       @Path("entryNumber") @NotNull String entryNumber);

    /**
     * PUT sends the body for the entry at entryId. The int follows the same path rule as
     * deleteCartEntry, so 3 gives .../entries/3.
     */
    @PUT("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries/{entryId}")
    @NotNull
    Call<CartAndCampaignResultJson> updateCartEntry(@Path("userId") @NotNull String userId,
                                                    @Path("cartId") @NotNull String cartId,
                                                    @Path("entryId") int entryId, @Body @NotNull UpdateCartEntryJson product);

    /**
     * The coupon code becomes the voucherId path segment and is URL-encoded by Retrofit before the
     * DELETE is built.
     */
    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/vouchers/{voucherId}")
    @NotNull
    Call<CartAndCampaignResultJson> removeCoupon(@Path("userId") @NotNull String userId,
                                                 @Path("cartId") @NotNull String cartId,
                                                 @Path("voucherId") @NotNull String couponCode);

    /**
     * Unlike most cart calls, this one returns a GiftCardResultJson rather than a cart with
     * campaign data.
     */
    @PUT("commercewebservices/v2/store/users/{userId}/carts/{cartId}/giftCard")
    @NotNull
    Call<GiftCardResultJson> giftCardValidation(@Path("userId") @NotNull String userId, @Path("cartId") @NotNull String cartId, @Body @NotNull GiftCardValidationRequestJson request);

    /**
     * The response is typed as Object, so callers get no typed fields from it.
     */
    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/giftCard")
    @NotNull
    Call<Object> removeGiftCard(@Path("userId") @NotNull String userId,
                                @Path("cartId") @NotNull String cartId);

    // Set the old cart ID as a query parameter.
    @POST("commercewebservices/v2/store/users/current/carts")
    @NotNull
    Call<CartAndCampaignResultJson> mergeCart(@Query("oldCartId") @Nullable String oldCartId);

    /**
     * The no-cache header makes HTTP caches, OkHttp's included, revalidate instead of serving a
     * stored copy. This path takes the cartId but no userId.
     */
    @GET("commercewebservices/v2/store/promotions/{cartId}/dealsByCategory")
    @NotNull
    @Headers("Cache-Control: no-cache")
    Call<DealsGroupJson> getDealGroups(@Path("cartId") @NotNull String cartId, @Query("groupId") @NotNull String groupId ,@Query("pageId") @NotNull String pageId);

    /**
     * A GET on the same path as postRedeemDeals, keyed by promotionCode. Both calls return the
     * same response type.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartGuid}/redeem-deal")
    @NotNull
    Call<GarneVioRedeemDealResponseJson> getRedeemDeals(@Path("userId") @NotNull String userId,
                                                             @Path("cartGuid") @NotNull String cartGuid, @Query("promotionCode") @NotNull String promotionCode);

    /**
     * Same path and promotionCode query as getRedeemDeals, but the POST also carries a request
     * body.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartGuid}/redeem-deal")
    @NotNull
    Call<GarneVioRedeemDealResponseJson> postRedeemDeals(@Path("userId") @NotNull String userId,
                                                              @Path("cartGuid") @NotNull String cartGuid, @Query("promotionCode") @NotNull String promotionCode, @Body @NotNull GarneVioRedeemDealRequest garneVioRedeemDealRequest);

    /**
     * createOmniToken is a primitive boolean and is always sent.
     * getPaymentProviderAndCheckoutIdWithDefaults forces it to true when mask bit value 1 is set.
     */
    @GET("commercewebservices/v2/store/payment/checkoutId")
    @NotNull
    Call<CheckoutIdResponse> getPaymentProviderAndCheckoutId(@Query("createOmniToken") boolean createOmniToken, @Query("cartId") @NotNull String cartId);

    /**
     * Same GET path as the call above, plus amount and paymentType queries. amount is a String, so
     * its number formatting is left to the caller.
     */
    @GET("commercewebservices/v2/store/payment/checkoutId")
    @NotNull
    Call<CheckoutIdResponse> getPaymentProviderAndCheckoutIdGpay(@Query("createOmniToken") boolean createOmniToken, @Query("cartId") @NotNull String cartId, @Query("amount") @NotNull String amount,@Query("paymentType") @NotNull String pickupDelivery );

    /**
     * The double is written with String.valueOf, so 5 is sent as 5.0 and 2.5 as 2.5.
     */
    @PUT("commercewebservices/v2/store/users/{userId}/carts/{cartId}/storeCash")
    @NotNull
    Call<CartAndCampaignResultJson> redeemWelnefenCash(@Path("userId") @NotNull String userId,
                                                     @Path("cartId") @NotNull String cartId, @Query("welnefenCashRedeemed") double welnefenCashRedeemed);

    /**
     * The same ContactInfoJson type serves as both the request body and the parsed response.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/contactInfo")
    @NotNull
    Call<ContactInfoJson> updateContactInfo(@Path("userId") @NotNull String userId, @Path("cartId") @NotNull String cartId, @Body @NotNull ContactInfoJson contactInfoJson);

    /**
     * Posts the fulfillment choice to the occasionType path and returns a separate result type
     * rather than the cart.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/occasionType")
    @NotNull
    Call<CaptureOrderFulfillmentResultJson> captureOrderFulfillment(@Path("userId") @NotNull String userId,
                                                                    @Path("cartId") @NotNull String cartId, @Body @NotNull CaptureFulfillmentJson captureFulfillmentJson);

    /**
     * Sends several entries in one request through the bundle body and returns the cart with
     * campaign data, like addToCart.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/bulkEntries")
    @NotNull
    Call<CartAndCampaignResultJson> addToCartBundle(@Path("userId") @NotNull String userId,
                                              @Path("cartId") @NotNull String cartId, @Body @NotNull AddToCartBundleEntryJson product);
    /**
     * Static helpers that take the interface instance as receiver plus an int mask. Bit value 2^n
     * means parameter n, counted from 0 after the receiver, gets its default instead of the passed
     * value.
     */
    final class CartApiDefaults {
        /**
         * Parameters count from userId (0) to autoApply (5), so bit value 32 selects autoApply.
         * For example, mask 32 with autoApply false still sends autoApply=true, and other bits are
         * ignored.
         */
        public static Call getCartWithDefaults(CartApi2 receiver, String userId, String cartId, String deliveryType, String pageName, boolean isCartFetch, boolean autoApply, int mask, Object handler) {
            // Only a null handler proceeds; any other value ends in the exception below.
            if (handler == null) {
                if ((mask & 32) != 0) {
                    autoApply = true;
                }
                // Always delegates to the six-argument overload, never to the three-argument
                // getCart.
                return receiver.getCart(userId, cartId, deliveryType, pageName, isCartFetch, autoApply);
            } else {
                // Thrown for every non-null handler, whatever the mask holds.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCart");
            }
        }

        /**
         * createOmniToken is parameter 0, so bit value 1 selects it. Mask 0 passes the caller's
         * value, and mask 1 sends true.
         */
        public static Call getPaymentProviderAndCheckoutIdWithDefaults(CartApi2 receiver, boolean createOmniToken, String cartId, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 1) != 0) {
                    createOmniToken = true;
                }
                // cartId has no default and is always passed through unchanged.
                return receiver.getPaymentProviderAndCheckoutId(createOmniToken, cartId);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentProviderAndCheckoutId");
            }
        }

        /**
         * Bit value 1 selects createOmniToken (index 0), and bit value 8 selects pickupDelivery
         * (index 3). Mask 9 overrides both, while bits 2 and 4 (cartId, amount) have no effect.
         */
        public static Call getPaymentProviderAndCheckoutIdGpayWithDefaults(CartApi2 receiver, boolean createOmniToken, String cartId, String amount, String pickupDelivery, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 1) != 0) {
                    createOmniToken = true;
                }

                // The fixed string replaces the caller's pickupDelivery and is sent as the
                // paymentType query value.
                if ((mask & 8) != 0) {
                    pickupDelivery = "GooglePay";
                }

                // Returns the Call unexecuted, so the caller still has to execute or enqueue it.
                return receiver.getPaymentProviderAndCheckoutIdGpay(createOmniToken, cartId, amount, pickupDelivery);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentProviderAndCheckoutIdGpay");
            }
        }
    }
}
