/*
 * Declares one Retrofit call that posts an assessment request body and returns the parsed
 * response. The caller is identified by Android package and certificate headers plus an API key
 * query parameter.
 */
package app.remote.api;

import com.welnefen.commerce.remote.json.account.request.CreateAssessmentRequestJson;
import com.welnefen.commerce.remote.json.account.response.CreateAssessmentResponseJson;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *  API call for creating an assessment.
 */
public interface AssessmentApi {
    /**
     * The path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL carries.
     */
    @NotNull
    @POST("/v1beta1/projects/example-geocoding/assessments")
    Call<CreateAssessmentResponseJson> createAssessment(@NotNull @Header("X-Android-Package") String packageName,
                                                         @NotNull @Header("X-Android-Cert") String certificate,
                                                         @NotNull @Query("key") String apiKey,
                                                         @Body @NotNull CreateAssessmentRequestJson body);
}
