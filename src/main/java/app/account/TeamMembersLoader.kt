/*
 * Supplies CallLoader with a lambda that fetches a team-member content page from the account
 * service, forwarding the page label or ID and the fields string untouched.
 */
package app.account

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.account.model.response.TeamMemberPageJson
import retrofit2.Call

class TeamMembersLoader(
    private val services: RetrofitServices,
    private val current: Boolean,
    private val pageLabelOrId: String,
    private val fields: String
) : CallLoader<TeamMemberPageJson>({
    createTeamMembersCall(
        current,
        services,
        pageLabelOrId,
        fields
    )
}) {

    companion object {
        private fun createTeamMembersCall(
            current: Boolean,
            services: RetrofitServices,
            pageLabelOrId: String,
            fields: String
        ): Call<TeamMemberPageJson> {
            // The flag picks the user type the same way as the delete-content loader: true sends
            // "current" and false sends "anonymous".
            val userType = if (current) "current" else "anonymous"
            return services.accountService.getTeamMembersContent(userType, pageLabelOrId, fields)
        }
    }

}
