/*
 * Produces a SectionList of Taldavia info by chaining LiveData switches in a fixed order:
 * environment, then API services, then logged-in state, then the info JSON. When an earlier stage
 * emits, every later stage is re-subscribed. The JSON comes from DynamicTaldaViaInfoLiveData when
 * OrderHelper.isFeatureEnabled() is false, and otherwise from a file chosen through a debug shared
 * preference. mapTaldaviaInfo converts the JSON and turns an empty item list into an error.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import app.taldavia.SectionList
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FileLoadLiveData
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SharedStringPreference
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.DynamicTaldaViaInfoContentConverter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.sweepstakesinfo.livedata.DynamicTaldaViaInfoLiveData
import com.welnefen.commerce.ui.sweepstakesinfo.livedata.TaldaViaEntriesCountLiveData
import com.welnefen.commerce.ui.sweepstakesinfo.model.DynamicTaldaViaInfoJson
import remote.Environment
import remote.EnvironmentProvider

class TaldaviaInfoRepository() {

    private val retrofitServices: LiveData<LoadResult<RetrofitServices>> =
        ApiClientProvider.servicesLiveData

    // Always resolves to an empty path
    private fun resolveMockMode(mockMode: String) : String {
        return "";
    }
    /**
     * The feature flag picks the source. When it is off, the live request uses the services and
     * login state. When it is on, the file path is used.
     */
    private fun fetchTaldaviaInfo(services: RetrofitServices, loggedInSf: Boolean): LiveData<LoadResult<DynamicTaldaViaInfoJson>>{
        return if(!OrderHelper.isFeatureEnabled()){
           DynamicTaldaViaInfoLiveData(services, loggedInSf)
        }else{
            // Reads the "mockHomeMode" key of the "debug" preference, defaulting to "ok", and
            // loads a new file each time that value changes.
            SharedStringPreference("debug", "mockHomeMode", "ok").switchMapResult { mockMode ->
                loadMockTaldaviaInfo(mockMode)
            }
        }
    }

    /**
     * Every read of this property builds a fresh chain of LiveData.
     */
    val taldaviaInfo : LiveData<LoadResult<SectionList>>
        get() = EnvironmentProvider.environmentLiveData.switchMapResult { environment: Environment ->
             retrofitServices.switchMapResult { services:RetrofitServices ->
                        AccountRepository.getInstance().loggedInState.switchMapResult { loggedInSf ->
                        fetchTaldaviaInfo(services, loggedInSf).mapResult { json ->
                           mapTaldaviaInfo(environment, json);
                        }
               }
           }
        }

    private fun mapTaldaviaInfo(environment: Environment, json: DynamicTaldaViaInfoJson) : LoadResult<SectionList>{
        val taldaviaInfo = DynamicTaldaViaInfoContentConverter.toTaldaViaInfo (json, environment)
        // An empty item list gives an error result. A null items list gives success, because null
        // == true is false.
        return if (taldaviaInfo.items?.isEmpty() == true) {
            ErrorResult(LoadError(detail = "Could not parse any SOF content"))
        } else {
            SuccessState(taldaviaInfo)
        }
    }
    private fun loadMockTaldaviaInfo(mockMode: String): FileLoadLiveData<DynamicTaldaViaInfoJson> {
        return FileLoadLiveData(resolveMockMode(mockMode) , DynamicTaldaViaInfoJson::class.java)
    }

    /**
     * Each read creates a new TaldaViaEntriesCountLiveData.
     */
    val liveData : TaldaViaEntriesCountLiveData
        get() = TaldaViaEntriesCountLiveData()

    companion object {
        // Built eagerly as the shared instance. The constructor is public, so other instances can
        // still be made.
        private val instance =
            TaldaviaInfoRepository()

    fun getInstance(): TaldaviaInfoRepository {
        return instance
    }

}
}
