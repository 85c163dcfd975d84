/*
 * Singleton repository that holds the current rewards metadata as a stateful result and exposes
 * the minimum points required as a separate LiveData derived from it. Callers trigger a reload
 * through refreshMetaData, which runs an inner operation that reads either a bundled mock JSON
 * asset or the remote metadata endpoint. The loaded JSON is converted into the model before it
 * becomes the repository's data.
 */
package com.welnefen.commerce.repo.rewards

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.alwaysActive
import com.welnefen.commerce.data.filterDuplicates
import com.welnefen.commerce.data.map
import com.welnefen.commerce.remote.json.rewards.response.RewardsMetaDataJson
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.converter.RewardsConverter
import app.model2.RewardsMetadataModel
import com.welnefen.commerce.util.FileUtils

/**
 * The constructor is private, so the companion's instance is the only one, and its state starts as
 * not started.
 */
class RewardsMetaDataRepository private constructor() :
    StatefulRepository<RewardsMetadataModel>(NotStartedResult()) {

    companion object {
        val instance = RewardsMetaDataRepository()
    }

    val minimumPoints: LiveData<StatefulResult<Int>>

    init {
        initialized = true
        // Each metadata result maps to its minimum points, and filterDuplicates drops repeated
        // equal values, such as a refresh that returns the same number.
        val data = liveData.map { SuccessfulResult(it.ratio.minimumPointsRequired) }.filterDuplicates()
        data.alwaysActive()
        minimumPoints = data
    }

    fun getMinimumPointsRequired(): Int {
        // Falls back to 250 points while no metadata has been loaded
        return liveData.value?.successfulData?.ratio?.minimumPointsRequired ?: 250
    }

    /**
     * Each call starts a new operation, and the returned LiveData reports that load's progress.
     */
    fun refreshMetaData(): LiveData<LoadResult<Unit>> {
        return GetMetaDataOperation().start()
    }

    private inner class GetMetaDataOperation : Operation() {
        override suspend fun load(previousData: RewardsMetadataModel?): StatefulResult<RewardsMetadataModel> {
            if (OrderLogic.isMocksEnabled()) {
                return SuccessfulResult(RewardsConverter.convertMetaData(FileUtils.loadAndParseJsonAsset("mockJson/rewards/rewards_meta_data.json", RewardsMetaDataJson::class.java)))
            } else {
                val result = RetrofitResponseHandler.executeSync(RewardsCallFactory.getMetaData())
                // An ErrorResult becomes an OperationException carrying its error, and any other
                // non-success result becomes an OperationException with a generic message.
                return when (result) {
                    is SuccessfulResult -> SuccessfulResult(RewardsConverter.convertMetaData(result.data))
                    is ErrorResult -> throw OperationException(result.error)
                    else -> throw OperationException("Unknown error")
                }
            }
        }

    }
}
