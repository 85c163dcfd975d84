/*
 * Declares the Retrofit store calls: a store search, store details, time-slot lookups, payment
 * info and a fuel-price request. Each method returns a Call whose body is converted into the named
 * JSON type once the call is executed. Every path is relative, so it is appended to the base URL's
 * path.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.payment.response.PaymentInfoResultJson;
import com.welnefen.commerce.remote.json.stores.response.StoreFuelTypeResponseJson;
import com.welnefen.commerce.remote.json.stores.response.StoreStatusResponseJson;
import com.welnefen.commerce.storefinder.StoreJson;
import com.welnefen.commerce.storefinder.StoreSearchResultJson;
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreFuelTypeRequestJson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreApi {

    /**
     * A null latitude, longitude or address is left out of the query string, while the int and
     * boolean parameters are always sent. fields=FULL is fixed in the path and merged with these
     * parameters.
     */
    @GET("shopcocommercewebservices/v2/shopco/stores?fields=FULL")
    @NonNull
    Call<StoreSearchResultJson> getStores(@Query("latitude") @Nullable Double lat,
                                          @Query("longitude") @Nullable Double longNumber,
                                          @Query("occasionType") @NonNull String occasionType,
                                          @Query("pageSize") int pageSize,
                                          @Query("pageNo") int pageNo,
                                          @Query("radius") int miles,
                                          @Query("formattedAddress") @Nullable String address,
                                          @Query("searchType") @NonNull String searchType,
                                          @Query("carWash") boolean carWash);

    /**
     * storeName fills the path segment and is URL-encoded by Retrofit, while the full-field view
     * is fixed in the query.
     */
    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/stores/{storeName}?fields=FULL")
    Call<StoreJson> getStoreDetails(@Path("storeName") @NonNull String storeName);

    /**
     * The two getTimeSlots overloads hit the same path. Java picks this one for three string
     * arguments, and the four-string form below adds carryoutType as an extra query parameter.
     */
    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/stores/{storeCode}/getStoreTimeSlotDetails")
    Call<StoreStatusResponseJson> getTimeSlots(@Path("storeCode") @NonNull String storeCode, @Query("occasionType") @NonNull String occasionType, @Query("cartId") @NonNull String cartId);

    @NonNull
    @GET("shopcocommercewebservices/v2/shopco/stores/{storeCode}/getStoreTimeSlotDetails")
    Call<StoreStatusResponseJson> getTimeSlots(@Path("storeCode") @NonNull String storeCode, @Query("occasionType") @NonNull String occasionType,
                                               @Query("carryoutType") @NonNull String carryoutType, @Query("cartId") @NonNull String cartId);


    @GET("shopcocommercewebservices/v2/shopco/stores/{storeCode}/paymentInfo")
    @NonNull
    Call<PaymentInfoResultJson> getPaymentInfo(@Path("storeCode") @NonNull String storeCode);

    /**
     * Issues a POST rather than a GET, with the request object serialized as the JSON body.
     */
    @NonNull
    @POST("shopcocommercewebservices/v2/shopco/store-fuelprice")
    Call<StoreFuelTypeResponseJson> getFuelTpes(@Body @NonNull StoreFuelTypeRequestJson storeFuelTypeRequestJson);
}
