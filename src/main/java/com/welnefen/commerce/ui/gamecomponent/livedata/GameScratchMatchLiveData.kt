/*
 * Loads scratch board data on each request and publishes it as a LoadResult: an empty state first,
 * then either a success holding the converted model or an error. The work runs in a coroutine
 * bound to a supervisor job on the main dispatcher. That job is cancelled when the LiveData loses
 * its last active observer, and the next call to getSylaTixJsonLd replaces a cancelled job before
 * launching again.
 */
package com.welnefen.commerce.ui.gamecomponent.livedata

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.GameComponentConverter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.response.SylaTixJson
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixModel
import com.welnefen.commerce.util.AssetJsonLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call

class GameScratchMatchLiveData : LiveData<LoadResult<SylaTixModel>>(), CoroutineScope {
    /**
     * Reassigned by getSylaTixJsonLd whenever it is cancelled, because a cancelled job would not
     * start new child coroutines.
     */
    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onInactive() {
        super.onInactive()
        job.cancel()
    }

    fun getSylaTixJsonLd() {
        if (job.isCancelled) job = SupervisorJob()
        value = EmptyState()

        launch {
            val result: LoadResult<SylaTixModel> = try {
                if(OrderHelper.isFeatureEnabled()) {
                    // Serve the bundled mock board instead of calling the backend
                    val json = AssetJsonLoader.loadJsonAsset<SylaTixJson>(
                        "mockJson/dynamic/scratch_board.json",
                        SylaTixJson::class.java
                    )
                    SuccessState(GameComponentConverter.toSylaTixModel(json))
                } else {
                    val call : Call<SylaTixJson> =
                        RewardsCallFactory.getSylaTixData()
                    // Any result other than success or error, such as an empty state, becomes an
                    // error carrying a default LoadError.
                    when (val response = RetrofitResponseHandler.executeSync(call)) {
                        is SuccessState<SylaTixJson> -> {
                            SuccessState(GameComponentConverter.toSylaTixModel(response.data))
                        }
                        is ErrorResult<SylaTixJson> -> {
                            ErrorResult(response.error)
                        }
                        else -> {
                            ErrorResult(LoadError())
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Any throwable from the asset loader, the call or the converter, cancellation
                // included, is turned into an error result rather than escaping the coroutine.
                ErrorResult(LoadError(cause = throwable))
            }
            value = result
        }
    }
}
