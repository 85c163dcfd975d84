/*
 * Produces the delete-content model as LiveData by chaining the environment, the current API
 * services and the logged-in state. It then loads the raw component and converts it with
 * ProfileConverter. The component comes from DeleteContentLoader or, when
 * OrderHelper.isFeatureEnabled() is true, from a file picked by a stored mock-mode preference.
 */
package com.welnefen.commerce.ui.account.repository

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.FileLoadLiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SharedStringPreference
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.account.model.response.DeleteContentComponentJson
import app.account.converter.ProfileConverter
import app.account.DeleteContentLoader
import app.model3.NamedTypeList
import remote.EnvironmentProvider

class RewardsRepository {

    companion object {
        private val instance = RewardsRepository()
        fun getInstance(): RewardsRepository = instance
    }

    /**
     * Both branches return LiveData of the raw DeleteContentComponentJson; the feature flag is
     * read once per call here, not on each emission.
     */
    private fun loadDeleteContent(
        services: RetrofitServices,
        isLoggedIn: Boolean
    ): LiveData<LoadResult<DeleteContentComponentJson>> {
        return if (OrderHelper.isFeatureEnabled()) {
            // Each new preference value switches to a file load for the path that mockFilePath
            // returns.
            SharedStringPreference("debug", "mockHomeMode", "ok")
                .switchMapResult { mockMode ->
                    FileLoadLiveData(
                        mockFilePath(mockMode),
                        DeleteContentComponentJson::class.java
                    )
                }
        } else {
            DeleteContentLoader(services, isLoggedIn)
        }
    }

    // No mock asset is configured for any mode.
    private fun mockFilePath(mockMode: String): String = ""

    private val servicesSource = ApiClientProvider.servicesLiveData

    /**
     * Each level is a switchMapResult, so a new value from an outer source replaces the chain
     * inside it; every loaded component is wrapped again as SuccessState of the converted model.
     */
    fun loadNamedTypes(): LiveData<LoadResult<NamedTypeList>> =
        EnvironmentProvider.environmentLiveData.switchMapResult { env ->
            servicesSource.switchMapResult { services ->
                AccountRepository.getInstance().loggedInState.switchMapResult { isLoggedIn ->
                    loadDeleteContent(services, isLoggedIn)
                        .mapResult { result ->
                            SuccessState(ProfileConverter.toDeleteContentModel(result))
                        }
                }
            }
        }
}
