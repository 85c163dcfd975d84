/*
 * Loads the sweepstakes entries count in a coroutine on the main dispatcher and publishes it as a
 * LoadResult. Each call to getTaldaViaEntriesCount publishes EmptyState first, then a success or
 * an error. When the LiveData loses its last active observer, the coroutine job is cancelled. The
 * next call then creates a fresh job.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.livedata

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.DynamicTaldaViaInfoContentConverter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.sweepstakesinfo.model.TaldaViaEntriesJson
import com.welnefen.commerce.util.AssetJsonLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.taldavia.TaldaviaEntriesModel

class TaldaViaEntriesCountLiveData :
    LiveData<LoadResult<TaldaviaEntriesModel?>>(), CoroutineScope {

    /**
     * A var so it can be replaced after onInactive cancels it. As a SupervisorJob, one failing
     * child does not cancel the others.
     */
    private var coroutineJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onInactive() {
        super.onInactive()
        // Stops any load still running, so its result is never assigned to value.
        coroutineJob.cancel()
    }

    fun getTaldaViaEntriesCount() {
        if (coroutineJob.isCancelled) {
            // Coroutines launched in a cancelled job never run, so the next request needs a new
            // job.
            coroutineJob = SupervisorJob()
        }

        // Observers see this empty state before the result arrives. It is set synchronously, so
        // the caller must be on the main thread.
        value = EmptyState()

        launch {
            val loadResult: LoadResult<TaldaviaEntriesModel?> = try {
                // When the feature check is true, the result comes from AssetJsonLoader instead of
                // a network call.
                if (OrderHelper.isFeatureEnabled()) {
                    val responseModel =
                        AssetJsonLoader.loadJsonAsset<TaldaViaEntriesJson>(
                            "mockJson/dynamic/taldavia_entries_count.json",
                            TaldaViaEntriesJson::class.java
                        )
                    SuccessState(
                        DynamicTaldaViaInfoContentConverter.toTaldaViaEntries(
                            responseModel
                        )
                    )
                } else {
                    val call = RewardsCallFactory.getSOFEntriesCount()
                    val state = RetrofitResponseHandler.executeSync(call)
                    // A success is converted. An error keeps its own error, and any other state,
                    // such as EmptyState, becomes a plain LoadError.
                    when (state) {
                        is SuccessState<*> -> SuccessState(
                            DynamicTaldaViaInfoContentConverter.toTaldaViaEntries(
                                (state.data as TaldaViaEntriesJson)
                            )
                        )
                        is ErrorResult<*> -> ErrorResult(state.error)
                        else -> ErrorResult(LoadError())
                    }
                }
            } catch (throwable: Throwable) {
                // Any throwable, including a failed cast of state.data, turns into an ErrorResult
                // that keeps it as the cause.
                ErrorResult(LoadError(cause = throwable))
            }
            value = loadResult
        }
    }
}
