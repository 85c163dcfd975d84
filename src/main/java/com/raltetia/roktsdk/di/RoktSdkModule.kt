package com.raltetia.roktsdk.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltetia.core.di.Module
import com.raltetia.data.api.GetLayoutUseCase
import com.raltetia.data.api.InitSdkUseCase
import com.raltetia.data.api.SelectPlacementsUseCase
import com.raltetia.data.api.SendEventsUseCase
import com.raltetia.data.impl.repository.CacheConfigService
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.ExecuteStateBag
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktViewModel
import common.SignalLogger
import kotlinx.coroutines.CoroutineDispatcher

class RoktSdkModule(pluginId: String, partnerDataInfo: PartnerDataInfo): Module() {
    init {
        provideModuleScoped {
            partnerDataInfo
        }
        // Looked up by the executeId of the PartnerDataInfo provided above, so the bag matches
        // this execute.
        provideModuleScoped {
            get(ApplicationStateRepository::class.java).getExecuteStateBag(get(PartnerDataInfo::class.java).executeId)
        }
        // Exposes the bag's callback so the factory below can resolve it through getOrNull.
        provideModuleScoped {
            get(ExecuteStateBag::class.java).roktEventCallback
        }
        provideModuleScoped {
            // Observes the whole process lifecycle, not an activity's; the temporary lifecycle is
            // keyed by the partner's viewName.
            ExecuteLifeCycleObserver(
                get(Context::class.java),
                get(ApplicationStateRepository::class.java),
                get(PartnerDataInfo::class.java),
                ProcessLifecycleOwner.get().lifecycle,
                get(ApplicationStateRepository::class.java).getTempExecuteLifecycle(get(PartnerDataInfo::class.java).viewName)
            )
        }
        provideModuleScoped {
            // The event callback is optional here, so a missing binding yields null instead of
            // failing.
            RoktViewModel.RoktViewModelFactory(
                get(InitSdkUseCase::class.java),
                get(SelectPlacementsUseCase::class.java),
                get(GetLayoutUseCase::class.java),
                get(SendEventsUseCase::class.java),
                get(SignalLogger::class.java),
                get(DeviceConfigurationProvider::class.java),
                get(ApplicationStateRepository::class.java),
                get(PartnerDataInfo::class.java),
                pluginId,
                get(CacheConfigService::class.java),
                getOrNull(Rokt.RoktEventCallback::class.java),
                get(ExecuteLifeCycleObserver::class.java),
                get(CoroutineDispatcher::class.java, "IO")
            )
        }
    }
}
