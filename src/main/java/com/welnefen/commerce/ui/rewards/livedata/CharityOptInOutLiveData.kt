/*
 * Sends a charity opt-in or opt-out request and exposes its progress as a LoadResult carrying
 * which of the two was asked for. optInOutForCharity sets EmptyState, then a coroutine on the main
 * thread replaces it with SuccessState of that type or with an error. The job is created in
 * onActive and cancelled in onInactive, so a request can only be launched after the instance has
 * become active. With the feature flag on, success is reported without any request.
 */
package com.welnefen.commerce.ui.rewards.livedata

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.request.CharityRequestJson
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import app.rewards.converter.RewardsConverter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call

class CharityOptInOutLiveData: LiveData<LoadResult<out CharityOptInOutLiveData.OptInOutType>>(), CoroutineScope {

    enum class OptInOutType {
        OptIn,
        OptOut
    }

    /**
     * Created only in onActive, so reading coroutineContext before then throws because the
     * property is still uninitialized.
     */
    private lateinit var job: Job
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    private val campaignType = "social_cause_campaigns"

    override fun onActive() {
        job = SupervisorJob()
    }

    override fun onInactive() {
        job.cancel()
        // A request cut off by going inactive would otherwise leave EmptyState behind; IdleState
        // marks that nothing is in progress.
        if (value is EmptyState) value = IdleState()
    }

    private fun optTypeFor(optOut: Boolean): OptInOutType {
        return if (optOut) OptInOutType.OptOut else OptInOutType.OptIn
    }

    private suspend fun buildOptInOutCall(charityId: String, optOut: Boolean): Call<Any> {
        // charityId must parse as an Int. Otherwise toInt throws inside the coroutine, and the
        // catch turns that into an error result.
        val json: CharityRequestJson = RewardsConverter.createCharityRequest(campaignType, charityId.toInt())
        return if (optOut) RewardsCallFactory.optOutCharity(json)
        else RewardsCallFactory.optInCharity(json)
    }

    fun optInOutForCharity(charityId: String, optOut: Boolean) {
        value = EmptyState()
        val optType = optTypeFor(optOut)
        launch {
            value = try {
                // The reported type still follows optOut, so optOut = true yields
                // SuccessState(OptOut) here.
                if (OrderHelper.isFeatureEnabled()) {
                    SuccessState(optType)
                } else {

                    // The call is built before the customer id check, so a non-numeric id fails
                    // even when there is no customer id.
                    val call = buildOptInOutCall(charityId, optOut)
                    if (PersonalInfoRepository.instance.customerId.value?.valueOrNull.isNullOrBlank()) {
                        ErrorResult(LoadError())
                    } else {
                        // The response body is ignored, and a success only echoes the requested
                        // type.
                        when (val response = RetrofitResponseHandler.executeSync(call)) {
                            is SuccessState -> SuccessState(optType)
                            is ErrorResult -> ErrorResult(response.error)
                            else -> ErrorResult(LoadError())
                        }
                    }
                }
            } catch (e: Throwable) {
                ErrorResult(LoadError(cause = e))
            }
        }
    }
}
