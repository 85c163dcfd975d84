/*
 * Builds a LiveData pipeline that yields the game component as a ComponentGroup. getGameComponent
 * chains switchMapResult through the environment, the Retrofit services and the account's
 * logged-in state, so each stage is built from the latest value of the one before it. The raw
 * GameComponentJson comes from a file picked by a debug preference when OrderHelper's feature
 * check passes, and from GameComponentLiveData otherwise. It is then converted using the current
 * environment.
 */
package com.welnefen.commerce.ui.gamecomponent.repository

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.FileLoadLiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SharedStringPreference
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.GameComponentConverter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.gamecomponent.response.GameComponentJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.gamecomponent.livedata.GameComponentLiveData
import com.welnefen.commerce.ui.gamecomponent.livedata.GameScratchMatchLiveData
import remote.Environment
import remote.EnvironmentProvider
import gamecomponent.ComponentGroup

class GameComponentRepository private constructor() {
    private val servicesLiveData: LiveData<LoadResult<RetrofitServices>> = ApiClientProvider.servicesLiveData

    // Every mock mode maps to an empty file name.
    private fun resolveMockMode(mockMode: String): String {
        return ""
    }

    private fun mockResponse(mockMode: String): LiveData<LoadResult<GameComponentJson>> {
        val fileName = resolveMockMode(mockMode)
        return FileLoadLiveData<GameComponentJson>(fileName, GameComponentJson::class.java)
    }

    private fun fetchGameComponent(services: RetrofitServices, isLoggedIn: Boolean): LiveData<LoadResult<GameComponentJson>> =
        if (OrderHelper.isFeatureEnabled()) {
            // Each value of the mockGameComponentMode preference, which defaults to "ok", is
            // turned into a file load through mockResponse.
            SharedStringPreference("debug", "mockGameComponentMode", "ok").switchMapResult { mockMode ->
                    mockResponse(mockMode)
                }
        } else {
            GameComponentLiveData(services, isLoggedIn)
        }

    /**
     * Wraps the converter's output in SuccessState, so the conversion step itself never produces
     * an error result.
     */
    private fun mapToResult(environment: Environment, json: GameComponentJson): LoadResult<ComponentGroup?> = SuccessState(GameComponentConverter.convert(json, environment))

    private fun fetchWithFlags(
    services: RetrofitServices, environment: Environment, isLoggedIn: Boolean
    ): LiveData<LoadResult<ComponentGroup?>> = fetchGameComponent(services, isLoggedIn).mapResult { json -> mapToResult(environment, json) }


    /**
     * isLoggedIn is passed down to GameComponentLiveData, while the mock branch ignores it.
     */
    private fun fetchWithServices(environment: Environment, services:RetrofitServices): LiveData<LoadResult<ComponentGroup?>> =
        AccountRepository.getInstance().loggedInState.switchMapResult { isLoggedIn -> fetchWithFlags(services, environment, isLoggedIn) }

    private fun fetchWithEnvironment(environment: Environment): LiveData<LoadResult<ComponentGroup?>> =
        servicesLiveData.switchMapResult { services ->
            fetchWithServices(environment, services)
        }


    /**
     * Returns a new GameScratchMatchLiveData on every call rather than a shared instance.
     */
    fun createStateLiveData() = GameScratchMatchLiveData()

    fun getGameComponent(): LiveData<LoadResult<ComponentGroup?>> =
        EnvironmentProvider.environmentLiveData.switchMapResult { environment -> fetchWithEnvironment(environment) }

    companion object {
        val instance: GameComponentRepository = GameComponentRepository()
    }

}
