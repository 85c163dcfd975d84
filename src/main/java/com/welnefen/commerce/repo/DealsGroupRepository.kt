/*
 * Holds a process-wide state of deal group sections, starting idle. Each fetch or refresh builds a
 * DealsGroupOperation whose load either reads bundled mock JSON when OrderHelper reports the
 * feature enabled or runs the deal groups call synchronously. Either way, the JSON is converted
 * into section models using the current environment. fetchDealGroups hands back the operation's
 * LiveData result, and refreshDealGroups discards it.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import app.garnevio.converter.GarneVioConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.garnevio.response.DealsGroupJson
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.util.AssetJsonLoader
import remote.Environment
import remote.EnvironmentProvider

class DealsGroupRepository private constructor() :
    StatefulRepository<List<DealsGroupSectionModel>>(initialValue = IdleState<List<DealsGroupSectionModel>>()) {

    /**
     * Sets the base class's initialized flag as soon as the singleton is built.
     */
    init {
        initialized = true
    }



    /**
     * Suspends until the environment emits and throws if none is present. This makes the load fail
     * even after a successful network response.
     */
    private suspend fun getEnvironment(): Environment {
        return EnvironmentProvider.environmentLiveData.await().valueOrNull
            ?: throw Exception("missing environment")
    }

    fun fetchDealGroups(
        cartId: String,
        groupId: String,
        pageId: String
    ): LiveData<LoadResult<Unit>> {
        return DealsGroupOperation(cartId, groupId, pageId).start()
    }

    /**
     * Runs the same operation as fetchDealGroups for callers that only observe the repository
     * state and need no per-call result.
     */
    fun refreshDealGroups(cartId: String, groupId: String, pageId: String) {
        DealsGroupOperation(cartId, groupId, pageId).start()
    }

    private inner class DealsGroupOperation(
        val cartId: String,
        val groupId: String,
        val pageId: String,
    ) : Operation() {

        /**
         * The branch is chosen on each load, so toggling the feature switches between mock and
         * live data on the next fetch.
         */
        override suspend fun load(data: List<DealsGroupSectionModel>?): LoadResult<List<DealsGroupSectionModel>> {
            if (OrderHelper.isFeatureEnabled()) {
                // Serve the bundled mock deals instead of calling the API
                val json = AssetJsonLoader.loadJsonAsset<DealsGroupJson>(
                    "mockJson/deals/deals_group.json",
                    DealsGroupJson::class.java
                )
                return SuccessState(GarneVioConverter.toDealsGroupSectionModels(json, getEnvironment()))
            } else {
                // Executes the call built by DealsCallFactory and wraps the response in a
                // LoadResult. A missing-services exception from the factory propagates out of
                // load.
                val result = RetrofitResponseHandler.executeSync(
                    DealsCallFactory.getDealGroups(
                        cartId,
                        groupId,
                        pageId
                    )
                )
                // A success is converted to section models and an error keeps its original cause.
                // Any other state, such as idle, becomes a generic LoadError, so load never
                // returns a non-terminal state.
                return when (result) {
                    is SuccessState -> SuccessState(
                        GarneVioConverter.toDealsGroupSectionModels(result.data, getEnvironment())
                    )
                    is ErrorResult -> ErrorResult(result.error)
                    else -> ErrorResult(LoadError())
                }
            }

        }
    }

    companion object {
        /**
         * Created eagerly. The private constructor makes getInstance the only way to obtain the
         * repository, so all callers share one state.
         */
        private val INSTANCE = DealsGroupRepository()

        fun getInstance(): DealsGroupRepository {
            return INSTANCE
        }
    }
}
