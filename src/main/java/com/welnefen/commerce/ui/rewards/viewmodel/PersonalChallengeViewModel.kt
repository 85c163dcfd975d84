/*
 * Holds personal-challenge data for a screen. rewardsState exposes the rewards repository result,
 * and callers push a RewardsModel's personal challenges and the chosen challenge's details into
 * two MutableLiveData holders.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.ChallengeModel
import app.model2.RewardsModel
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel

class PersonalChallengeViewModel : ViewModel() {
    val rewardsState = RewardsRepository.repository.result
    val rewardsList = MutableLiveData<List<ChallengeModel>>()
    var challengeDetails = MutableLiveData<PersonalChallengeDetailsModel>()
    fun publishRewards(rewards: RewardsModel){
        // Uses setValue, so callers must be on the main thread.
        rewardsList.value = rewards.personalChallenges
    }

    fun postChallengeDetails(challengeDetailsModel: PersonalChallengeDetailsModel){
        challengeDetails.value = challengeDetailsModel
    }
}
