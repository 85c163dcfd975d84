/*
 * Backs a team-member verification screen. At construction it takes the shared personal-info
 * stream and requests the team-member page content. On demand, it sends a verification request
 * through the team-member repository. isVerifying is a one-time event that the screen sets around
 * a request. verifyTeamMember returns the repository's LiveData for that request, which the caller
 * observes for the outcome.
 */
package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.SingleLiveEvent
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.account.model.request.TeamMemberVerificationRequestModel
import com.welnefen.commerce.ui.account.model.response.TeamMemberVerificationResponse
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.repository.TeamMemberVerificationRepository
import team.page.TeamMemberPageModel

class TeamMemberVerificationViewModel : ViewModel() {
    private val teamMemberRepository: TeamMemberVerificationRepository =
        TeamMemberVerificationRepository.instance
    val isVerifying: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val personalInfoResult: LiveData<LoadResult<PersonalInfoModel?>>
    val teamMemberPageResult: LiveData<LoadResult<TeamMemberPageModel>>

    init {
        personalInfoResult = PersonalInfoRepository.instance.resultLiveData
        // The page is requested once, when the view model is created, using a fixed page key and
        // detail level.
        teamMemberPageResult =
            TeamMemberVerificationRepository.instance
                .getTeamMemberPage(
                    "teamMemberPage",
                    "FULL"
                )
    }

    /**
     * A null argument is accepted and forwarded as is.
     */
    fun setVerifying(verifying: Boolean?) = isVerifying.setValue(verifying)

    fun verifyTeamMember(teamMemberVerificationRequestModel: TeamMemberVerificationRequestModel)
    : LiveData<LoadResult<TeamMemberVerificationResponse>> {
        // Nothing is cached here, so each call asks the repository again with the given request.
        return teamMemberRepository.verifyTeamMember(teamMemberVerificationRequestModel)
    }
}
