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

import ki.l_2;
import ki.m_2;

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
     * Creates a cart with a POST that has no body; the user ID in the path is the only input.
     */
    @POST("commercewebservices/v2/store/users/{userId}/carts")
    @l_2
    Call<CartAndCampaignResultJson> createCart(@Path("userId") @l_2 String userId);

    /**
     * This overload sends only paymentType. The parameter named deliveryType is what fills the
     * paymentType query key.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}")
    @l_2
    Call<CartAndCampaignResultJson> getCart(@Path("userId") @l_2 String userId,
                                            @Path("cartId") @l_2 String cartId, @Query("paymentType") @l_2 String deliveryType);

    /**
     * This is the same GET as the shorter overload, with more query keys. The two primitive
     * booleans always appear in the URL, as "true" or "false".
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}")
    @l_2
    Call<CartAndCampaignResultJson> getCart(@Path("userId") @l_2 String userId,
                                            @Path("cartId") @l_2 String cartId, @Query("paymentType") @l_2 String deliveryType, @Query("pageId") @l_2 String pageName, @Query("retainWelnefenCashSelection") boolean isCartFetch, @Query("autoApply") boolean autoApply);

    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}/crosssell")
    @l_2
    Call<List<ProductReferenceJson>> getCartRecommendations(@Path("userId") @l_2 String userId,
                                                            @Path("cartId") @l_2 String cartId);

    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}/crosssell/{productCode}")
    @l_2
    Call<List<ProductReferenceJson>> getNewlyAddedProductRecommendations(
            @Path("userId") @l_2 String userId, @Path("cartId") @l_2 String cartId,
            @Path("productCode") @l_2 String productCode);

    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries")
    @l_2
    Call<CartAndCampaignResultJson> addToCart(@Path("userId") @l_2 String userId,
                                              @Path("cartId") @l_2 String cartId, @Body @l_2 UpdateCartEntryJson product);

    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/vouchers")
    @l_2
    Call<CartAndCampaignResultJson> applyCoupon(@Path("userId") @l_2 String userId,
                                                @Path("cartId") @l_2 String cartId, @Query("voucherId") @l_2 String couponCode);

    /**
     * Shares its path with deleteOOSCartEntry, which fills the same segment from a String instead
     * of an int.
     */
    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries/{entryId}")
    @l_2
    Call<CartAndCampaignResultJson> deleteCartEntry(@Path("userId") @l_2 String userId,
                                                    @Path("cartId") @l_2 String cartId,
                                                    @Path("entryId") int entryId);

    /**
     * Same DELETE path as deleteCartEntry. The entryNumber string is placed into the segment that
     * the int entry ID fills there.
     */
    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries/{entryNumber}")
    @l_2
    Call<CartAndCampaignResultJson> deleteOOSCartEntry(@Path("userId") @l_2 String userId,
                                                       @Path("cartId") @l_2 String cartId,
                                                       @Path("entryNumber") @l_2 String entryNumber);

    @PUT("commercewebservices/v2/store/users/{userId}/carts/{cartId}/entries/{entryId}")
    @l_2
    Call<CartAndCampaignResultJson> updateCartEntry(@Path("userId") @l_2 String userId,
                                                    @Path("cartId") @l_2 String cartId,
                                                    @Path("entryId") int entryId, @Body @l_2 UpdateCartEntryJson product);

    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/vouchers/{voucherId}")
    @l_2
    Call<CartAndCampaignResultJson> removeCoupon(@Path("userId") @l_2 String userId,
                                                 @Path("cartId") @l_2 String cartId,
                                                 @Path("voucherId") @l_2 String couponCode);

    /**
     * Validation uses PUT on the giftCard path, and removeGiftCard uses DELETE on the same path.
     */
    @PUT("commercewebservices/v2/store/users/{userId}/carts/{cartId}/giftCard")
    @l_2
    Call<GiftCardResultJson> giftCardValidation(@Path("userId") @l_2 String userId, @Path("cartId") @l_2 String cartId, @Body @l_2 GiftCardValidationRequestJson request);

    /**
     * The body type is Object, so the caller gets an untyped result.
     */
    @DELETE("commercewebservices/v2/store/users/{userId}/carts/{cartId}/giftCard")
    @l_2
    Call<Object> removeGiftCard(@Path("userId") @l_2 String userId,
                                @Path("cartId") @l_2 String cartId);

    // Set the old cart ID as a query parameter.
    @POST("commercewebservices/v2/store/users/current/carts")
    @l_2
    Call<CartAndCampaignResultJson> mergeCart(@Query("oldCartId") @m_2 String oldCartId);

    /**
     * no-cache asks that the deal groups not come from a stored HTTP response.
     */
    @GET("commercewebservices/v2/store/promotions/{cartId}/dealsByCategory")
    @l_2
    @Headers("Cache-Control: no-cache")
    Call<DealsGroupJson> getDealGroups(@Path("cartId") @l_2 String cartId, @Query("groupId") @l_2 String groupId ,@Query("pageId") @l_2 String pageId);

    /**
     * GET and POST share this redeem-deal path. The GET reads the deal by promotionCode, and the
     * POST submits the request body for it.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartGuid}/redeem-deal")
    @l_2
    Call<GarneVioRedeemDealResponseJson> getRedeemDeals(@Path("userId") @l_2 String userId,
                                                             @Path("cartGuid") @l_2 String cartGuid, @Query("promotionCode") @l_2 String promotionCode);

    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartGuid}/redeem-deal")
    @l_2
    Call<GarneVioRedeemDealResponseJson> postRedeemDeals(@Path("userId") @l_2 String userId,
                                                              @Path("cartGuid") @l_2 String cartGuid, @Query("promotionCode") @l_2 String promotionCode, @Body @l_2 GarneVioRedeemDealRequest garneVioRedeemDealRequest);

    @GET("commercewebservices/v2/store/payment/checkoutId")
    @l_2
    Call<CheckoutIdResponse> getPaymentProviderAndCheckoutId(@Query("createOmniToken") boolean createOmniToken, @Query("cartId") @l_2 String cartId);

    /**
     * Same endpoint as getPaymentProviderAndCheckoutId, with amount and paymentType added.
     */
    @GET("commercewebservices/v2/store/payment/checkoutId")
    @l_2
    Call<CheckoutIdResponse> getPaymentProviderAndCheckoutIdGpay(@Query("createOmniToken") boolean createOmniToken, @Query("cartId") @l_2 String cartId, @Query("amount") @l_2 String amount,@Query("paymentType") @l_2 String pickupDelivery );

    /**
     * The double is sent as its string form, so 5.0 goes out as "5.0".
     */
    @PUT("commercewebservices/v2/store/users/{userId}/carts/{cartId}/storeCash")
    @l_2
    Call<CartAndCampaignResultJson> redeemWelnefenCash(@Path("userId") @l_2 String userId,
                                                     @Path("cartId") @l_2 String cartId, @Query("welnefenCashRedeemed") double welnefenCashRedeemed);

    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/contactInfo")
    @l_2
    Call<ContactInfoJson> updateContactInfo(@Path("userId") @l_2 String userId, @Path("cartId") @l_2 String cartId, @Body @l_2 ContactInfoJson contactInfoJson);

    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/occasionType")
    @l_2
    Call<CaptureOrderFulfillmentResultJson> captureOrderFulfillment(@Path("userId") @l_2 String userId,
                                                                    @Path("cartId") @l_2 String cartId, @Body @l_2 CaptureFulfillmentJson captureFulfillmentJson);

    @POST("commercewebservices/v2/store/users/{userId}/carts/{cartId}/bulkEntries")
    @l_2
    Call<CartAndCampaignResultJson> addToCartBundle(@Path("userId") @l_2 String userId,
                                              @Path("cartId") @l_2 String cartId, @Body @l_2 AddToCartBundleEntryJson product);
    /**
     * Static helpers that fill omitted arguments, picked by bits of mask, before calling the
     * interface method.
     */
    final class CartApiDefaults {
        /**
         * Bit values follow parameter order after receiver: userId 1, cartId 2, deliveryType 4,
         * pageName 8, isCartFetch 16, autoApply 32. Only autoApply has a default. Every other
         * argument is passed through as given.
         */
        public static Call getCartWithDefaults(CartApi2 receiver, String userId, String cartId, String deliveryType, String pageName, boolean isCartFetch, boolean autoApply, int mask, Object handler) {
            // A non-null handler always throws, whatever the mask is.
            if (handler == null) {
                // Bit 32 makes autoApply true. Any passed autoApply value is then ignored.
                if ((mask & 32) != 0) {
                    autoApply = true;
                }
                return receiver.getCart(userId, cartId, deliveryType, pageName, isCartFetch, autoApply);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCart");
            }
        }

        /**
         * Only createOmniToken, bit 1, has a default. cartId is always passed as given.
         */
        public static Call getPaymentProviderAndCheckoutIdWithDefaults(CartApi2 receiver, boolean createOmniToken, String cartId, int mask, Object handler) {
            if (handler == null) {
                // A mask of 1 or any odd value forces createOmniToken to true.
                if ((mask & 1) != 0) {
                    createOmniToken = true;
                }
                return receiver.getPaymentProviderAndCheckoutId(createOmniToken, cartId);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentProviderAndCheckoutId");
            }
        }

        /**
         * Bits: createOmniToken 1, cartId 2, amount 4, pickupDelivery 8. Only bits 1 and 8
         * substitute values.
         */
        public static Call getPaymentProviderAndCheckoutIdGpayWithDefaults(CartApi2 receiver, boolean createOmniToken, String cartId, String amount, String pickupDelivery, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 1) != 0) {
                    createOmniToken = true;
                }

                // Bit 8 replaces pickupDelivery with "GooglePay", which is sent as the paymentType
                // query value.
                if ((mask & 8) != 0) {
                    pickupDelivery = "GooglePay";
                }

                return receiver.getPaymentProviderAndCheckoutIdGpay(createOmniToken, cartId, amount, pickupDelivery);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentProviderAndCheckoutIdGpay");
            }
        }
    }
}
