/*
 * Registers RoktViewModel's assisted factory in Dagger's view model factory map and provides
 * per-view-model state looked up by the injected execute id.
 */
package com.raltetia.roktsdk.di

import com.raltetia.core.di.AssistedViewModelFactory
import com.raltetia.core.di.CoreModule
import com.raltetia.core.di.ViewModelInject
import com.raltetia.core.di.ViewModelKey
import com.raltetia.core.di.ViewModelScope
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.ExecuteStateBag
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.ui.RoktViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [CoreModule::class])
internal abstract class SdkModule {
    /**
     * Adds the factory to the multibound map under RoktViewModel's class, so code reading that map
     * can create this view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RoktViewModel::class)
    abstract fun bindsRoktViewModelFactory(factory: RoktViewModel.Factory): AssistedViewModelFactory<*>

    @Module
    companion object {
        @ViewModelScope
        @Provides
        fun provideExecuteStateBag(
            applicationStateRepository: ApplicationStateRepository,
            @ViewModelInject executeId: String,
        ): ExecuteStateBag {
            // Throws IllegalArgumentException when the repository holds no bag for this execute
            // id, so the bag must be stored before this scope is built.
            return requireNotNull(applicationStateRepository.getExecuteStateBag(executeId))
        }

        @ViewModelScope
        @Provides
        fun provideRoktEventCallback(placementStateBag: ExecuteStateBag): Rokt.RoktEventCallback? {
            // Nullable binding, so anything injecting the callback must handle it being absent.
            return placementStateBag.roktEventCallback
        }
    }
}
