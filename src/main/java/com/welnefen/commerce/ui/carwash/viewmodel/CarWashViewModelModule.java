/*
 * Registers SearchCarWashViewModel with Hilt in two parts: one module puts a true entry under the
 * class key into the view-model key set in the activity-retained component, and the other binds
 * the view model as a ViewModel into the view-model map in the view-model component. Both entries
 * use the same lazy class key, so they refer to one type.
 */
package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt modules that register {@link SearchCarWashViewModel} in the view model map.
 */
@OriginatingElement(topLevelClass = SearchCarWashViewModel.class)
public final class CarWashViewModelModule {
  /**
   * Never instantiated; only the nested modules carry bindings.
   */
  private CarWashViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchCarWashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchCarWashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchCarWashViewModel vm);
  }
}
