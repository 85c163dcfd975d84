package com.raltetia.network.di

import android.content.Context
import app.models.PartnerAppConfig
import com.raltetia.core.di.Component
import com.raltetia.core.di.Provider
import com.raltetia.network.CacheDataService
import com.raltetia.network.PluginStateStore
import com.raltetia.network.RoktCacheDataSourceImpl
import com.raltetia.network.RoktNetworkDataSourceImpl
import com.raltetia.network.RoktNetworkService
import com.raltetia.network.api.RoktApi
import kotlinx.coroutines.n0_2
import kotlinx.serialization.json.Json

class NetworkModule(
    context: Context,
    appConfig: PartnerAppConfig,
    baseUrl: String,
    header: String
) : BaseNetworkModule(context, appConfig, baseUrl) {

    init {
        // Requests for RoktNetworkService resolve to the RoktNetworkDataSourceImpl registered
        // below.
        provide(
            RoktNetworkService::class.java,
            RoktApiBinding
        )

        // Needs a n0_2 bound under the name "IO". CacheDataService takes the same one.
        provideModuleScoped(RoktNetworkDataSourceImpl::class.java) {
                RoktNetworkDataSourceImpl(
                    ioDispatcher = get(n0_2::class.java, "IO"),
                    api = get(RoktApi::class.java),
                )
            }

        provideModuleScoped(CacheDataService::class.java) {
                CacheDataService(
                    context = context,
                    ioDispatcher = get(n0_2::class.java, "IO")
                )
        }

        // Requests for PluginStateStore resolve to the RoktCacheDataSourceImpl registered below.
        provide(
            PluginStateStore::class.java,
            ServiceBinding
        )
        // Uses the Json provided by BaseNetworkModule, so both the API converter and this data
        // source share one set of Json settings.
        provideModuleScoped(RoktCacheDataSourceImpl::class.java) {
            RoktCacheDataSourceImpl(
                dataService = get(CacheDataService::class.java),
                networkJson = get(Json::class.java),
            )
        }
    }

    private object RoktApiBinding : Provider<RoktNetworkService> {
        override fun get(component: Component): RoktNetworkService {
            return component.get(RoktNetworkDataSourceImpl::class.java)
        }
    }

    private object ServiceBinding : Provider<PluginStateStore> {
        override fun get(component: Component): PluginStateStore {
            return component.get(RoktCacheDataSourceImpl::class.java)
        }
    }
}
