/*
 * Declares Retrofit calls for three order tasks: placing an order from a cart, notifying the store
 * that a guest has arrived for an order, and loading a reorder campaign into a cart. Each method
 * returns an unexecuted Call, and every path is relative to the base URL.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson;
import com.welnefen.commerce.remote.json.checkout.request.SubmitOrderRequestJson;
import com.welnefen.commerce.remote.json.checkout.response.NotifyStoreJson;
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson;
import com.welnefen.commerce.remote.json.guestarrival.request.GuestArrivalNotificationModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations of order submit and retrieval.
 */
public interface OrderApi {

    /**
     * userId is a path segment, while cartId travels as a query parameter. Retrofit leaves a null
     * session id out of the query entirely, so a submit without one sends only cartId beside the
     * body.
     */
    @POST("commercewebservices/v2/store/users/{userId}/orders")
    @NotNull
    Call<SubmitAndFutureOrderResultJson> submitOrder(@Path("userId") @NotNull String userId,
                                                     @Query("cartId") @NotNull String cartId,
                                                     @Nullable @Query("citrusSessionId") String citrusSessionId,
                                                     @Body @NotNull SubmitOrderRequestJson submitOrderRequest);

    /**
     * @param orderNumber code/num of order
     */
    @POST("commercewebservices/v2/store/guest-arrival-notification/{orderId}")
    @NotNull
    Call<NotifyStoreJson> notifyStore(@Path("orderId") @NotNull String orderNumber,
                                      @Body @NotNull GuestArrivalNotificationModel guestArrivalNotificationModel);

    /**
     * Needs the current cart and the earlier order's code, both as path segments. The result is a
     * cart with campaign data, the same type the cart endpoints return.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}/campaign/reorder/{orderCode}")
    @NotNull
    Call<CartAndCampaignResultJson> getReorderCampaign(@Path("userId") @NotNull String userId,
                                                       @Path("cartId") @NotNull String cartId,
                                                       @Path("orderCode") @NotNull String orderCode);
}
