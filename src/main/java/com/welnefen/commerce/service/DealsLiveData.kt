/*
 * Holds the deal list state for a store and occasion. The list is loaded in a coroutine on the
 * main dispatcher, either from a bundled mock JSON asset or through a Retrofit call, and is then
 * converted with the loaded environment. The state moves from NotStarted or a previous result to
 * InProgress, then to Successful or Error. Any throwable during the load, including a missing
 * environment, is stored as an ErrorResult.
 */
package com.welnefen.commerce.service

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.await
import com.welnefen.commerce.remote.json.garnevio.response.DealListResponseJson
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.DealsCallFactory
import remote.Environment
import remote.EnvironmentProvider
import store.finder.Occasion
import com.welnefen.commerce.ui.converter.GarneVioConverter
import com.welnefen.commerce.ui.order.garnevio.model.GarneVioDealModel
import com.welnefen.commerce.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DealsLiveData : LiveData<StatefulResult<List<GarneVioDealModel>>>(), CoroutineScope {

    /**
     * A single Job is the parent of every launched load and is created lazily on first use of
     * coroutineContext.
     */
    private val job by lazy { Job() }
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Suspends until the environment LiveData yields a result and throws if that result carries no
     * data. loadDealList catches the exception and turns it into an ErrorResult.
     */
    private suspend fun getEnvironment(): Environment {
        val result = EnvironmentRepository.environmentLd.await()
        return result.successfulData ?: throw Exception("missing environment")
    }

    fun loadDealList(storeId: String?, occasion: Occasion?) {
        // A null store resets the state to NotStarted without making any request.
        if (storeId == null) {
            value = NotStartedResult()
            return
        }

        // While a load is in progress, further calls are ignored even if they pass a different
        // store or occasion.
        if (value !is InProgressResult<*>) {
            value = InProgressResult()
            launch {
                val result = try {
                    if (OrderLogic.isMocksEnabled()) {
                        val mockResult = FileUtils.loadAndParseJsonAsset("mockJson/deals/deals_list.json", DealListResponseJson::class.java)
                        SuccessfulResult(GarneVioConverter.convertDealList(mockResult, getEnvironment()))
                    } else {
                        // Any response state other than success or error is mapped to an empty
                        // LoadError.
                        when (val result = RetrofitResponseHandler.executeSync(DealsCallFactory.getDealsList(storeId, OrderLogic.getOccasionString(occasion)))) {
                            is SuccessfulResult -> SuccessfulResult(GarneVioConverter.convertDealList(result.data, getEnvironment()))
                            is ErrorResult -> ErrorResult(result.error)
                            else -> ErrorResult(LoadError())
                        }
                    }
                } catch (t: Throwable) {
                    ErrorResult(LoadError(null, t))
                }
                // The value is set on the main dispatcher, which is required for LiveData's
                // setter.
                value = result
            }
        }
    }
}
