package com.welnefen.commerce.ui.order.occasion.stores.viewmodel;

import androidx.lifecycle.ViewModel;

import app.annotations.TopLevelClassRef;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@TopLevelClassRef(
        topLevelClass = StoreSearchViewModel.class
)
public final class StoresViewModelModule {
    private StoresViewModelModule() {
    }

    @Module // This class needs to be a module
    @InstallIn(ViewModelComponent.class) // This module is needed in a Hilt component
    // This class is an abstract class because we only use @Binds to map the ViewModels
    public abstract static class StoresViewModelBindingModule {
        private StoresViewModelBindingModule() {
        }

        @Binds // Tells Dagger/Hilt to bind StoreSearchViewModel to a ViewModel
        @IntoMap // Adds the ViewModel to a map. The Key will be used to find your ViewModel
        @LazyClassKey(StoreSearchViewModel.class) // StoreSearchViewModel is the key associated with your ViewModel
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StoreSearchViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class) // This module is needed in a Hilt component
    public static final class StoresViewModelKeyModule {
        private StoresViewModelKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(StoreSearchViewModel.class) // StoreSearchViewModel is the key associated with your ViewModel
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
