/*
 * Supplies rewards screens with two LiveData streams: a customer's points history and a lifetime
 * savings wallet. Points history is keyed on the customer id from PersonalInfoRepository. Each id
 * is switch-mapped into a request, and the resulting stream is passed, with a bundled asset path,
 * to MockLiveDataFactory.withMockFallback. The wallet stream is switch-mapped from the shared
 * Retrofit services and loaded by LifetimeSavingsTrackerLoader. Its JSON is converted into a
 * LifeTimeSavingsModel, and a conversion with no totals is reported as an error.
 */
package com.welnefen.commerce.repo.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.account.LifetimeSavingsTrackerLoader
import app.rewards.converter.PointsHistoryConverter
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.rewards.response.LifetimeSavingsTrackerResponseJson
import com.welnefen.commerce.remote.json.rewards.response.PointsHistoryJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.rewards.LifeTimeSavingsModel

object PointsHistoryRepository {

    /**
     * Asset path of the bundled points history JSON that getPointsHistory hands to the mock
     * fallback.
     */
    private const val POINTS_HISTORY_PATH = "mockJson/rewards/points_history.json"

    private val servicesLiveData: LiveData<LoadResult<RetrofitServices>> = ApiClientProvider.servicesLiveData

    private fun pointsHistoryLiveData(customerId: String?): LiveData<LoadResult<PointsHistoryJson>> {
        return liveData<LoadResult<PointsHistoryJson>> {
            val id = customerId
            // A null or blank id fails straight away with a plain LoadError, so no request is made
            // without a customer.
            if (id == null || id.isBlank()) {
                emit(ErrorResult(LoadError()))
            } else {
                // EmptyState is emitted first so observers hold a value while the blocking call
                // runs.
                emit(EmptyState())
                val call = RewardsCallFactory.getPointsHistory()
                emit(RetrofitResponseHandler.executeSync(call))
            }
        }
    }

    fun getPointsHistory(): LiveData<LoadResult<PointsHistoryJson>> {
        val liveData = PersonalInfoRepository.instance.customerId.switchMapResult(::pointsHistoryLiveData)
        return MockLiveDataFactory.withMockFallback(liveData, POINTS_HISTORY_PATH, PointsHistoryJson::class.java, null)
    }

    fun getWallet() = servicesLiveData.switchMapResult(::walletLiveData)

    private fun walletLiveData(services: RetrofitServices): LiveData<LoadResult<LifeTimeSavingsModel>> {
        val liveData = LifetimeSavingsTrackerLoader(services)
        return liveData.mapResult(::toWalletResult)
    }

    private fun toWalletResult(json: LifetimeSavingsTrackerResponseJson): LoadResult<LifeTimeSavingsModel> {
        val model = PointsHistoryConverter.toLifetimeSavings(json)
        // The model is a failure only when both totals are missing; for example, null points with
        // non-null savings still returns SuccessState.
        return if (model.lifeTimePoints == null && model.lifeTimeSavings == null) {
            ErrorResult(LoadError(detail = "Error in converting LiftTimeSavings data"))
        } else SuccessState(model)
    }
}
