/*
 * Supplies CallLoader with a lambda that sends the captured verification request model to the
 * account service's employee ID check, yielding a call typed to the verification response.
 */
package app.account

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.account.model.request.TeamMemberVerificationRequestModel
import com.welnefen.commerce.ui.account.model.response.TeamMemberVerificationResponse
import retrofit2.Call

class TeamMemberVerificationLoader(
    private val services: RetrofitServices,
    private val verificationRequest: TeamMemberVerificationRequestModel
) : CallLoader<TeamMemberVerificationResponse>({
    createVerificationCall(
        services,
        verificationRequest
    )
}) {

    companion object {
        private fun createVerificationCall(
            services: RetrofitServices,
            model: TeamMemberVerificationRequestModel
        ): Call<TeamMemberVerificationResponse> {
            // The model goes to the service as given; this loader neither checks nor alters it.
            return services.accountService.verifyEmployeeId(model)
        }
    }
}
