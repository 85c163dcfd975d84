package app.remote.api;

import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson;
import com.welnefen.commerce.remote.json.checkout.request.SubmitOrderRequestJson;
import com.welnefen.commerce.remote.json.checkout.response.NotifyStoreJson;
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson;
import com.welnefen.commerce.remote.json.guestarrival.request.GuestArrivalNotificationModel;

import ki.l_2;
import ki.m_2;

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
     * cartId travels as a query value here, not as a path segment. A null citrusSessionId is left
     * out of the URL.
     */
    @POST("commercewebservices/v2/store/users/{userId}/orders")
    @l_2
    Call<SubmitAndFutureOrderResultJson> submitOrder(@Path("userId") @l_2 String userId,
                                                     @Query("cartId") @l_2 String cartId,
                                                     @m_2 @Query("citrusSessionId") String citrusSessionId,
                                                     @Body @l_2 SubmitOrderRequestJson submitOrderRequest);

    /**
     * @param orderNumber code/num of order
     */
    @POST("commercewebservices/v2/store/guest-arrival-notification/{orderId}")
    @l_2
    Call<NotifyStoreJson> notifyStore(@Path("orderId") @l_2 String orderNumber,
                                      @Body @l_2 GuestArrivalNotificationModel guestArrivalNotificationModel);

    /**
     * The reorder campaign is keyed by user, current cart and the earlier order code together.
     */
    @GET("commercewebservices/v2/store/users/{userId}/carts/{cartId}/campaign/reorder/{orderCode}")
    @l_2
    Call<CartAndCampaignResultJson> getReorderCampaign(@Path("userId") @l_2 String userId,
                                                       @Path("cartId") @l_2 String cartId,
                                                       @Path("orderCode") @l_2 String orderCode);
}
