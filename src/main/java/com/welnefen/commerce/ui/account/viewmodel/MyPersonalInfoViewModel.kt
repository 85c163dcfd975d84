/*
 * Gives a personal-info screen the shared personal-info and number-verification result streams,
 * plus a named-type list, and lets the screen trigger a reload. refreshPersonalInfo only starts a
 * fetch, and its result arrives through personalInfoResult, the repository's own stream. The
 * screen caches the loaded model with setPersonalInfoModel.
 */
package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.NamedTypeList
import app.model3.OtpGenerationModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.repo.profile.NumberVerificationRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.repository.RewardsRepository

class MyPersonalInfoViewModel : ViewModel() {


    val personalInfoResult: LiveData<LoadResult<PersonalInfoModel?>>
    private val profileResult: LiveData<LoadResult<OtpGenerationModel?>>
    private var personalInfoModel: PersonalInfoModel? = null
    private val updateResult: LiveData<LoadResult<NamedTypeList>>
    /**
     * Starts as false, and no method here changes it. The screen updates it through the
     * MutableLiveData that isLoading returns.
     */
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    init {
        personalInfoResult = PersonalInfoRepository.instance.resultLiveData
        profileResult = NumberVerificationRepository.instance.resultLiveData
        // The list is requested once, when the view model is constructed, not when the screen asks
        // for it.
        updateResult = RewardsRepository.getInstance().loadNamedTypes()
    }

    fun getPersonalInfoModel() = personalInfoModel
    fun getUpdateResult() = updateResult
    fun isLoading() = isLoading

    fun refreshPersonalInfo() {
        PersonalInfoRepository.instance.fetchPersonalInfo()
    }

    fun getProfileResult() = profileResult

    fun setPersonalInfoModel(model: PersonalInfoModel?) {
        personalInfoModel = model
    }

}
