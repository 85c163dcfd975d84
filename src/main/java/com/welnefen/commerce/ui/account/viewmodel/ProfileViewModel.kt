/*
 * Derives a profile-update status for the profile screen from the shared personal-info stream and
 * a local loading flag. It also passes through rewards, one-time login and rewards-enabled streams
 * from other repositories. profileUpdateResult is built by switchMapResult over profileResult, and
 * each switch returns a mapping of isLoading. Its value therefore follows that flag: true gives
 * EmptyState and false gives SuccessState. The screen drives the status by setting isLoading.
 */
package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.SingleLiveEvent
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import androidx.lifecycle.map
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.rewards.PointsHistoryRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.rewards.LifeTimeSavingsModel

class ProfileViewModel : ViewModel() {
    private val profileResult: LiveData<LoadResult<PersonalInfoModel?>> =
        PersonalInfoRepository.instance.resultLiveData
    /**
     * Starts as false, so the derived update status reads as success until the screen sets the
     * flag to true.
     */
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    //One time event
    private val isLoggedInFlow: SingleLiveEvent<Boolean> =
        PersonalInfoRepository.instance.loadingFlow

    private val profileUpdateResult: LiveData<LoadResult<Unit>> =
        profileResult.switchMapResult { emitProfileUpdate(it) }

    var rewardsInfo: LifeTimeSavingsModel? = null
    private val isRewardsEnabled: LiveData<LoadResult<Boolean>> =
        AccountRepository.getInstance().loggedInState

    /**
     * The emitted value is built from isLoading alone, so each change of the flag re-emits through
     * profileUpdateResult.
     */
    private fun emitProfileUpdate(model: PersonalInfoModel?) =
        isLoading.map { toUpdateResult(it) }

    private fun toUpdateResult(value: Boolean): LoadResult<Unit> =
        if (value) EmptyState() else SuccessState(Unit)

    fun getIsLoggedIn() = isLoggedInFlow

    fun getRewardsResult(): LiveData<LoadResult<LifeTimeSavingsModel>> {
        // The repository is asked on every call; the stream is not cached in this view model.
        return PointsHistoryRepository.getWallet()
    }

    fun isLoading() = isLoading
    fun getProfileUpdateResult() = profileUpdateResult
    fun getProfileResult() = profileResult

    fun isRewardsEnabled() = isRewardsEnabled

}
