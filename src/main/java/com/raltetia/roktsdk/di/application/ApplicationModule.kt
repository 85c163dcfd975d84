/*
 * Registers the SDK's application-level objects in one module. The listener map goes only into
 * ApplicationStateRepository, and the lifecycle observer and the device configuration provider
 * both get that module-scoped repository, so they share its state. FontManager draws on the IO
 * dispatcher, storage, clock, feature config, font API, cache and diagnostics, and
 * InitRequestHandler receives that same FontManager together with the init and diagnostics APIs.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.Module
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.FontApi
import com.raltetia.data.api.InitApi
import com.raltetia.core.utilities.AppFileStore
import com.raltetia.core.utilities.PreferencesStore
import com.raltetia.core.utilities.SystemClock2
import com.raltetia.roktsdk.ActivityLifeCycleObserver
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.FontManager
import com.raltetia.roktsdk.InitRequestHandler
import com.raltetia.roktsdk.RoktEventListener
import app.font.item.FontCache
import kotlinx.coroutines.CoroutineDispatcher
import app.models.FeatureConfig

class ApplicationModule(
    roktEventListenerMap: Map<String, RoktEventListener>
) : Module() {

    init {
        // This is the only place the listener map enters the graph, and every other object reaches
        // it through this repository.
        provideModuleScoped(ApplicationStateRepository::class.java) {
            ApplicationStateRepository(roktEventListenerMap)
        }

        provideModuleScoped(ActivityLifeCycleObserver::class.java) {
            ActivityLifeCycleObserver(get(ApplicationStateRepository::class.java))
        }

        provideModuleScoped(
            DeviceConfigurationProvider::class.java
        ) {
            DeviceConfigurationProvider(get(ApplicationStateRepository::class.java))
        }

        // InitApi, DiagnosticsApi and FeatureConfig are not registered in this module, so get has
        // to resolve them through the owning component's other modules or its parents.
        provideModuleScoped(InitRequestHandler::class.java) {
            InitRequestHandler(
                get(InitApi::class.java),
                get(DiagnosticsApi::class.java),
                get(
                    FontManager::class.java
                ),
                get(FeatureConfig::class.java)
            )
        }

        provideModuleScoped(FontManager::class.java) {
            // The dispatcher is looked up by type plus the name "IO", so a CoroutineDispatcher
            // registered under any other name does not satisfy this lookup.
            FontManager(
                get(CoroutineDispatcher::class.java, "IO"),
                get(
                    PreferencesStore::class.java
                ),
                get(AppFileStore::class.java),
                get(SystemClock2::class.java),
                get(FeatureConfig::class.java),
                get(FontApi::class.java),
                get(FontCache::class.java),
                get(DiagnosticsApi::class.java)
            )
        }
    }
}
