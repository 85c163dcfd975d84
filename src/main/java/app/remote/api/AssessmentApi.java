package app.remote.api;

import com.welnefen.commerce.remote.json.account.request.CreateAssessmentRequestJson;
import com.welnefen.commerce.remote.json.account.response.CreateAssessmentResponseJson;

import ki.l_2;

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
     * The leading slash resolves the path from the host root, dropping any path in the base URL.
     * Package and certificate go in headers, and the key goes in the query.
     */
    @l_2
    @POST("/v1beta1/projects/example-geocoding/assessments")
    Call<CreateAssessmentResponseJson> createAssessment(@l_2 @Header("X-Android-Package") String packageName,
                                                         @l_2 @Header("X-Android-Cert") String certificate,
                                                         @l_2 @Query("key") String apiKey,
                                                         @Body @l_2 CreateAssessmentRequestJson body);
}
