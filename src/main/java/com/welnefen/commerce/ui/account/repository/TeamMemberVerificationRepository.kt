/*
 * Loads a team member page and verifies a team member's employee ID, returning each as LiveData of
 * LoadResult. Both public calls chain onto ApiClientProvider.servicesLiveData. The page request
 * also chains onto AccountRepository's logged-in state, so its loader is built with the current
 * login flag. Loaded JSON then passes through a check that turns unusable data into an ErrorResult
 * with a detail message instead of a success.
 */
package com.welnefen.commerce.ui.account.repository

import androidx.lifecycle.LiveData
import app.account.converter.TeamMemberPageConverter
import app.account.TeamMembersLoader
import app.account.TeamMemberVerificationLoader
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.account.model.request.TeamMemberVerificationRequestModel
import com.welnefen.commerce.ui.account.model.response.TeamMemberPageJson
import com.welnefen.commerce.ui.account.model.response.TeamMemberVerificationResponse
import team.page.TeamMemberPageModel

class TeamMemberVerificationRepository private constructor() {

    companion object {
        private val INSTANCE = TeamMemberVerificationRepository()
        val instance get() = INSTANCE
    }

    private val servicesLiveData = ApiClientProvider.servicesLiveData

    /**
     * The flag from loggedInState is handed to TeamMembersLoader, so the page request depends on
     * both the services and the login state.
     */
    private fun fetchTeamMemberPage(
        pageLabelOrId: String,
        fields: String,
        services: RetrofitServices,
    ): LiveData<LoadResult<TeamMemberPageModel>> =
        AccountRepository.getInstance().loggedInState.switchMapResult { isLoggedIn ->
            fetchPageData(services, pageLabelOrId, fields, isLoggedIn)
        }

    private fun fetchPageData(
        services: RetrofitServices,
        pageLabelOrId: String,
        fields: String,
        isLoggedIn: Boolean
    ) = TeamMembersLoader(services, isLoggedIn, pageLabelOrId, fields)
        .mapResult { parsePage(it) }

    /**
     * A null from the converter means no page content could be built, and it becomes an
     * ErrorResult rather than a success with empty data.
     */
    private fun parsePage(pageJson: TeamMemberPageJson): LoadResult<TeamMemberPageModel> =
        TeamMemberPageConverter.toTeamMemberModel(pageJson)?.let { SuccessState(it) }
            ?: ErrorResult(LoadError(detail = "Could not parse any Team Members Page content"))

    private fun verifyTeamMemberSource(request: TeamMemberVerificationRequestModel, services: RetrofitServices) : LiveData<LoadResult<TeamMemberVerificationResponse>> =
        TeamMemberVerificationLoader(services, request)
            .mapResult{ checkVerificationStatus(it) }

    /**
     * The let yields an ErrorResult only when status is null and yields null otherwise, so the
     * elvis wraps the whole response in SuccessState for any non-null status, whatever its value.
     */
    private fun checkVerificationStatus(teamMemberVerificationResponse: TeamMemberVerificationResponse)
            : LoadResult<TeamMemberVerificationResponse> =
        teamMemberVerificationResponse.status.let {
            if(it.equals(null)) {
                ErrorResult(LoadError(detail = "Error in Employee ID Verification"))
            } else null
        } ?: SuccessState(teamMemberVerificationResponse)

    fun getTeamMemberPage(pageLabelOrId: String, fields: String): LiveData<LoadResult<TeamMemberPageModel>> =
        servicesLiveData.switchMapResult { fetchTeamMemberPage(pageLabelOrId,fields, it) }

    fun verifyTeamMember(teamMemberVerificationRequestModel: TeamMemberVerificationRequestModel) =
        servicesLiveData.switchMapResult { verifyTeamMemberSource(teamMemberVerificationRequestModel, it) }
}
