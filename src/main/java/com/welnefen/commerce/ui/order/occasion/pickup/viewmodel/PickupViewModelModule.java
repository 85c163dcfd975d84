package com.welnefen.commerce.ui.order.occasion.pickup.viewmodel;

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
        topLevelClass = CarryoutViewModel.class
)
public final class PickupViewModelModule {
    private PickupViewModelModule() {
    }

    @Module // This class needs to be a module
    @InstallIn(ViewModelComponent.class) // This module is needed in a Hilt component
    // This class is an abstract class because we only use @Binds to map the ViewModels
    public abstract static class PickupViewModelBindingModule {
        private PickupViewModelBindingModule() {
        }

        @Binds // Tells Dagger/Hilt to bind CarryoutViewModel to a ViewModel
        @IntoMap // Adds the ViewModel to a map. The Key will be used to find your ViewModel
        @LazyClassKey(CarryoutViewModel.class) // CarryoutViewModel is the key associated with your ViewModel
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CarryoutViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class) // This module is needed in a Hilt component
    public static final class PickupViewModelKeyModule {
        private PickupViewModelKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CarryoutViewModel.class) // CarryoutViewModel is the key associated with your ViewModel
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
