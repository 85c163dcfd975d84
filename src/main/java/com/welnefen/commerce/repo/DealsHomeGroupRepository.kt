/*
 * Loads the deal sections for one cart, group and page, and keeps them as repository state that
 * starts idle. Each load or refresh builds a DealsGroupOperation and starts it. The operation's
 * load fetches the group over the network through TaldaViaAemService and RetrofitResponseHandler
 * when OrderHelper.isFeatureEnabled() is false, and reads a bundled mock JSON asset otherwise.
 * Both paths convert the JSON with GarneVioConverter, which needs the current Environment awaited
 * from EnvironmentProvider. Callers share one instance through getInstance().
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

class DealsHomeGroupRepository private constructor() : StatefulRepository<List<DealsGroupSectionModel>?>(
    IdleState()
) {
    init {
        initialized = true
    }

    private suspend fun getEnvironment(): Environment {
        // Suspends until the environment LiveData emits. If the emitted result has no value, this
        // throws, so the load fails instead of converting without an environment.
        return EnvironmentProvider.environmentLiveData.await().valueOrNull ?: throw Exception("missing environment")
    }

    /**
     * Callers get only the outcome as LoadResult<Unit>, not the section models.
     */
    fun loadDealsGroup(cartId: String, groupId: String, pageId: String): LiveData<LoadResult<Unit>> {
        return DealsGroupOperation(cartId, groupId, pageId).start()
    }

    /**
     * Does the same work as loadDealsGroup but discards the returned LiveData, so the caller
     * cannot observe whether it succeeded.
     */
    fun refreshDealsGroup(cartId: String, groupId: String, pageId: String) {
        DealsGroupOperation(cartId, groupId, pageId).start()
    }

    private inner class DealsGroupOperation(
        val cartId : String,
        val groupId : String,
        val pageId : String
    ) : Operation() {

        override suspend fun load(currentData: List<DealsGroupSectionModel>?): LoadResult<List<DealsGroupSectionModel>> {
            if (!OrderHelper.isFeatureEnabled()) {
                val inProgress = TaldaViaAemService.getDealGroups2(cartId, groupId, pageId)
                // A success is cast to DealsGroupJson, and an error keeps its LoadError. Any other
                // result type becomes a generic LoadError.
                return when (val loadResult = RetrofitResponseHandler.executeSync(inProgress)) {
                    is SuccessState -> {
                        val json = loadResult.data as DealsGroupJson
                        SuccessState(GarneVioConverter.toDealsGroupSectionModels(json, getEnvironment()))
                    }
                    is ErrorResult -> ErrorResult(loadResult.error)
                    else -> ErrorResult(LoadError())
                }
            }
            // Reached only when the feature flag is on. The asset is parsed locally, with no
            // network call.
            return SuccessState(
                GarneVioConverter.toDealsGroupSectionModels(
                    (AssetJsonLoader.instance.loadJsonAsset(
                        "mockJson/deals/deals_group.json",
                        DealsGroupJson::class.java)),
                    getEnvironment()
                ))

        }
    }

    companion object {
        /**
         * Built eagerly once, together with the companion object.
         */
        private val instance =
            DealsHomeGroupRepository()

        fun getInstance(): DealsHomeGroupRepository {
            return instance
        }
    }

}
