/*
 * Publishes the progress and result of opting into or out of a charity as a StatefulResult that
 * carries which operation ran. Each call sets the value to in progress. A main-dispatcher
 * coroutine then sends the request and stores success or error. The job is created in onActive, so
 * calls must come after an observer is active.
 */
package com.welnefen.commerce.ui.rewards

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.converter.RewardsConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CharityOptInOutLiveData : LiveData<StatefulResult<CharityOptInOutLiveData.OperationName>>(), CoroutineScope {
    private val CHARITY_TYPE = "social_cause_campaigns"

    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onActive() {
        job = Job()
    }

    override fun onInactive() {
        // Only an unfinished operation is reset, so a returning observer sees not started instead
        // of a lingering in-progress value; finished results are kept.
        if (value is InProgressResult<*>) {
            value = NotStartedResult<Nothing>()
        }
    }

    fun optInOutForCharity(charityId: String, isOptingOut: Boolean) {
        value = InProgressResult<Nothing>()
        // The operation is echoed in the success result; for example, isOptingOut=true yields
        // SuccessfulResult(OptOut).
        val charityOptOperation: OperationName = if (isOptingOut) OperationName.OptOut else OperationName.OptIn
        launch {
            value = try {
                if (OrderLogic.isMocksEnabled()) {
                    SuccessfulResult(charityOptOperation)
                } else {
                    // charityId must be a decimal integer string; otherwise toInt throws
                    // NumberFormatException, which is caught below as an error result.
                    val charityRequestObject = RewardsConverter.buildCharityRequestJson(CHARITY_TYPE, charityId.toInt())
                    val call = if (isOptingOut) RewardsCallFactory.optOutCharity(charityRequestObject)
                    else RewardsCallFactory.optInCharity(charityRequestObject)
                    // Only the success or error kind of the response matters; any other state
                    // becomes a generic LoadError.
                    when (val getRewardsResult = with(RetrofitResponseHandler) { call.executeSync() }) {
                        is SuccessfulResult -> SuccessfulResult(charityOptOperation)
                        is ErrorResult -> ErrorResult(getRewardsResult.error)
                        else -> ErrorResult(LoadError())
                    }
                }
            } catch (e: Throwable) {
                ErrorResult(LoadError(cause = e))
            }
        }
    }

    enum class OperationName { OptIn, OptOut }
}
