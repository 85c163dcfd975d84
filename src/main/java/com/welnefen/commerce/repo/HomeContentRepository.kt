/*
 * Builds a LiveData of home-screen sections by nesting environment, API services and login state
 * through switchMap, so the content source is created from the latest values of all three. That
 * source is either a network LiveData or, when mocks are enabled, a JSON asset chosen by a debug
 * shared-preference mode. Each parsed DynamicHomeJson is converted into sections for the current
 * environment. A null or empty conversion is turned into an error result.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.JsonAssetLiveData
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.StringSharedPrefLiveData
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.map
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.json.home.DynamicHomeJson
import com.welnefen.commerce.logic.DynamicContentConverter
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.HomeContentLiveData
import com.welnefen.commerce.service.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.environment.EnvironmentRepository
import com.welnefen.commerce.ui.dynamic.model.DynamicContentSection

/**
 * The constructor is private, so the companion's instance is the only way to obtain this
 * repository.
 */
class HomeContentRepository private constructor() {

    private val servicesLd = ApiClientProvider.servicesLiveData

    /**
     * Only a non-empty section list becomes SuccessfulResult; both a null conversion and an empty
     * list fall through to the same ErrorResult.
     */
    fun getHomeContentLd(): LiveData<StatefulResult<List<DynamicContentSection>>> =
        EnvironmentRepository.environmentLd.switchMap { environment ->
            servicesLd.switchMap { services ->
                AccountRepository.getInstance().loggedInState.switchMap { isLoggedIn ->
                    getHomeContentLd(services, isLoggedIn).map { json ->
                        DynamicContentConverter.convertDynamicSectionList(json, environment)
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { sections -> SuccessfulResult(sections) }
                            ?: ErrorResult(LoadError(detail = "Could not parse any home content"))
                    }
                }
            }
        }

    /**
     * OrderLogic.isMocksEnabled() picks the source; in mock mode the stored mode string selects
     * the asset file. That string is read under NODE_MOCK_HOME_MODE and defaults to "ok" when
     * unset.
     */
    private fun getHomeContentLd(
        services: RetrofitServices,
        isLoggedIn: Boolean
    ): LiveData<StatefulResult<DynamicHomeJson>> =
        if (!OrderLogic.isMocksEnabled()) HomeContentLiveData(services, isLoggedIn)
        else StringSharedPrefLiveData(DBG_PREFS, NODE_MOCK_HOME_MODE, DEFAULT_HOME_MODE)
            .switchMap { mockMode ->
                JsonAssetLiveData(fileName = getMockFileName(mockMode), clazz = DynamicHomeJson::class.java)
            }

    private fun getMockFileName(mockMode: String): String = ""

    companion object {
        /**
         * Shared-preference file name and key that hold the mock home mode read in mock mode.
         */
        private const val DBG_PREFS = "debug"
        private const val NODE_MOCK_HOME_MODE = "mockHomeMode"
        private const val DEFAULT_HOME_MODE = "ok"

        val instance = HomeContentRepository()
    }
}
