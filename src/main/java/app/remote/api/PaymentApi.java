/*
 * Declares one Retrofit call that posts a form-encoded card submission to the eProtect/paypage
 * path and parses the reply into SubmitNewCardResultJson. The relative path is resolved against
 * the base URL of the Retrofit instance that creates it.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.checkout.response.SubmitNewCardResultJson;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentApi {

    @NonNull
    @POST("eProtect/paypage")
    @FormUrlEncoded
    Call<SubmitNewCardResultJson> submitNewCard(@Field("paypageId") @NonNull String paypageId,
                                                @Field("reportGroup") @NonNull String reportGroup,
                                                @Field("orderId") @NonNull String orderId,
                                                @Field("id") @NonNull String id,
                                                @Field("accountNumber") @NonNull String accountNumber,
                                                @Field("cvv") @NonNull String cvv);
}
