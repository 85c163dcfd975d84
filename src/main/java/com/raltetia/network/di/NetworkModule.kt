/*
 * Adds the network and cache data sources on top of the base module and exposes them through the
 * RoktNetworkService and PluginStateStore interfaces. RoktNetworkDataSourceImpl is built from the
 * base RoktApiService and the IO dispatcher. RoktCacheDataSourceImpl is given CacheDataService and
 * the base module's Json.
 */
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
import com.raltetia.network.api.RoktApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

class NetworkModule(
    context: Context,
    appConfig: PartnerAppConfig,
    baseUrl: String,
    header: String
) : BaseNetworkModule(context, appConfig, baseUrl) {

    init {
        // Bound via RoktApiBinding, so asking for RoktNetworkService yields what the component
        // returns for RoktNetworkDataSourceImpl.
        provide(
            RoktNetworkService::class.java,
            RoktApiBinding
        )

        // Needs a CoroutineDispatcher bound under the name "IO". CacheDataService takes the same one.
        provideModuleScoped(RoktNetworkDataSourceImpl::class.java) {
                RoktNetworkDataSourceImpl(
                    ioDispatcher = get(CoroutineDispatcher::class.java, "IO"),
                    roktApi = get(RoktApiService::class.java),
                )
            }

        provideModuleScoped(CacheDataService::class.java) {
                // Receives the Android context passed to this module's constructor.
                CacheDataService(
                    context = context,
                    ioDispatcher = get(CoroutineDispatcher::class.java, "IO")
                )
        }

        // Likewise, PluginStateStore lookups resolve to RoktCacheDataSourceImpl through
        // ServiceBinding.
        provide(
            PluginStateStore::class.java,
            ServiceBinding
        )
        // Shares the Json from BaseNetworkModule, which ignores unknown keys, with the HTTP
        // converter.
        provideModuleScoped(RoktCacheDataSourceImpl::class.java) {
            RoktCacheDataSourceImpl(
                cacheDataService = get(CacheDataService::class.java),
                json = get(Json::class.java),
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
