/*
 * Builds car wash subscription cancel and lookup requests, passes them to the repository and holds
 * state for the cancel screen. requestCancellation and loadSubscription return the repository's
 * LiveData as it is, so the caller observes the outcome. Success and failure are then announced
 * through one-time events that the caller posts. Personal info status comes from a shared
 * repository result. The auto-renew flag and a bundle are stored so restoreAutoRenew can hand them
 * back to observers.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.model.CancelSubscriptionRequestModel
import com.welnefen.commerce.ui.carwash.model.ManageSubscriptionModel
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.welnefen.commerce.data.OneShot as OneTimeEvent

class CancelSubscriptionViewModel : ViewModel() {
    companion object {
        const val SOURCE_CUSTOMER = "customer"
        const val SELF_CANCEL_REASON = "Customer Self Cancellation"
    }

    /**
     * Each post wraps true in a new event object, and the two fields let the screen react to
     * success and failure separately.
     */
    val cancelSuccessEvent = MutableLiveData<OneTimeEvent<Boolean>>()
    val cancelErrorEvent = MutableLiveData<OneTimeEvent<Boolean>>()

    val subscriptionStatus: LiveData<LoadResult<PersonalInfoModel?>> =
        PersonalInfoRepository.instance.result

    private val autoRenewFlag = MutableLiveData<Boolean>()
    val autoRenewStatus: LiveData<Boolean> = autoRenewFlag

    private val restoreBundle = MutableLiveData<Bundle>()
    val restoreBundleState: LiveData<Bundle> = restoreBundle

    fun requestCancellation(
        subscriptionId: String,
        cid: String
    ): LiveData<LoadResult<ManageSubscriptionModel>> {
        // The cancellation type and reason are fixed constants, and only the subscription id and
        // customer number change per call.
        val request = CancelSubscriptionRequestModel(
            cancellationType = SOURCE_CUSTOMER,
            subscriptionId = subscriptionId,
            cancellationReason = SELF_CANCEL_REASON,
            customerMasterNumber = cid
        )
        return CarWashRepository.getInstance().cancelSubscription(request)
    }

    fun loadSubscription(subscriptionId: String): LiveData<LoadResult<ManageSubscriptionModel>> =
        CarWashRepository.getInstance().fetchManageSubscription(subscriptionId)

    fun postCancelError() {
        cancelErrorEvent.postValue(OneTimeEvent(true))
    }
    fun postCancelSuccess() {
        cancelSuccessEvent.postValue(OneTimeEvent(true))
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the two post methods above,
     * which use postValue and work from any thread.
     */
    fun restoreAutoRenew(autoRenew: Boolean, bundle: Bundle?) {
        autoRenewFlag.value = autoRenew
        restoreBundle.value = bundle
    }

}
