/*
 * Exposes the progress and outcome of loading a rewards conversion history as LiveData, running
 * the work on the main dispatcher under a job that exists only while the LiveData is active.
 * loadConversionHistory first publishes EmptyState, then either reads a bundled asset when the
 * feature flag is on or runs a request, and converts the response into the model. Whatever
 * happens, it replaces EmptyState with a SuccessState or an ErrorResult. onActive must run before
 * loadConversionHistory, because the job is only created there.
 */
package com.welnefen.commerce.ui.rewards.livedata

import androidx.lifecycle.LiveData
import app.model2.RewardsConversionHistoryModel
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.response.RewardsConversionHistoryJson
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RewardsConversionLiveData : LiveData<LoadResult<RewardsConversionHistoryModel>>(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Created in onActive and cancelled in onInactive, so reading it before the first onActive
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var job: Job

    override fun onActive() {
        job = SupervisorJob()
    }

    override fun onInactive() {
        job.cancel()
        // Swaps an unfinished EmptyState for IdleState, so returning observers are not left on a
        // request that the cancelled job may never finish.
        if (value is EmptyState) {
            value = IdleState()
        }
    }

    fun loadConversionHistory(pageNumber: Int, pageSize: Int, rewardId: String) {
        value = EmptyState()
        launch {
            val result = try {
                // Mock data is served from the bundled asset instead of the network
                if (OrderHelper.isFeatureEnabled()) {
                    val mockJson: RewardsConversionHistoryJson = AssetJsonLoader.loadJsonAsset(
                        JSON_FILE_PATH, RewardsConversionHistoryJson::class.java)
                    SuccessState(RewardsConverter.toConversionHistory(mockJson))
                } else {
                    val call = RewardsCallFactory.getConversionHistory(pageNumber, pageSize, rewardId)
                    // Any result that is neither success nor error becomes a generic LoadError.
                    when (val result = RetrofitResponseHandler.executeSync(call)) {
                        is SuccessState -> SuccessState(RewardsConverter.toConversionHistory(result.data))
                        is ErrorResult -> ErrorResult(result.error)
                        else -> ErrorResult(LoadError())
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including asset or converter exceptions, becomes an ErrorResult
                // that keeps the cause.
                ErrorResult(LoadError(cause = e))
            }

            // Runs on the main dispatcher, so assigning value directly is allowed.
            value = result
        }
    }

    companion object {
        private const val JSON_FILE_PATH = "mockJson/rewards/conversion_history.json"
    }
}
