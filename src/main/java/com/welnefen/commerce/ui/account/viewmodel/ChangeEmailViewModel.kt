/*
 * Holds the state of an email-change screen and sends the change through the shared personal-info
 * repository. Observers read the repositories' shared result streams for personal info and profile
 * updates. The screen stores the loaded model and a permission flag here. It later passes a model
 * and the new address to changeEmail, which returns the repository's LiveData for that request.
 */
package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository

class ChangeEmailViewModel : ViewModel() {
    private val personalInfoResult =
        PersonalInfoRepository.instance.resultLiveData
    private val profileUpdateResult =
        PreferencesRepository.instance.resultLiveData
    private var personalInfoModel: PersonalInfoModel? = null
    /**
     * Declared nullable but starts as false, so a caller reading it before setEmailChangeAllowed
     * gets false rather than null.
     */
    private var isEmailChangeAllowed: Boolean? = false
    fun getPersonalInfoModel() = personalInfoModel
    fun getPersonalInfoResult() = personalInfoResult
    fun getProfileUpdateResult() = profileUpdateResult

    fun isEmailChangeAllowed(): Boolean? {
        return isEmailChangeAllowed
    }
    fun setPersonalInfoModel(personalInfoModel: PersonalInfoModel?) {
        this.personalInfoModel = personalInfoModel
    }

    fun setEmailChangeAllowed(isEmailChangeAllowed: Boolean?) {
        this.isEmailChangeAllowed = isEmailChangeAllowed
    }
    fun changeEmail(
        personalInfoModel: PersonalInfoModel,
        newEmailId: String,
        hasTextUpdates: Boolean,
        hasEmailUpdated: Boolean
    ): LiveData<LoadResult<Unit>> {
        val emailUpdated = newEmailId.lowercase()
        return PersonalInfoRepository.instance.updatePersonalInfo(
            firstName = personalInfoModel.firstName,
            lastName = personalInfoModel.lastName,
            phoneNumber = personalInfoModel.phoneNumber,
            email = emailUpdated,
            postalCode = personalInfoModel.zip,
            ageVerified = hasEmailUpdated,
            tobaccoAgeVerified = hasTextUpdates,
            operationType = CHANGE_EMAIL_TYPE
        )
    }
    fun isEmailConfirmed(newEmail: String?, confirmNewEmail: String): Boolean {
        return newEmail.equals(confirmNewEmail, true)
    }

    companion object {
        private const val CHANGE_EMAIL_TYPE = "CHANGE_EMAIL"
    }
}
