/*
 * Registers DeliveryViewModel with Hilt's view model support through two nested modules. One binds
 * the class into the view model map of the ViewModelComponent. The other marks the same class key
 * as enabled in the key set held by the ActivityRetainedComponent. The outer class only groups
 * them, and its private constructor prevents instances.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel;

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

@TopLevelClassRef(topLevelClass = DeliveryViewModel.class)
public final class DeliveryViewModelModule {
  private DeliveryViewModelModule() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class DeliveryViewModelBindsModule {
    private DeliveryViewModelBindsModule() {
    }

    // The lazy class key lets the map be keyed by DeliveryViewModel without loading that class
    // until the entry is looked up.
    @Binds
    @IntoMap
    @LazyClassKey(DeliveryViewModel.class)
    @HiltViewModelMap()
    public abstract ViewModel bindViewModel(
        DeliveryViewModel deliveryViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    /**
     * Uses the same lazy class key as the binding above, so this true entry and the map entry
     * refer to one view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeliveryViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provideEnabled() {
      return true;
    }
  }
}
