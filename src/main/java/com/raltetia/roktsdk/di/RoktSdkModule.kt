/*
 * Registers per-plugin bindings that end in a view-model factory for one execute. The partner data
 * keys both the execute state bag and the temporary lifecycle. The bag supplies the event
 * callback, and the factory also pulls data APIs and config from the parent component.
 */
package com.raltetia.roktsdk.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltetia.core.di.Module
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.EventApi
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.api.SessionApi
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.ExecuteStateBag
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktViewModel
import app.models.FeatureConfig
import kotlinx.coroutines.CoroutineDispatcher

class RoktSdkModule(pluginId: String, partnerDataInfo: PartnerDataInfo): Module() {
    init {
        // Returns the same instance that was passed to the constructor.
        provideModuleScoped(PartnerDataInfo::class.java) {
            partnerDataInfo
        }
        // Looks up shared state by the execute id in the partner data, so bindings in this module
        // see the bag for that execute.
        provideModuleScoped(ExecuteStateBag::class.java) {
            get(ApplicationStateRepository::class.java).getExecuteStateBag(get(PartnerDataInfo::class.java).executeId)
        }
        // Exposes the bag's callback so that the factory can fetch it below.
        provideModuleScoped(Rokt.RoktEventCallback::class.java) {
            get(ExecuteStateBag::class.java).roktEventCallback
        }
        // Observes both the process lifecycle and a temporary lifecycle that the repository holds
        // under the partner's view name.
        provideModuleScoped(ExecuteLifeCycleObserver::class.java) {
            ExecuteLifeCycleObserver(
                get(Context::class.java),
                get(ApplicationStateRepository::class.java),
                get(PartnerDataInfo::class.java),
                ProcessLifecycleOwner.get().lifecycle,
                get(ApplicationStateRepository::class.java).getTempExecuteLifecycle(get(PartnerDataInfo::class.java).viewName)
            )
        }
        // Fetches the callback with getOrNull, so a missing binding passes null instead of
        // failing. The dispatcher is the one registered under the IO name.
        provideModuleScoped(RoktViewModel.RoktViewModelFactory::class.java) {
            RoktViewModel.RoktViewModelFactory(
                get(LayoutRepository::class.java),
                get(EventApi::class.java),
                get(DiagnosticsApi::class.java),
                get(SessionApi::class.java),
                get(FeatureConfig::class.java),
                get(DeviceConfigurationProvider::class.java),
                get(ApplicationStateRepository::class.java),
                get(PartnerDataInfo::class.java),
                pluginId,
                get(RealTimeEventStore::class.java),
                getOrNull(Rokt.RoktEventCallback::class.java),
                get(ExecuteLifeCycleObserver::class.java),
                get(CoroutineDispatcher::class.java, "IO")
            )
        }
    }
}
