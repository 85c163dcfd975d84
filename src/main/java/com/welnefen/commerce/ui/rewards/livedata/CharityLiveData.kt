/*
 * Holds the loading state of one charity's details and fetches them in a coroutine on the main
 * thread. loadCharityDetails stores the id and publishes EmptyState as a loading marker, then
 * replaces it with a success or an error. Going inactive cancels the job, and coming back active
 * reloads the last id only if the earlier load was cut off and left EmptyState behind. When the
 * feature flag is on, the data comes from a bundled JSON asset instead of the network.
 */
package com.welnefen.commerce.ui.rewards.livedata

import androidx.lifecycle.LiveData
import app.model2.CharityModel
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.response.CharityJson
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.util.AssetJsonLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CharityLiveData: LiveData<LoadResult<out CharityModel>>(), CoroutineScope {

    /**
     * Replaced with a fresh SupervisorJob whenever a load starts after cancellation, because a
     * cancelled job can't launch new coroutines.
     */
    private var job: Job = SupervisorJob()
    private var lastCharityId: String? = null
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    override fun onActive() {
        super.onActive()
        val charityId = lastCharityId
        // All three must hold. For example, leaving mid-load cancels the job while EmptyState is
        // still set, so returning reloads. A finished result, or a load that was never started, is
        // left alone.
        if (job.isCancelled && value is EmptyState && charityId != null) {
            loadCharityDetails(charityId)
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Stops any running load, and the value keeps whatever it held at that moment.
        job.cancel()
    }

    fun loadCharityDetails(charityId: String) {
        lastCharityId = charityId
        if (job.isCancelled) {
            job = SupervisorJob()
        }
        // Observers see EmptyState until the coroutine assigns its result.
        value = EmptyState()
        launch {
            value = try {
                if (OrderHelper.isFeatureEnabled()) {

                    val charitySchoolSelectionMockJson: CharityJson = AssetJsonLoader
                        .loadJsonAsset("mockJson/rewards/rewards_school_selection.json", CharityJson::class.java)
                    SuccessState(RewardsConverter.toCharity(charitySchoolSelectionMockJson)!!)
                } else {
                    // Without a customer id, no request is made and the result is a plain
                    // LoadError.
                    if (PersonalInfoRepository.instance.customerId.value?.valueOrNull.isNullOrBlank()) {
                        ErrorResult(LoadError())
                    } else {
                        val call = RewardsCallFactory.getCharityById(charityId)
                        // Anything from the handler other than success or error is reported as a
                        // generic LoadError.
                        when (val response = RetrofitResponseHandler.executeSync(call)) {
                            is SuccessState -> SuccessState(RewardsConverter.toCharity(response.data)!!)
                            is ErrorResult -> ErrorResult(response.error)
                            else -> ErrorResult(LoadError())
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any throw, including a failed null assertion on a converter result, ends as an
                // error result instead of escaping the coroutine.
                ErrorResult(LoadError(cause = e))
            }
        }
    }
}
