/*
 * A single shared instance loads the rewards metadata and exposes values derived from it.
 * loadMetaData starts a GetMetaDataOperation, which either reads a bundled JSON asset or calls the
 * API synchronously and converts the response. maxPoints and metaDataLiveData both read the
 * inherited result LiveData for the minimum points required.
 */
package com.welnefen.commerce.ui.rewards.repository

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.keepActive
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.response.RewardsMetaDataJson
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader
import app.rewards.converter.RewardsConverter
import app.model2.RewardsMetadataModel
import remote.Environment
import remote.EnvironmentProvider

class RewardsMetaDataRepository private constructor() : StatefulRepository<RewardsMetadataModel>(IdleState()) {
    val metaDataLiveData: LiveData<LoadResult<Int>>

    private inner class GetMetaDataOperation : Operation() {
        override suspend fun load(input: RewardsMetadataModel?): LoadResult<RewardsMetadataModel> {
            // serves the bundled mock data instead of calling the API
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(RewardsConverter.toRewardsMetaData(AssetJsonLoader.loadJsonAsset(
                    "mockJson/rewards/rewards_meta_data.json", RewardsMetaDataJson::class.java)))
            }
            // The PERF environment uses the hot-fix metadata call, and every other environment
            // name uses the regular one.
            val response = when (environment.name) {
                "PERF" -> RetrofitResponseHandler.executeSync(RewardsCallFactory.getMetaDataHotFix())
                else -> RetrofitResponseHandler.executeSync(RewardsCallFactory.getMetaData())
            }
            // Only a success is converted. An error is rethrown as a TechnicalLoadException
            // carrying its error, and any other state gets one with a generic message.
            return when (response) {
                is SuccessState -> SuccessState(RewardsConverter.toRewardsMetaData(response.data))
                is ErrorResult -> throw StatefulRepository.TechnicalLoadException(response.error)
                else -> throw StatefulRepository.TechnicalLoadException("Unknown error")
            }
        }
    }

    /**
     * Gives 250 while result holds no successful metadata, for example before the first load
     * completes.
     */
    val maxPoints: Int
        get() = result.value?.valueOrNull?.ratio?.minimumPointsRequiredValue ?: DEFAULT_MAX_POINTS

    companion object {
        private const val DEFAULT_MAX_POINTS = 250
        private val INSTANCE = RewardsMetaDataRepository()
        val defaultMaxPoints: Int get() = DEFAULT_MAX_POINTS
        val instance: RewardsMetaDataRepository get() = INSTANCE
    }

    init {
        initialized = true

        // Maps each successful metadata value to its minimumPointsRequiredValue and drops null
        // emissions.
        metaDataLiveData = result
            .mapResult {
                SuccessState(it.ratio.minimumPointsRequiredValue)
            }
            .filter { it != null }.keepActive()
    }

    /**
     * The environment is resolved once when the instance is created, and creation throws if the
     * environment LiveData has no value at that moment.
     */
    private val environment: Environment = EnvironmentProvider.environmentLiveData.value?.valueOrNull?: throw Exception("missing environment")

    fun loadMetaData() = GetMetaDataOperation().start()
}
